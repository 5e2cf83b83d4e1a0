/*
 * Click handler that opens the ranking page, with a ChartFragment id that depends on
 * StatisticFragment.isInGame.
 */
package com.jallevio.minigolf.fragments;

import android.view.View;

final class RankingButtonListener implements View.OnClickListener {

	RankingButtonListener(StatisticFragment statisticFragment) {
		this.statisticFragment = statisticFragment;
	}

	final StatisticFragment statisticFragment;

	@Override
	public final void onClick(View view) {
		// Mirrors the first chart choice in StatisticFragment.onCreateView: 2 in a game, 1
		// otherwise.
		if (statisticFragment.isInGame) {
			// Id 2 makes ChartViewFactory rank the last finished game from the database.
			statisticFragment.showFragment(ChartFragment.newInstance(2));
		}else {
			// Id 1 ranks the participants of GameState.currentGame.
			statisticFragment.showFragment(ChartFragment.newInstance(1));
		}
	}
}
