/*
 * Maps one row of the holes table: the hit count a profile scored on one hole of one game, all as
 * plain ints with no generated id column.
 */
package com.jallevio.minigolf.db.tables;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Store every finished hole we need to retrieve for every given Profile.
 */
@DatabaseTable(tableName = "holes")
public class Hole {

	@DatabaseField(columnName = "game_id")
	int mGameId;

	@DatabaseField(columnName = "hit_count")
	int mHitCount;

	@DatabaseField(columnName = "hole_id")
	int mHoleId;

	@DatabaseField(columnName = "profile_id")
	int mProfileId;

	public Hole() {
	};

	/**
	 * Takes game, profile, hole, then hit count, an order that differs from the field order above.
	 */
	public Hole(int game_id, int profile_id, int hole_id, int hitcount) {
		mGameId = game_id;
		mHitCount = hitcount;
		mHoleId = hole_id;
		mProfileId = profile_id;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", game_id=").append(mGameId);
		builder.append(", profile_id=").append(mProfileId);
		builder.append(", hole_id=").append(mHoleId);
		builder.append(", hit_count=").append(mHitCount);
		return builder.toString();
	}

}
