// A small stand-in for the achartengine charting library that draws the series itself.
package org.achartengine;

import android.content.Context;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Creates chart views.
 */
public final class ChartFactory {
	private ChartFactory() {
	}

	/**
	 * A line chart: one line with point markers per series, number axes and a legend.
	 * Renderer i draws series i; a series without a renderer is drawn in the default style.
	 */
	public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		return new GraphicalView(context, dataset, renderer);
	}
}
