/*
 * Shows the settings screen: headings and texts from two string arrays, a delete-dialog checkbox,
 * two wheels backed by Preferences, and rows for the theme and for delete-all. onCreateView fills
 * the views and stores the wheels in hitCountWheels, which resetSettings reads later, so the view
 * must be built before any reset. createDeleteDialog asks before a full delete. resetSettings
 * restores the preference defaults, deletes the .jpg photos in the app folder and calls
 * clearAllTables.
 */
package com.jallevio.minigolf.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevio.minigolf.ArrayIds;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.prefs.Preferences;
import com.jallevio.minigolf.ui.CollapsibleContainer;

import java.io.File;
import java.sql.SQLException;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.a.c;

public final class SettingsFragment extends Fragment {

	Preferences preferences;

	private ScrollView preferencesView;

	/**
	 * Slot 0 is the holes wheel and slot 1 the hits wheel. onCreateView fills them, so they are
	 * null until the view exists.
	 */
	final WheelView[] hitCountWheels = new WheelView[2];

	CheckedTextView deleteDialogCheckBox;

	Resources resources;

	/**
	 * One listener serves the show-delete-dialog, delete-all and theme rows.
	 */
	private final View.OnClickListener clickListener = new SettingsClickListener(
			this);

	// restores the default settings and removes all stored photos and data
	static void resetSettings(SettingsFragment fragment) {
		Preferences.resetDefaults();
		Preferences.resetHitCounts();
		// Moves the visible wheels to item positions 12 and 5; Preferences itself is reset by the
		// two calls above.
		fragment.hitCountWheels[0].setCurrentItem(12);
		fragment.hitCountWheels[1].setCurrentItem(5);
		try {
			File externalStorageDirectory = Environment
					.getExternalStorageDirectory();
			File[] files = new File(externalStorageDirectory + File.separator
					+ "com.jallevio.minigolf").listFiles();
			// listFiles returns null when the folder is missing, so a reset with no photo folder
			// skips the loop.
			if (files != null && files.length > 0) {
				for (File file : files) {
					// Only .jpg files directly in the folder are deleted; subfolders and other
					// files stay.
					if (!file.isDirectory() && file.getName().endsWith(".jpg")) {
						file.delete();
					}
				}
			}
			DatabaseHelper helper = new DatabaseHelper(fragment.getActivity());
			// If clearAllTables throws SQLException, the preferences and photos are already reset,
			// but no toast says that all is deleted.
			helper.clearAllTables();
			helper.close();
			Toast.makeText(fragment.getActivity(),
					fragment.getString(Strings.settings_accepted), Toast.LENGTH_LONG)
					.show();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The dialog can't be cancelled, so the user must pick yes or no, and each button has its own
	 * listener.
	 */
	protected final Dialog createDeleteDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(getString(Strings.dialog_settings_delete))
				.setCancelable(false)
				.setPositiveButton(getString(Strings.bn_yes),
						new DeleteAllConfirmListener(this))
				.setNegativeButton(getString(Strings.bn_no),
						new DeleteAllCancelListener(this));

		return builder.create();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		preferences = Preferences.getInstance(getActivity());
		resources = this.getResources();

		CollapsibleContainer root = new CollapsibleContainer(getActivity());

		preferencesView = (ScrollView) getActivity().getLayoutInflater()
				.inflate(Layout.preferences, null);

		final View view = preferencesView;

		// Indexes 0, 1, 3, 4 and 5 are read, so each array needs at least six entries.
		final String[] headline = resources.getStringArray(ArrayIds.settings_headline);

		final String[] subline = resources.getStringArray(ArrayIds.settings_subline);

		final TextView prefsHeadline1 = (TextView) view
				.findViewById(ViewIds.prefsHeadline1);
		final TextView prefsHeadline2 = (TextView) view
				.findViewById(ViewIds.prefsHeadline2);
		final TextView prefsHeadline4 = (TextView) view
				.findViewById(ViewIds.prefsHeadline4);
		final TextView prefsHeadline5 = (TextView) view
				.findViewById(ViewIds.prefsHeadline5);
		final TextView prefsHeadline6 = (TextView) view
				.findViewById(ViewIds.prefsHeadline6);

		final TextView prefsSubline1 = (TextView) view
				.findViewById(ViewIds.prefsSubline1);
		final TextView prefsSubline2 = (TextView) view
				.findViewById(ViewIds.prefsSubline2);
		final TextView prefsSubline4 = (TextView) view
				.findViewById(ViewIds.prefsSubline4);
		final TextView prefsSubline5 = (TextView) view
				.findViewById(ViewIds.prefsSubline5);
		final TextView prefsSubline6 = (TextView) view
				.findViewById(ViewIds.prefsSubline6);

		deleteDialogCheckBox = (CheckedTextView) view
				.findViewById(ViewIds.checkstateDeleteDialog);
		// The checkbox is ticked when the stored switch is 1, the same condition ProfileFragment
		// uses to show the delete confirmation.
		if (Preferences.getShowDeleteDialog() == 1) {
			deleteDialogCheckBox.setChecked(true);
		} else {
			deleteDialogCheckBox.setChecked(false);
		}

		// Html.fromHtml renders any markup in the resource strings.
		prefsHeadline1.setText(Html.fromHtml(headline[0]));
		prefsHeadline2.setText(Html.fromHtml(headline[1]));
		
		prefsHeadline4.setText(Html.fromHtml(headline[3]));
		prefsHeadline5.setText(Html.fromHtml(headline[4]));
		prefsHeadline6.setText(Html.fromHtml(headline[5]));

		prefsSubline1.setText(Html.fromHtml(subline[0]));
		prefsSubline2.setText(Html.fromHtml(subline[1]));

		prefsSubline4.setText(Html.fromHtml(subline[3]));
		prefsSubline5.setText(Html.fromHtml(subline[4]));
		prefsSubline6.setText(Html.fromHtml(subline[5]));

		view.findViewById(ViewIds.prefsShowDeleteDialog).setOnClickListener(
				clickListener);
		view.findViewById(ViewIds.prefsDeleteAll).setOnClickListener(
				clickListener);

		view.findViewById(ViewIds.prefsTheme).setOnClickListener(
				clickListener);

		root.setTitle(getString(Strings.title_settings));
		root.addToBody(preferencesView);

		final WheelView holesWheel = (WheelView) preferencesView
				.findViewById(ViewIds.hitCount2);

		final c holesAdapter = new c(getActivity(), 6, 32);
		holesAdapter.a(Layout.wheel_text_item);
		holesAdapter.b(ViewIds.text);

		holesWheel.setViewAdapter(holesAdapter);

		holesWheel.a(new HolesWheelListener(this,
				holesWheel));

		// The stored hole count is used directly as the wheel's item index.
		holesWheel.setCurrentItem(Preferences.getHoleCount());
		hitCountWheels[0] = holesWheel;

		final WheelView hitsWheel = (WheelView) preferencesView
				.findViewById(ViewIds.hitCount);
		final c hitsAdapter = new c(getActivity(), 1, 20);
		hitsAdapter.a(Layout.wheel_text_item);
		hitsAdapter.b(ViewIds.text);
		hitsWheel.setViewAdapter(hitsAdapter);
		hitsWheel.a(new HitsWheelListener(this,
				hitsWheel));
		// The stored permitted-hits value is likewise used directly as the item index.
		hitsWheel.setCurrentItem(Preferences.getPermittedHits());
		hitCountWheels[1] = hitsWheel;

		return root;
	}

}
