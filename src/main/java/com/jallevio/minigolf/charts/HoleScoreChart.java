package com.jallevio.minigolf.charts;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.common.GameState;
import com.jallevio.minigolf.model.StatisticData;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Line chart of GameState.currentGame with one series per player: the hits on each hole.
 */
public final class HoleScoreChart extends StatsChartBase {

	/**
	 * Series colours, repeated from the start for more than ten players.
	 */
	private static final int[] COLORS = { 0xFF1E88E5, 0xFFE53935, 0xFF43A047, 0xFFFB8C00,
			0xFF8E24AA, 0xFF00ACC1, 0xFFD81B60, 0xFF8D6E63, 0xFF9E9D24, 0xFF78909C };

	private static final PointStyle[] STYLES = { PointStyle.CIRCLE, PointStyle.SQUARE,
			PointStyle.TRIANGLE, PointStyle.DIAMOND };

	/**
	 * @param context Activity Context.
	 * @return the chart, or a TextView saying there is no game if no statistics were stored.
	 */
	public static View createView(Context context) {
		return createChart(context, false);
	}

	/**
	 * Builds the chart for HoleScoreChart and ParChart. x is the hole number from 1.
	 * @param context Activity Context.
	 * @param runningTotals true to plot the running total after each hole, false for the hits on
	 *            each hole.
	 */
	static View createChart(Context context, boolean runningTotals) {
		List stats = GameState.currentGame == null ? new ArrayList()
				: loadPlayerStats(GameState.currentGame.getId(), context);
		if (stats.isEmpty()) {
			TextView empty = new TextView(context);
			empty.setText(Strings.chart_no_game);
			return empty;
		}
		int count = stats.size();
		String[] titles = new String[count];
		List xValues = new ArrayList();
		List yValues = new ArrayList();
		int[] colors = new int[count];
		PointStyle[] styles = new PointStyle[count];
		for (int i = 0; i < count; i++) {
			StatisticData sd = (StatisticData) stats.get(i);
			double[] y = runningTotals ? sd.getSumCounts() : sd.getHitCounts();
			double[] x = new double[y.length];
			for (int hole = 0; hole < x.length; hole++) {
				x[hole] = hole + 1;
			}
			titles[i] = sd.getParticipant();
			xValues.add(x);
			yValues.add(y);
			colors[i] = COLORS[i % COLORS.length];
			styles[i] = STYLES[i % STYLES.length];
		}
		XYMultipleSeriesRenderer renderer = buildRenderer(colors, styles);
		renderer.setXTitle(context.getString(Strings.stat_hole));
		renderer.setYTitle(context.getString(Strings.stat_hits));
		return ChartFactory.getLineChartView(context, buildDataset(titles, xValues, yValues), renderer);
	}
}
