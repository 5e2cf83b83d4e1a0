/*
 * Caches the date view of one statistics row so recycled rows skip the lookup.
 */
package com.jallevio.minigolf.adapters;

import android.widget.TextView;

final class StatisticHolder {
	public TextView date;
}
