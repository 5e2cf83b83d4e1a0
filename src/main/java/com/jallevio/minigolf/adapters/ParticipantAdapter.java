/*
 * Lists players as checkable rows with a name and photo. Each row is wired to a
 * ParticipantCheckListener that flips the player's checked flag and reports the change. The check
 * mark is set from the player's flag on every bind, so the model holds the selection, not the
 * recycled view.
 */
package com.jallevio.minigolf.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.jallevio.minigolf.DrawableIds;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.callbacks.ParticipantListener;

import java.util.List;

public final class ParticipantAdapter extends ArrayAdapter {
	
	private final LayoutInflater inflater;
	/**
	 * Package-visible so ParticipantCheckListener can reach it. It is null until setListener is
	 * called, and taps are ignored until then.
	 */
	ParticipantListener listener;
	
	public ParticipantAdapter(Context context, List items) {
		super(context, Layout.participant_list_item, items);
		inflater = LayoutInflater.from(context);
	}
	
	public void setListener(ParticipantListener listener) {
		this.listener = listener;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ParticipantHolder holder = null;
	    // With no recycled view, the row is inflated and its views are cached in a holder kept as
	    // the tag. Otherwise that holder is reused.
	    if (view == null) {
	    	view = inflater.inflate(Layout.participant_list_item, null);
	        holder = new ParticipantHolder();
	        holder.icon = (ImageView) view.findViewById(ViewIds.icon);
	        holder.checkState = (CheckedTextView) view.findViewById(ViewIds.checkstate);
	        view.setTag(holder);
	    } else {
	        holder = (ParticipantHolder) view.getTag();
	    }
	    
	    if (getItem(position) != null) {
			holder.checkState.setText(((ProfileData)getItem(position)).getName());
			// A new listener is attached on every bind because a recycled row may now show a
			// different position.
			holder.checkState.setOnClickListener(new ParticipantCheckListener(this, position, holder));
			if (((ProfileData)getItem(position)).isChecked()) holder.checkState.setChecked(true);
			else holder.checkState.setChecked(false);
			// Falls back to the empty-photo image, so a recycled row does not show the previous
			// player's picture.
			if (((ProfileData)getItem(position)).getPhoto() != null ) holder.icon.setImageBitmap(((ProfileData)getItem(position)).getPhoto());
			else holder.icon.setImageResource(DrawableIds.photo_picture_empty);
	    }
		return view;
	}
}
