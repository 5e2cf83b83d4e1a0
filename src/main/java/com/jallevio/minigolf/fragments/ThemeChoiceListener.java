/*
 * Applies a theme chosen in the settings list: it stores the tapped position as the theme index,
 * asks the FragmentPager host to show its pages again and closes the dialog.
 */
package com.jallevio.minigolf.fragments;

import android.content.DialogInterface;

import com.jallevio.minigolf.callbacks.FragmentPager;

final class ThemeChoiceListener implements DialogInterface.OnClickListener {

	ThemeChoiceListener(SettingsClickListener settingsClickListener) {
		this.settingsClickListener = settingsClickListener;
	}

	final SettingsClickListener settingsClickListener;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		settingsClickListener.settingsFragment.preferences.setTheme(which);
		((FragmentPager) settingsClickListener.settingsFragment.getActivity()).showPages();
		dialog.dismiss();
	}
}
