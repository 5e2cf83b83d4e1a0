/*
 * Three-button dialog that reports the choice to the host activity, a GameEventListener. Save
 * calls onGameSaved, drop calls onGameDropped, and cancel calls nothing.
 */
package com.jallevio.minigolf.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.callbacks.GameEventListener;

/**
 * Asks how to leave the game: save it to go on later, drop it, or stay.
 */
public final class ExitFragmentDialog extends DialogFragment implements DialogInterface.OnClickListener {

	public static ExitFragmentDialog newInstance() {
		return new ExitFragmentDialog();
	}

	@Override
	public final Dialog onCreateDialog(final Bundle savedInstanceState) {
		// Drop sits on the neutral button, so onClick can tell all three choices apart by their
		// which value.
		return new AlertDialog.Builder(getActivity())
				.setMessage(getString(Strings.dialog_game_exit))
				.setPositiveButton(getString(Strings.bn_save), this)
				.setNeutralButton(getString(Strings.bn_drop), this)
				.setNegativeButton(getString(Strings.bn_cancel), this)
				.create();
	}

	/**
	 * The dialog closes itself after any button.
	 */
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Only positive and neutral reach the listener. Negative, the cancel choice, leaves the
		// game untouched and lets the dialog close.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			((GameEventListener) getActivity()).onGameSaved();
		} else if (which == DialogInterface.BUTTON_NEUTRAL) {
			((GameEventListener) getActivity()).onGameDropped();
		}
	}
}
