package com.jallevio.minigolf.charts;

import android.content.Context;

import com.j256.ormlite.dao.GenericRawResults;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.model.StatisticData;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Static helpers shared by chart screens for loading statistics and building achartengine datasets
 * and renderers.
 */
public abstract class StatsChartBase
{

    /**
     * Load the player statistics - round results
     * and their running sums.
     * @param gameId ID of the game the statistics were logged for.
     * @param ctx Application Context.
     * @return List of <code>StatisticData</code>.
     */
	protected static List loadPlayerStats(long gameId, Context ctx) {
    	DatabaseHelper helper = new DatabaseHelper(ctx);
        // The game id is passed as a bound query argument.
        GenericRawResults<String[]> rec = helper.getStatisticRuntimeDao().queryRaw("SELECT _id, participant, hit_counts FROM stats WHERE game_id = ? ", String.valueOf(gameId));
        List results = new ArrayList();
        for (String[] temp : rec) {
                StatisticData rs = new StatisticData();
                // _id must be numeric, or Integer.valueOf throws NumberFormatException.
                rs.setId(Integer.valueOf(temp[0]));
                rs.setGameId(gameId);
                rs.setParticipant(temp[1]);
                String hitCounts = temp[2];
                // hit_counts is stored as a bracketed list such as "[3, 2, 4]". Stripping the
                // brackets and splitting on ", " gives hits {3, 2, 4} and running sums {3, 5, 9}.
                // An empty "[]" leaves one empty string, and parseDouble throws on it.
                hitCounts = hitCounts.substring(1, hitCounts.length() - 1);
                String[] hitStrings = hitCounts.split(", ");
                double[] hits = new double[hitStrings.length];
                double[] sumhits = new double[hitStrings.length];
                int k = 0;
                for (k = 0; k < hitStrings.length; k++) {
                    hits[k] = Double.parseDouble(hitStrings[k]);
                    if (k == 0) {
                        sumhits[k] = hits[k];
                    } else {
                        sumhits[k] = hits[k] + sumhits[k - 1];
                    }
                }
                rs.setHitCounts(hits);
                rs.setSumCounts(sumhits);
                results.add(rs);
        }
        helper.close();

        return results;
    }

	/**
	 * Builds an XY multiple dataset using the provided values
	 * 
	 * @param titles
	 *            the series titles
	 * @param xValues
	 *            the values for the X axis
	 * @param yValues
	 *            the values for the Y axis
	 * 
	 * @return the XY multiple dataset
	 */
	protected static XYMultipleSeriesDataset buildDataset(String[] titles, List xValues,
			List yValues) 
	{
		// titles.length drives the loop. xValues and yValues need at least that many arrays, and
		// each y array must be at least as long as its x array, or indexing throws.
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		int length = titles.length;
		for (int i = 0; i < length; i++)
		{
			XYSeries series = new XYSeries(titles[i], 0);
			double[] xV = (double[]) xValues.get(i);
			double[] yV = (double[]) yValues.get(i);
			int seriesLength = xV.length;
			for (int k = 0; k < seriesLength; k++)
			{
		        series.add(xV[k], yV[k]);
			}
			dataset.addSeries(series);
		}
		return dataset;
	}

	/**
	 * Builds an XY multiple series renderer.
	 * 
	 * @param colors
	 *            the series rendering colors
	 * @param styles
	 *            the series point styles
	 * @return the XY multiple series renderers
	 */
	protected static XYMultipleSeriesRenderer buildRenderer(int[] colors, PointStyle[] styles)
	{
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		// achartengine margins are top, left, bottom, right.
		renderer.setLabelsTextSize(25);
		renderer.setLegendTextSize(25);
		renderer.setInScroll(false);
		renderer.setMargins(new int[] { 20, 80, 15, 20 });
		// styles needs at least colors.length entries. Renderer i styles dataset series i, so keep
		// both in the same order.
		int length = colors.length;
		for (int i = 0; i < length; i++) {
			XYSeriesRenderer r = new XYSeriesRenderer();
			r.setColor(colors[i]);
			r.setPointStyle(styles[i]);
			renderer.addSeriesRenderer(r);
		}
		return renderer;
	}	
}
