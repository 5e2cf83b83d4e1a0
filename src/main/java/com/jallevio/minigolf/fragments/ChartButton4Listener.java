package com.jallevio.minigolf.fragments;

import android.view.View;

/**
 * Shows the hits per hole chart, chart 4.
 */
final class ChartButton4Listener implements View.OnClickListener {

	ChartButton4Listener(StatisticFragment statisticFragment) {
		this.statisticFragment = statisticFragment;
	}

	final StatisticFragment statisticFragment;

	@Override
	public final void onClick(View view) {
		statisticFragment.showFragment(ChartFragments.newInstance(4));
	}
}
