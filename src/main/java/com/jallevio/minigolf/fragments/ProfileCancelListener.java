/*
 * Dialog button handler on the profile screen that only cancels the dialog it belongs to and
 * leaves every profile as it was.
 */
package com.jallevio.minigolf.fragments;

import android.content.DialogInterface;

final class ProfileCancelListener implements DialogInterface.OnClickListener {

	ProfileCancelListener(ProfileFragment profileFragment) {
		this.profileFragment = profileFragment;
	}

	final ProfileFragment profileFragment;

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
