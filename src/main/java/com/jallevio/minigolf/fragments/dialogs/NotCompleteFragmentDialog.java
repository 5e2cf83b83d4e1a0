/*
 * Message dialog with one OK button, used to refuse completing a game while some holes are
 * unplayed.
 */
package com.jallevio.minigolf.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.jallevio.minigolf.Strings;

/**
 * Tells that every hole must be played before the game can be completed.
 */
public final class NotCompleteFragmentDialog extends DialogFragment {

	public static NotCompleteFragmentDialog newInstance() {
		return new NotCompleteFragmentDialog();
	}

	@Override
	public final Dialog onCreateDialog(final Bundle savedInstanceState) {
		// A null listener on OK means the press only closes the dialog.
		return new AlertDialog.Builder(getActivity())
				.setMessage(getString(Strings.dialog_play_all))
				.setPositiveButton(getString(Strings.bn_ok), null)
				.create();
	}
}
