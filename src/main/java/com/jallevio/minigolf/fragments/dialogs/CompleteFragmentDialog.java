/*
 * Yes/no dialog. On yes it calls onGameCompleted on the host activity, which must implement
 * GameEventListener. On no nothing is called and the dialog just closes.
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
 * Asks whether the fully played game is to be completed and its statistic saved.
 */
public final class CompleteFragmentDialog extends DialogFragment implements DialogInterface.OnClickListener {

	public static CompleteFragmentDialog newInstance() {
		return new CompleteFragmentDialog();
	}

	@Override
	public final Dialog onCreateDialog(final Bundle savedInstanceState) {
		// Both buttons route to this fragment's onClick, which tells them apart by the which
		// value.
		return new AlertDialog.Builder(getActivity())
				.setMessage(getString(Strings.dialog_game_complete))
				.setPositiveButton(getString(Strings.bn_yes), this)
				.setNegativeButton(getString(Strings.bn_no), this)
				.create();
	}

	/**
	 * The dialog closes itself after any button.
	 */
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// BUTTON_NEGATIVE skips this branch. The cast requires the host activity to be a
		// GameEventListener.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			((GameEventListener) getActivity()).onGameCompleted();
		}
	}
}
