/*
 * Handles picks from the profile photo popup by action id. Taking a photo and choosing one from
 * the gallery go to ProfileFragment's static helpers, and removing a photo goes to
 * deleteProfilePhoto.
 */
package com.jallevio.minigolf.fragments;

import android.widget.Toast;

import com.jallevio.minigolf.popup.ActionItem;
import com.jallevio.minigolf.popup.ItemClickCallback;

/**
 * 
 * 	Popup item listener.
 *
 */
final class ProfileItemListener implements ItemClickCallback {

	ProfileItemListener(ProfileFragment profileFragment) {
		this.profileFragment = profileFragment;
	}

	final ProfileFragment profileFragment;

	@Override
	public final void onItemClick(int pos, int actionId) {
		// The item is fetched on every click, though only the fallback toast uses its title.
		ActionItem actionItem = profileFragment.popupMenu.getItem(pos);      

		// New Photo
		if (actionId == 2) {
			ProfileFragment.takePhoto(profileFragment);
        // Photo from the gallery
        } else if (actionId == 3) {
        	ProfileFragment.pickPhoto(profileFragment);
		// Remove Photo
        } else if (actionId == 1) {
            boolean fileDeleted = profileFragment.deleteProfilePhoto();
            // The list reloads only when a file was actually deleted, so the row loses its photo;
            // a failed delete leaves the list as it is.
            if (fileDeleted) {
    			ProfileLoadTask task = new ProfileLoadTask(profileFragment);
    			task.execute(new Boolean[0]);
            }
        // Default
        } else {
        	// Any other action id only shows a short toast with the item's title.
        	Toast.makeText(profileFragment.getActivity(), actionItem.getTitle() + " selected", Toast.LENGTH_SHORT).show();
        }
	}
}
