// A small stand-in for the achartengine charting library that draws the series itself.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.text.DecimalFormat;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Draws a line chart: axes with number labels and optional titles, one line with point markers
 * per series and, below, a legend of the series titles in their colours. Sizes are in pixels.
 * The y axis always includes 0.
 */
public class GraphicalView extends View {
	private static final int AXIS_COLOR = Color.GRAY;
	private static final int GRID_COLOR = 0x40808080;

	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private final DecimalFormat numberFormat = new DecimalFormat("0.##");

	public GraphicalView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
	}

	/**
	 * Without a height from the parent (in a scrolling parent), the chart is 3/4 as high as wide.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		if (renderer.isInScroll() || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			height = resolveSize(width * 3 / 4, heightMeasureSpec);
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int[] m = renderer.getMargins();
		float textSize = renderer.getLabelsTextSize();
		float left = m[1];
		float top = m[0];
		float right = getWidth() - m[3];
		float legendHeight = drawLegend(null, left, right, 0);
		float bottom = getHeight() - m[2] - legendHeight - textSize * 1.5f;
		if (renderer.getXTitle().length() > 0) {
			bottom -= textSize * 1.5f;
		}
		if (right <= left || bottom <= top) {
			return;
		}

		// The data range, with 0 always on the y axis.
		double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = 0, maxY = 0;
		boolean wholeX = true, wholeY = true;
		for (int i = 0; i < dataset.getSeriesCount(); i++) {
			XYSeries s = dataset.getSeriesAt(i);
			for (int k = 0; k < s.getItemCount(); k++) {
				minX = Math.min(minX, s.getX(k));
				maxX = Math.max(maxX, s.getX(k));
				minY = Math.min(minY, s.getY(k));
				maxY = Math.max(maxY, s.getY(k));
				wholeX &= s.getX(k) == Math.rint(s.getX(k));
				wholeY &= s.getY(k) == Math.rint(s.getY(k));
			}
		}
		if (minX >= maxX) { // no points, or all on one x
			minX = minX > maxX ? 0 : minX - 1;
			maxX = minX + 2;
		}
		// As many labels as fit, at most 20 on the x axis and 10 on the y axis; no fractional
		// steps on an axis whose values are all whole numbers (holes, hits).
		double xStep = niceStep(maxX - minX, Math.min(20, (int) ((right - left) / (textSize * 2f))));
		double yStep = niceStep(maxY - minY, Math.min(10, (int) ((bottom - top) / (textSize * 2f))));
		xStep = wholeX ? Math.max(1, xStep) : xStep;
		yStep = wholeY ? Math.max(1, yStep) : yStep;
		minY = Math.floor(minY / yStep) * yStep;
		maxY = Math.max(Math.ceil(maxY / yStep) * yStep, minY + yStep);
		double xScale = (right - left) / (maxX - minX);
		double yScale = (bottom - top) / (maxY - minY);

		// Grid, y labels and y title.
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(1);
		paint.setTextSize(textSize);
		paint.setTextAlign(Paint.Align.RIGHT);
		for (double y = minY; y <= maxY + yStep / 2; y += yStep) {
			float py = (float) (bottom - (y - minY) * yScale);
			paint.setColor(GRID_COLOR);
			canvas.drawLine(left, py, right, py, paint);
			paint.setColor(AXIS_COLOR);
			canvas.drawText(format(y), left - textSize / 3, py + textSize / 3, paint);
		}
		paint.setTextAlign(Paint.Align.CENTER);
		if (renderer.getYTitle().length() > 0) {
			canvas.save();
			canvas.rotate(-90, textSize, (top + bottom) / 2);
			canvas.drawText(renderer.getYTitle(), textSize, (top + bottom) / 2, paint);
			canvas.restore();
		}

		// X labels and x title.
		for (double x = Math.ceil(minX / xStep) * xStep; x <= maxX + xStep / 1000; x += xStep) {
			float px = (float) (left + (x - minX) * xScale);
			canvas.drawLine(px, bottom, px, bottom + textSize / 4, paint);
			canvas.drawText(format(x), px, bottom + textSize * 1.3f, paint);
		}
		if (renderer.getXTitle().length() > 0) {
			canvas.drawText(renderer.getXTitle(), (left + right) / 2, bottom + textSize * 2.8f, paint);
		}

		// Axes.
		paint.setStrokeWidth(2);
		canvas.drawLine(left, top, left, bottom, paint);
		canvas.drawLine(left, bottom, right, bottom, paint);

		// Series: a line through the points, then a marker on each point.
		float markerSize = Math.max(4, textSize / 4);
		for (int i = 0; i < dataset.getSeriesCount(); i++) {
			XYSeries s = dataset.getSeriesAt(i);
			XYSeriesRenderer r = seriesRenderer(i);
			float[] pts = new float[s.getItemCount() * 2];
			path.reset();
			for (int k = 0; k < s.getItemCount(); k++) {
				pts[2 * k] = (float) (left + (s.getX(k) - minX) * xScale);
				pts[2 * k + 1] = (float) (bottom - (s.getY(k) - minY) * yScale);
				if (k == 0) {
					path.moveTo(pts[0], pts[1]);
				} else {
					path.lineTo(pts[2 * k], pts[2 * k + 1]);
				}
			}
			paint.setColor(r.getColor());
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(Math.max(2, textSize / 8));
			canvas.drawPath(path, paint);
			for (int k = 0; k < pts.length; k += 2) {
				drawMarker(canvas, r.getPointStyle(), pts[k], pts[k + 1], markerSize);
			}
		}

		drawLegend(canvas, left, right, getHeight() - m[2] - legendHeight);
	}

	/**
	 * Lays out the legend in rows from top down, each entry a short line with the series' marker
	 * followed by its title, all in the series colour. Draws only if canvas is not null.
	 * @return the height the legend takes
	 */
	private float drawLegend(Canvas canvas, float left, float right, float top) {
		float size = renderer.getLegendTextSize();
		float rowHeight = size * 1.5f;
		float x = left;
		int rows = dataset.getSeriesCount() > 0 ? 1 : 0;
		paint.setTextSize(size);
		paint.setTextAlign(Paint.Align.LEFT);
		for (int i = 0; i < dataset.getSeriesCount(); i++) {
			String title = dataset.getSeriesAt(i).getTitle() == null ? "" : dataset.getSeriesAt(i).getTitle();
			float width = size * 2 + paint.measureText(title);
			if (x > left && x + width > right) {
				x = left;
				rows++;
			}
			if (canvas != null) {
				XYSeriesRenderer r = seriesRenderer(i);
				float y = top + (rows - 1) * rowHeight + rowHeight / 2;
				paint.setColor(r.getColor());
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(Math.max(2, size / 8));
				canvas.drawLine(x, y, x + size * 1.4f, y, paint);
				drawMarker(canvas, r.getPointStyle(), x + size * 0.7f, y, Math.max(4, size / 4));
				canvas.drawText(title, x + size * 1.8f, y + size / 3, paint);
			}
			x += width + size;
		}
		return rows * rowHeight;
	}

	private void drawMarker(Canvas canvas, PointStyle style, float x, float y, float size) {
		paint.setStyle(Paint.Style.FILL);
		switch (style) {
			case SQUARE:
				canvas.drawRect(x - size, y - size, x + size, y + size, paint);
				return;
			case TRIANGLE:
				path.reset();
				path.moveTo(x, y - size * 1.2f);
				path.lineTo(x + size * 1.2f, y + size);
				path.lineTo(x - size * 1.2f, y + size);
				break;
			case DIAMOND:
				path.reset();
				path.moveTo(x, y - size * 1.3f);
				path.lineTo(x + size * 1.3f, y);
				path.lineTo(x, y + size * 1.3f);
				path.lineTo(x - size * 1.3f, y);
				break;
			default:
				canvas.drawCircle(x, y, size, paint);
				return;
		}
		path.close();
		canvas.drawPath(path, paint);
	}

	private XYSeriesRenderer seriesRenderer(int index) {
		return index < renderer.getSeriesRendererCount() ? renderer.getSeriesRendererAt(index)
				: new XYSeriesRenderer();
	}

	/**
	 * A step of 1, 2 or 5 times a power of ten that splits range into at most maxTicks parts
	 * (at least 2).
	 */
	private static double niceStep(double range, int maxTicks) {
		double raw = range / Math.max(2, maxTicks);
		if (raw <= 0) {
			return 1;
		}
		double power = Math.pow(10, Math.floor(Math.log10(raw)));
		double fraction = raw / power;
		return (fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10) * power;
	}

	private String format(double value) {
		// Rounding hides float drift from adding up the steps.
		return numberFormat.format(Math.round(value * 1e6) / 1e6);
	}
}
