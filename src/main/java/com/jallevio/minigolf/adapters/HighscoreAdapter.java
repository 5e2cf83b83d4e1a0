/*
 * Renders a ranked list of players as non-clickable rows showing name, photo and total hits. The
 * first three rows are framed in gold, silver and bronze, and the rest in a plain frame. Rows are
 * read by position from the list passed in, so that list's order decides the ranking shown.
 * Recycled rows reuse a holder stored as the view's tag.
 */
package com.jallevio.minigolf.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevio.minigolf.DrawableIds;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.model.ProfileData;

import java.util.ArrayList;

public final class HighscoreAdapter extends ArrayAdapter {
	
	private final LayoutInflater inflater;
	/**
	 * The superclass is built without this list, so getCount and getView read rows from here
	 * rather than from the adapter's own storage.
	 */
	private final ArrayList items;
		
	public HighscoreAdapter(Context context, ArrayList items) {
		super(context, Layout.statistic_list_item);
		inflater = LayoutInflater.from(context);
		this.items = items;
	}
	
	@Override
	public boolean isEnabled(int position) {
		// Returning false for every position makes no row selectable or clickable.
		return false;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		HighscoreHolder holder = null;
	    // A null view means no recycled row is available, so the layout is inflated and its views
	    // are cached in a new holder. Otherwise the holder saved in the tag is reused.
	    if (view == null) {
	    	view = inflater.inflate(Layout.highscore_list_item, null);
	        holder = new HighscoreHolder();
	        holder.picture = (ImageView) view.findViewById(ViewIds.hPic);
	        holder.name = (TextView) view.findViewById(ViewIds.hName);
	        holder.points = (TextView) view.findViewById(ViewIds.hPoints);
	        
	        view.setTag(holder);
	    } else {
	        holder = (HighscoreHolder) view.getTag();
	    }
	    
	    holder.name.setText(((ProfileData)items.get(position)).getName());
	    holder.picture.setVisibility(View.VISIBLE);
		// Rank follows position: 0 is gold, 1 is silver, 2 is bronze, and position 3 onward gets
		// the normal border.
		switch (position)
	    {
		    case 0:
		    	holder.picture.setBackgroundResource(DrawableIds.gold_border);		    	
		    	break;
		    case 1:
		    	holder.picture.setBackgroundResource(DrawableIds.silver_border);
		    	break;
		    case 2:
		    	holder.picture.setBackgroundResource(DrawableIds.bronze_border);
		    	break;
		    default:
		    	holder.picture.setBackgroundResource(DrawableIds.normal_border);
	
	    }
	    
		if (holder.picture.getVisibility() == View.VISIBLE) {
			Bitmap bmp = ((ProfileData)items.get(position)).getPhoto();
			// A player without a photo gets the empty placeholder, so a recycled row does not keep
			// the previous player's bitmap.
			if (bmp != null) holder.picture.setImageBitmap(bmp);
			else  holder.picture.setImageResource(DrawableIds.photo_picture_empty);
		}

	    // The points column shows the player's total hits as a plain number.
	    holder.points.setText(String.valueOf(((ProfileData)items.get(position)).getTotalHits()));
	    
	    
	    return view;
	}
}
