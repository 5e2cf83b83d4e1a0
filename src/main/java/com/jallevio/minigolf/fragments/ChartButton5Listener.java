package com.jallevio.minigolf.fragments;

import android.view.View;

/**
 * Shows the running total chart, chart 5.
 */
final class ChartButton5Listener implements View.OnClickListener {

	ChartButton5Listener(StatisticFragment statisticFragment) {
		this.statisticFragment = statisticFragment;
	}

	final StatisticFragment statisticFragment;

	@Override
	public final void onClick(View view) {
		statisticFragment.showFragment(ChartFragments.newInstance(5));
	}
}
