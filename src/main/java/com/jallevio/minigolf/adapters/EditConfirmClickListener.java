/*
 * Toggles a profile row between its name label and its name editor. It keeps the player's
 * edit-mode flag in step, so the adapter restores the same state when it rebinds the row. Leaving
 * edit mode reads the trimmed editor text, reports a changed name with the row position, and hides
 * the soft keyboard.
 */
package com.jallevio.minigolf.adapters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jallevio.minigolf.model.ProfileData;

final class EditConfirmClickListener implements View.OnClickListener {
	final ProfileAdapter adapter;
	private final ProfileHolder holder;
	private final ProfileData player;
	private final int position;
	
	EditConfirmClickListener(ProfileAdapter adapter, ProfileHolder holder, ProfileData player, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.player = player;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
	    	// A visible label means the row is in display mode, so this tap opens the editor.
	    	if (holder.nameLabel.getVisibility() == View.VISIBLE) {
	    		ProfileAdapter.showEditor(holder);
	    		player.setEditMode(true);
	    	}
	    	else {
	    		ProfileAdapter.showLabel(holder);
	    		player.setEditMode(false);
	    		
	    		// Trimming means " Ann" typed over a stored "Ann" counts as unchanged.
	    		String playerName = holder.nameEdit.getText().toString().trim();
	    		// The listener is called only when the name actually changed; the keyboard is hidden
	    		// either way.
	    		if (!player.getName().equals(playerName))  {
	    			adapter.listener.onNameChanged(position, playerName);
	    		}
	    		InputMethodManager imm = (InputMethodManager) adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE); 
	    		imm.hideSoftInputFromWindow(holder.nameEdit.getWindowToken(), 0);
	    	}	    		    	
		}
	}
}
