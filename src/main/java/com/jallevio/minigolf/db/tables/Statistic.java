/*
 * Maps one row of the stats table: a game id plus the participant and hit counts, both kept as
 * strings as read.
 */
package com.jallevio.minigolf.db.tables;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Database Objects for Our Statistics
 */
@DatabaseTable(tableName = "stats")
public class Statistic {

	/**
	 * Set by the database when the row is created.
	 */
	@DatabaseField(generatedId = true)
	private long _id;
	@DatabaseField(columnName = "game_id")
	private long mGameId;
	@DatabaseField(columnName = "participant")
	private String mParticipant;
	@DatabaseField(columnName = "hit_counts")
	private String mHitCounts;

	public Statistic() {
		
	}
	
	/**
	 * The restore code passes an Integer game id here, which is unboxed and widened to long.
	 */
	public Statistic(long gameId, String participant, String hits) {
		mGameId = gameId;
		mParticipant = participant;
		mHitCounts = hits;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("id=").append(_id);
		builder.append(", mGameId=").append(mGameId);
		builder.append(", mParticipant=").append(mParticipant);
		builder.append(", mHitCounts=").append(mHitCounts);
		return builder.toString();
	}

}
