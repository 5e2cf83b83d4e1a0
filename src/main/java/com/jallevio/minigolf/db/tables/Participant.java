/*
 * Links a profile to a game as one row of the participant table, and both columns refuse null.
 */
package com.jallevio.minigolf.db.tables;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Database Object for Players
 */
@DatabaseTable(tableName = "participant")
public class Participant {

	@DatabaseField(canBeNull = false, columnName = "game_id")
	int mGameId;

	@DatabaseField(canBeNull = false, columnName = "profile_id")
	int mProfileName;

	public Participant() {
	}

	/**
	 * The profile id comes first and lands in mProfileName, which holds the id, not a name.
	 */
	public Participant(int profile_id, int game_id) {
		mGameId = game_id;
		mProfileName = profile_id;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", game_id=").append(mGameId);
		builder.append(", profile_id=").append(mProfileName);

		return builder.toString();
	}

}
