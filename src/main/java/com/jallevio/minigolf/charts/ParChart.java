package com.jallevio.minigolf.charts;

import android.content.Context;
import android.view.View;

/**
 * Line chart of GameState.currentGame with one series per player: the running total of hits after
 * each hole.
 */
public final class ParChart extends StatsChartBase {

	/**
	 * @param context Activity Context.
	 * @return the chart, or a TextView saying there is no game if no statistics were stored.
	 */
	public static View createView(Context context) {
		return HoleScoreChart.createChart(context, true);
	}
}
