/*
 * Click handler for the settings rows that dispatches on view id. Delete-all opens the fragment's
 * confirmation dialog, and the show-delete-dialog row toggles its checkbox. The theme row opens a
 * single-choice list of themes that ThemeChoiceListener handles.
 */
package com.jallevio.minigolf.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.jallevio.minigolf.ArrayIds;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.ViewIds;

final class SettingsClickListener implements View.OnClickListener {

	SettingsClickListener(SettingsFragment settingsFragment) {
		this.settingsFragment = settingsFragment;
	}

	final SettingsFragment settingsFragment;

	@Override
	public final void onClick(View view) {
		if (view.getId() == ViewIds.prefsDeleteAll) {
			Dialog alert = settingsFragment.createDeleteDialog();
			alert.show();
		}else if(view.getId() == ViewIds.prefsShowDeleteDialog) {
			// The row is clicked, not the box, so the listener flips the checkbox itself and
			// stores the matching flag: a checked box becomes unchecked and stores 0, an unchecked
			// one becomes checked and stores 1.
			if (settingsFragment.deleteDialogCheckBox.isChecked()) {
				settingsFragment.deleteDialogCheckBox.setChecked(false);	
				settingsFragment.preferences.setShowDeleteDialog(0);
			}else {
				settingsFragment.deleteDialogCheckBox.setChecked(true);
				settingsFragment.preferences.setShowDeleteDialog(1);
			}
		}else if(view.getId() == ViewIds.prefsTheme) {
			// Theme chooser
			AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.getActivity());
			builder.setTitle(settingsFragment.resources.getString(Strings.theme_title));
			String[] styles = settingsFragment.resources.getStringArray(ArrayIds.app_themes);
			// -1 preselects no item; the position that is tapped reaches ThemeChoiceListener as
			// the theme index.
			builder.setSingleChoiceItems(styles, -1, new ThemeChoiceListener(this));
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
	
}
