/*
 * Positive-button handler for the delete-all confirmation that passes its SettingsFragment to the
 * static SettingsFragment.resetSettings; unlike the cancel handler, it does not cancel the dialog
 * itself.
 */
package com.jallevio.minigolf.fragments;

import android.content.DialogInterface;

final class DeleteAllConfirmListener implements DialogInterface.OnClickListener {

	DeleteAllConfirmListener(SettingsFragment settingsFragment) {
		this.settingsFragment = settingsFragment;
	}

	final SettingsFragment settingsFragment;

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		SettingsFragment.resetSettings(settingsFragment);
	}
}
