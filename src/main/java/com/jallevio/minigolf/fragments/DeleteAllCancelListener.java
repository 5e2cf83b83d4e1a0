/*
 * Dialog button handler for the delete-all confirmation that only cancels the dialog it belongs to
 * and leaves every setting as it was.
 */
package com.jallevio.minigolf.fragments;

import android.content.DialogInterface;

final class DeleteAllCancelListener implements DialogInterface.OnClickListener {

	DeleteAllCancelListener(SettingsFragment settingsFragment) {
		this.settingsFragment = settingsFragment;
	}

	final SettingsFragment settingsFragment;

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
