/*
 * Lays out one player's per-hole hit counts as grid cells numbered from 1 and highlights the
 * player's current hole. A tap on a cell makes it the current hole, and a long press asks for a
 * board update, both through the board listener. setPlayer must be called before the grid asks for
 * its count, because the count comes from the player's hole list.
 */
package com.jallevio.minigolf.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jallevio.minigolf.ColorIds;
import com.jallevio.minigolf.DrawableIds;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.callbacks.BoardListener;

public final class ScoreGridAdapter extends BaseAdapter {
	
	private static final String tag = ScoreGridAdapter.class.getSimpleName();

	private final LayoutInflater inflater;
	
	private int activeColor;

	private int inactiveColor;
	
	/**
	 * Package-visible so the click listeners can read and change it. Replacing it through
	 * setPlayer redraws the grid.
	 */
	ProfileData player;
	
	BoardListener listener;
			
	public ScoreGridAdapter(Context context) {
		super();
		inflater = LayoutInflater.from(context);
		activeColor = context.getResources().getColor(ColorIds.penalty_color_active);
		inactiveColor = context.getResources().getColor(ColorIds.penalty_color_inactive);
	}
	
	public void setPlayer(ProfileData player) {
		this.player = player;
		notifyDataSetChanged();
	}
	
	public void setListener(BoardListener listener) {
		this.listener = listener;
	}
		
	@Override
	public int getCount() {
		return player.getHoles().size();
	}
	@Override
	public Object getItem(int position) {
		return player.getHoles().get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		GridItemHolder holder = null;
	    if (view == null) {
	    	// Inflating against the parent without attaching lets the cell take its layout params
	    	// from the grid.
	    	view = inflater.inflate(Layout.grid_item, parent, false);
	        holder = new GridItemHolder(view);
	        view.setTag(holder);
	    } else {
	        holder = (GridItemHolder) view.getTag();
	    }
	    if (holder != null && player != null) {
		    // Position 0 is shown as hole 1.
		    holder.hole.setText(String.valueOf(position + 1));
		    holder.hits.setText(String.valueOf(player.getHoles().get(position)));
		    
		    // Both branches set the background, so a recycled cell does not keep another hole's
		    // highlight.
		    if (player.getCurrentHole() == position) holder.container.setBackgroundResource(DrawableIds.container_body_selected);
		    else holder.container.setBackgroundResource(DrawableIds.container_body);
		    
	    	// Listeners are replaced on every bind, so a recycled cell reports its new position.
	    	holder.layout.setOnClickListener(new HoleClickListener(this, position));
	    	holder.layout.setOnLongClickListener(new ScoreLongClickListener(this));
	    }
	    return view;
	}
}
