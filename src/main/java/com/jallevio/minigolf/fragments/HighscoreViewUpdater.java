/*
 * Rebuilds the highscore chart: it asks ChartViewFactory for view type 0 when the fragment is in a
 * game and type 1 otherwise, then makes that view the container's only child. Because it changes
 * views, it must run on the UI thread.
 */
package com.jallevio.minigolf.fragments;

import android.view.View;
import android.widget.LinearLayout;

import com.jallevio.minigolf.charts.ChartViewFactory;

final class HighscoreViewUpdater implements Runnable {

	HighscoreViewUpdater(HighscoreFragment highscoreFragment, LinearLayout linearLayout) {
		this.highscoreFragment = highscoreFragment;
		container = linearLayout;
	}

	final HighscoreFragment highscoreFragment;
	private final LinearLayout container;

	@Override
	public final void run() {
		View highscoreView = null;
		if (highscoreFragment.inGame) {
			highscoreView = new ChartViewFactory().createView(highscoreFragment.getActivity(), 0);
		}else {
			highscoreView = new ChartViewFactory().createView(highscoreFragment.getActivity(), 1);
		}
		// replace the container's content with the new view
		container.removeAllViews();		
		container.addView(highscoreView);
	}
}
