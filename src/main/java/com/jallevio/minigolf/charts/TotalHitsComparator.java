/*
 * Sorts players for the ranking, fewest total hits first.
 */
package com.jallevio.minigolf.charts;

import com.jallevio.minigolf.model.ProfileData;

import java.util.Comparator;

/**
 * Ranking order: fewer total hits first.
 */
final class TotalHitsComparator implements Comparator<ProfileData> {

	@Override
	public final int compare(final ProfileData first, final ProfileData second) {
		// 30 - 42 = -12 puts the 30 first, and equal totals give 0.
		return first.getTotalHits() - second.getTotalHits();
	}
}
