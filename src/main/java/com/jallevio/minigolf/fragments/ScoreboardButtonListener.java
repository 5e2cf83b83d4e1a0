/*
 * Opens the Scoreboard activity from the highscore fragment on any click, whichever view was
 * clicked, and leaves the current activity running.
 */
package com.jallevio.minigolf.fragments;

import android.content.Intent;
import android.view.View;

import com.jallevio.minigolf.activities.Scoreboard;

final class ScoreboardButtonListener implements View.OnClickListener {

	ScoreboardButtonListener(HighscoreFragment highscoreFragment) {
		this.highscoreFragment = highscoreFragment;
	}

	final HighscoreFragment highscoreFragment;

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(highscoreFragment.getActivity(), Scoreboard.class);
		highscoreFragment.startActivity(intent);
	}
}
