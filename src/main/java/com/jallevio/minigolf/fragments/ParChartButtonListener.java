/*
 * Click handler that asks StatisticFragment to show ChartFragment id 5, which renders ParChart
 * under label index 2.
 */
package com.jallevio.minigolf.fragments;

import android.view.View;

/**
 * Shows the running total chart, chart 5.
 */
final class ParChartButtonListener implements View.OnClickListener {

	ParChartButtonListener(StatisticFragment statisticFragment) {
		this.statisticFragment = statisticFragment;
	}

	final StatisticFragment statisticFragment;

	@Override
	public final void onClick(View view) {
		statisticFragment.showFragment(ChartFragment.newInstance(5));
	}
}
