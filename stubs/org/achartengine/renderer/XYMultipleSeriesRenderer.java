// A small stand-in for the achartengine charting library that draws the series itself.
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of a whole chart: text sizes, margins, axis titles and one renderer per series.
 * Renderer i draws series i of the dataset.
 */
public class XYMultipleSeriesRenderer {
	private final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
	private float labelsTextSize = 10;
	private float legendTextSize = 12;
	private boolean inScroll;
	private int[] margins = { 20, 30, 10, 20 };
	private String xTitle = "";
	private String yTitle = "";

	public void setLabelsTextSize(float size) {
		this.labelsTextSize = size;
	}

	public float getLabelsTextSize() {
		return labelsTextSize;
	}

	public void setLegendTextSize(float size) {
		this.legendTextSize = size;
	}

	public float getLegendTextSize() {
		return legendTextSize;
	}

	/**
	 * @param inScroll true if the chart sits in a scrolling parent, which gives it no height of its
	 *            own; the view then sizes itself from its width
	 */
	public void setInScroll(boolean inScroll) {
		this.inScroll = inScroll;
	}

	public boolean isInScroll() {
		return inScroll;
	}

	/**
	 * @param margins pixels around the plot, in the order top, left, bottom, right
	 */
	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	public int[] getMargins() {
		return margins;
	}

	public void setXTitle(String title) {
		this.xTitle = title == null ? "" : title;
	}

	public String getXTitle() {
		return xTitle;
	}

	public void setYTitle(String title) {
		this.yTitle = title == null ? "" : title;
	}

	public String getYTitle() {
		return yTitle;
	}

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public int getSeriesRendererCount() {
		return renderers.size();
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}
}
