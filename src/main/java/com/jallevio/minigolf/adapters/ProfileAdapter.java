/*
 * Shows player profiles as rows with a name that switches between a label and an editor, plus a
 * picture and edit and delete buttons. Each bind restores the label or the editor from the
 * player's edit-mode flag. It also attaches fresh click listeners that hold the row position and
 * read listener and context from this adapter. Name edits allow only letters and digits, up to 20
 * characters.
 */
package com.jallevio.minigolf.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevio.minigolf.DrawableIds;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.callbacks.ProfileCallbacks;

import java.util.List;

public final class ProfileAdapter extends ArrayAdapter {
	
	private final LayoutInflater inflater;

	/**
	 * Null until setListener is called. The edit, delete and picture listeners all check it and
	 * ignore taps while it is null.
	 */
	ProfileCallbacks listener;
	
    /**
     * One filter pair is shared by every row's editor.
     */
    final InputFilter nameFilter = new AlphanumericFilter(this);
	/**
	 * The length filter cuts inserts at 20 characters. The alphanumeric filter, which runs first,
	 * rejects an insert outright.
	 */
	final InputFilter lengthFilter = new InputFilter.LengthFilter(20);  
	
	final Context context;
	
	public ProfileAdapter(Context context, int resource, List profileList) {
		super(context, resource, profileList);
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Copies the label text into the editor so editing starts from the displayed name, and swaps
	 * the edit icon for the confirm icon.
	 */
	static void showEditor(ProfileHolder holder) {
		holder.nameLabel.setVisibility(View.GONE);
		holder.nameEdit.setVisibility(View.VISIBLE);
		holder.nameEdit.setText(holder.nameLabel.getText());
		holder.editButton.setImageResource(DrawableIds.sel_player_edit_ok);
	}
	
	/**
	 * Only visibility and the icon change here. The label text is not copied back from the editor.
	 */
	static void showLabel(ProfileHolder holder) {
		holder.nameLabel.setVisibility(View.VISIBLE);
		holder.nameEdit.setVisibility(View.GONE);
		holder.editButton.setImageResource(DrawableIds.sel_player_edit);
	}
	
	public void setListener(ProfileCallbacks listener) {
		this.listener = listener;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ProfileHolder holder = null;
	    if (view == null) {
	    	view = inflater.inflate(Layout.profile_list_item, null);
	    	holder = new ProfileHolder();
	        holder.nameLabel = (TextView) view.findViewById(ViewIds.list_item_name);
	        holder.nameEdit = (EditText) view.findViewById(ViewIds.list_item_name_edit);
	        holder.picture = (ImageView) view.findViewById(ViewIds.list_item_pic);
	        holder.editButton = (ImageView) view.findViewById(ViewIds.list_item_edit);
	        holder.deleteButton = (ImageView) view.findViewById(ViewIds.list_item_delete);
	        
	        // Filters are set once per inflated row because the same editor is reused whenever the
	        // row is rebound.
	        holder.nameEdit.setFilters(new InputFilter[]{nameFilter, lengthFilter});  
	        view.setTag(holder);
	    } else {
	        holder = (ProfileHolder) view.getTag();
	    }

	    final ProfileData player = (ProfileData) getItem(position);
	    if (player != null) {
	    	
		    holder.nameLabel.setText(player.getName());
		    // Names of players with a non-zero playing game id are drawn red, others white. Both
		    // branches set a colour, so a recycled row does not keep the old one.
		    if (player.getPlayingGameId() != 0) holder.nameLabel.setTextColor(Color.RED);
		    else holder.nameLabel.setTextColor(Color.WHITE);
		    // Restoring from the flag keeps an open editor open after the row scrolls away and is
		    // rebuilt.
		    if (player.isEditMode()) showEditor(holder);	
		    else showLabel(holder);
		    
	    	holder.editButton.setOnClickListener(new EditConfirmClickListener(this, holder, player, position));


		    holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
	
		    
		    holder.picture.setOnClickListener(new PictureClickListener(this, position));

		    // Without a photo the row shows the default picture instead of a recycled row's
		    // bitmap.
		    if (player.getPhoto() != null ) holder.picture.setImageBitmap(player.getPhoto());
		    else holder.picture.setImageResource(DrawableIds.photo_picture);
	    }
	    return view;
	}
}
