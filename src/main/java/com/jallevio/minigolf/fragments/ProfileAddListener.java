/*
 * Adds a new profile from the text field above the profile list. The name goes through three
 * checks in order (blank, too short, already taken), and each failure shows a dialog and returns
 * early. A name that passes is stored via ProfileFragment.addProfile, the field is cleared, and a
 * toast confirms it. Finally a ProfileLoadTask reloads the list and writes it back into
 * profileFragment.profiles.
 */
package com.jallevio.minigolf.fragments;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.utils.UiUtil;

/**
 * 
 * 	Listener for Add button above ProfileList.
 *
 */
final class ProfileAddListener implements View.OnClickListener {

	ProfileAddListener(ProfileFragment profileFragment) {
		this.profileFragment = profileFragment;
	}

	final ProfileFragment profileFragment;

	@Override
	public final void onClick(View view) {
		
		// Add button
		if (view.getId() == ViewIds.bnAddProfile) {
			// Fetch user text field
			EditText userField = (EditText) profileFragment.getView().findViewById(ViewIds.profileAdd);
			// Get string from userField
			String username = userField.getText().toString();
			// Only the blank check trims; the length check below uses the untrimmed name, so
			// surrounding spaces count toward the three characters.
			if (username.trim().length() == 0) {
				AlertDialog alert = UiUtil.createConfirmDialog(profileFragment.getActivity(), profileFragment.getString(Strings.profiles_empty_username), profileFragment.getString(Strings.bn_ok)); 
				alert.show();
				return;
			}			
			
			if (username.length() < 3) {
				AlertDialog alert = UiUtil.createConfirmDialog(profileFragment.getActivity(), profileFragment.getString(Strings.profiles_min_username_chars), profileFragment.getString(Strings.bn_ok)); 
				alert.show();
				return;
			}				
			
			// Check if username exist
			boolean newProfile = true;
			// The comparison is exact and case-sensitive against the list last loaded into
			// profiles: "Bob" blocks "Bob" but not "bob".
			for (Object item : profileFragment.profiles) {
				if (((ProfileData) item).getName().equals(username)){
					newProfile = false;
					break;
				}
			}
			if (!newProfile) {
				AlertDialog alert = UiUtil.createConfirmDialog(profileFragment.getActivity(), profileFragment.getString(Strings.profiles_username_exists), profileFragment.getActivity().getString(Strings.bn_ok)); 
				alert.show();
				return;
			}
		
			profileFragment.addProfile(username);
			userField.setText("");
			
			// Show toast when user is added
			Toast toast = Toast.makeText(profileFragment.getActivity(), String.format(profileFragment.getString(Strings.profiles_username_added), username), Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.show();
			
			// Load the updated list
			ProfileLoadTask task = new ProfileLoadTask(profileFragment);
			// The reload also refreshes profileFragment.profiles, which keeps the duplicate check
			// above current for the next add.
			task.execute(new Boolean[]{false});

		}
	}		
}
