/*
 * Caches the four views of one score-grid cell when the cell is inflated, so rebinding a recycled
 * cell skips the view lookups.
 */
package com.jallevio.minigolf.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevio.minigolf.ViewIds;

public final class GridItemHolder {
	public GridItemHolder(View view) {
		this.hits = (TextView) view.findViewById(ViewIds.grid_item_hits);
		this.hole = (TextView) view.findViewById(ViewIds.grid_item_hole);
		this.layout = (LinearLayout) view.findViewById(ViewIds.grid_item_layout);
		// This is the view whose background ScoreGridAdapter switches to mark the current hole.
		this.container = (LinearLayout) view.findViewById(ViewIds.containerBody);
	}
	public LinearLayout container;
	public LinearLayout layout;
	public TextView hits;
	public TextView hole;
}
