/*
 * Negative-button handler for a profile dialog that only cancels the dialog; it keeps the
 * ProfileFragment reference but does not consult it.
 */
package com.jallevio.minigolf.fragments;

import android.content.DialogInterface;

final class ProfileNegativeListener implements DialogInterface.OnClickListener {

	ProfileNegativeListener(ProfileFragment profileFragment) {
		this.profileFragment = profileFragment;
	}

	final ProfileFragment profileFragment;

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
