// A small stand-in for the achartengine charting library that draws the series itself.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of (x, y) points, kept in the order they were added.
 */
public class XYSeries {
	private final String title;
	private final int scaleNumber;
	private final List<double[]> points = new ArrayList<double[]>();

	/**
	 * @param title the series title shown in the legend
	 * @param scaleNumber the y scale the series belongs to; this stand-in draws a single scale
	 */
	public XYSeries(String title, int scaleNumber) {
		this.title = title;
		this.scaleNumber = scaleNumber;
	}

	public void add(double x, double y) {
		points.add(new double[] { x, y });
	}

	public String getTitle() {
		return title;
	}

	public int getScaleNumber() {
		return scaleNumber;
	}

	public int getItemCount() {
		return points.size();
	}

	public double getX(int index) {
		return points.get(index)[0];
	}

	public double getY(int index) {
		return points.get(index)[1];
	}
}
