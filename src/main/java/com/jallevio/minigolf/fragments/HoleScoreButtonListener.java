/*
 * Click handler that asks StatisticFragment to show ChartFragment id 4, which renders
 * HoleScoreChart under label index 1.
 */
package com.jallevio.minigolf.fragments;

import android.view.View;

/**
 * Shows the hits per hole chart, chart 4.
 */
final class HoleScoreButtonListener implements View.OnClickListener {

	HoleScoreButtonListener(StatisticFragment statisticFragment) {
		this.statisticFragment = statisticFragment;
	}

	final StatisticFragment statisticFragment;

	@Override
	public final void onClick(View view) {
		statisticFragment.showFragment(ChartFragment.newInstance(4));
	}
}
