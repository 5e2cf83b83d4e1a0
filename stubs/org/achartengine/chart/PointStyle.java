// A small stand-in for the achartengine charting library that draws the series itself.
package org.achartengine.chart;

/**
 * The shape of the marker drawn at each point of a series.
 */
public enum PointStyle {
	CIRCLE, SQUARE, TRIANGLE, DIAMOND
}
