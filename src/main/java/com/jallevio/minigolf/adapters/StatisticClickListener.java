/*
 * Built per row at bind time, it holds the game record itself rather than a position, and passes
 * it on only when a listener is set.
 */
package com.jallevio.minigolf.adapters;

import android.view.View;

import com.jallevio.minigolf.model.GameData;

/**
 * Reports the tapped game via onGameSelected.
 */
final class StatisticClickListener implements View.OnClickListener {
	final StatisticsAdapter adapter;
	private final GameData statistic;
	
	StatisticClickListener(StatisticsAdapter adapter, GameData statistic) {
		this.adapter = adapter;			
		this.statistic = statistic;
	}

	@Override
	public void onClick(View v) {
		
		if (adapter.listener != null) adapter.listener.onGameSelected(statistic);				
	}
}
