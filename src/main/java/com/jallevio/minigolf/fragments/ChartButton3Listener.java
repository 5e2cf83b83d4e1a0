package com.jallevio.minigolf.fragments;

import android.view.View;

/**
 * Shows the game info, chart 3.
 */
final class ChartButton3Listener implements View.OnClickListener {

	ChartButton3Listener(StatisticFragment statisticFragment) {
		this.statisticFragment = statisticFragment;
	}

	final StatisticFragment statisticFragment;

	@Override
	public final void onClick(View view) {
		statisticFragment.showFragment(ChartFragments.newInstance(3));
	}
}
