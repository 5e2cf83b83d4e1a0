/*
 * Positive-button handler for the profile delete dialog: it saves the dialog's checkbox choice,
 * deletes through ProfileFragment.deleteProfile and then closes the dialog.
 */
package com.jallevio.minigolf.fragments;

import android.content.DialogInterface;
import android.widget.CheckBox;

final class ProfileDeleteConfirmListener implements DialogInterface.OnClickListener {

	ProfileDeleteConfirmListener(ProfileFragment profileFragment, CheckBox checkBox) {
		this.profileFragment = profileFragment;
		this.checkBox = checkBox;
	}

	final ProfileFragment profileFragment;
	private final CheckBox checkBox;

	@Override
	public final void onClick(DialogInterface dialog, int button) {
		// Store the checkbox choice, then delete the profile
		if (checkBox.isChecked()) {
			// 0 is the same value SettingsClickListener stores when its show-delete-dialog box is
			// unchecked; an unchecked box here leaves the setting unchanged.
			profileFragment.preferences.setShowDeleteDialog(0);
		}
		profileFragment.deleteProfile();
		dialog.cancel();
	}

}
