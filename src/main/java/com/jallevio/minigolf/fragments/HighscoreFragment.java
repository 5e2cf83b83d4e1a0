/*
 * Builds a collapsible panel with either the intermediate result of a running game or the result
 * of the last game, chosen by the isInGame argument. In game mode the fragment joins the options
 * menu and clears it. Otherwise, when the stats table has at least one row, a scoreboard image
 * button is added to the footer. The body first holds a loading view and is then filled by
 * HighscoreViewUpdater.
 */
package com.jallevio.minigolf.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.jallevio.minigolf.DrawableIds;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.ui.CollapsibleContainer;

import java.sql.SQLException;

public final class HighscoreFragment extends Fragment {
	/**
	 * Set from the arguments in onCreateView and read by onCreateOptionsMenu.
	 */
	boolean inGame;

	/**
	 * Counts the rows of the stats table with a raw count query, reading the first column of the
	 * single result row. A non-numeric value or an SQLException is printed and leaves the count at
	 * 0, which hides the scoreboard button. The helper is closed after either outcome.
	 */
	private int countStats() {
	    final DatabaseHelper db = new DatabaseHelper(this.getActivity());
        final RuntimeExceptionDao statsDao = db.getStatisticRuntimeDao();

        int num = 0;

        try {
            final GenericRawResults rawResults = statsDao
                    .queryRaw("select count(*) as num from stats s");

            final String[] resultArray = (String[]) rawResults.getFirstResult();

            num = Integer.valueOf(resultArray[0]);
        } catch (final NumberFormatException e) {
            e.printStackTrace();
        } catch (final SQLException e) {
            e.printStackTrace();
        }

        db.close();

        return num;
    }

	/**
	 * The flag travels in the arguments so it survives recreation of the fragment.
	 */
	public static HighscoreFragment newInstance(final boolean inGame) {
		final HighscoreFragment fragment = new HighscoreFragment();
		final Bundle args = new Bundle();
		args.putBoolean("isInGame", inGame);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		// if in the ingame mode we must clear the menu
		if (this.inGame) {
			menu.clear();
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		final Bundle args = this.getArguments();
		this.inGame = args.getBoolean("isInGame");
		final CollapsibleContainer panel = new CollapsibleContainer(this.getActivity());
		final LinearLayout content = new LinearLayout(this.getActivity());
		content.setOrientation(LinearLayout.VERTICAL);
		panel.addToBody(content);

		if (this.inGame) {
			panel.setTitle(this.getString(Strings.title_intermediary_result));
			// Only in game mode does the fragment take part in the options menu.
			this.setHasOptionsMenu(true);
		} else {
			panel.setTitle(this.getString(Strings.title_last_game));
		}

		// The in-game check comes first, so the database count runs only outside a game.
		if ((!this.inGame) && (this.countStats() > 0)) {
			final ImageView scoreboard = new ImageView(this.getActivity());
			scoreboard.setImageDrawable(this.getResources().getDrawable(
					DrawableIds.sel_button_scb));
			scoreboard.setOnClickListener(new ScoreboardButtonListener(this));
			panel.addToFooter(scoreboard);
		}

		// The loading view is added first. onCreateView runs on the UI thread, so runOnUiThread
		// runs the updater at once, before panel is returned.
		content.addView(this.getActivity().getLayoutInflater().inflate(Layout.progress_loading, null));
		this.getActivity().runOnUiThread(new HighscoreViewUpdater(this, content));
		return panel;
	}
}
