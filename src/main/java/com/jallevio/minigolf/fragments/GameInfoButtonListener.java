/*
 * Click handler that asks StatisticFragment to show ChartFragment id 3, which renders StatsView
 * under label index 3.
 */
package com.jallevio.minigolf.fragments;

import android.view.View;

/**
 * Shows the game info, chart 3.
 */
final class GameInfoButtonListener implements View.OnClickListener {

	GameInfoButtonListener(StatisticFragment statisticFragment) {
		this.statisticFragment = statisticFragment;
	}

	final StatisticFragment statisticFragment;

	@Override
	public final void onClick(View view) {
		statisticFragment.showFragment(ChartFragment.newInstance(3));
	}
}
