/*
 * Maps one row of the game table: dates kept as strings, the maximum hits, the hole count and a
 * state number, with an id the database assigns on create. A participant list rides along on the
 * object but has no column, so it is neither saved nor loaded. The restore code builds Game rows
 * through the five-argument constructor, creates them and then reads getId for the new id.
 */
package com.jallevio.minigolf.db.tables;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.jallevio.minigolf.model.ProfileData;

import java.util.List;

/**
 * Database Object for Games
 */
@DatabaseTable(tableName = "game")
public class Game {

	/**
	 * Indexed generated key, which stays 0 until the row is created.
	 */
	@DatabaseField(generatedId = true, index = true)
	int _id;

	/**
	 * Starts as null, so setParticipants must run before addParticipant or removeParticipant,
	 * which call straight on this list.
	 */
	private List participants;

	@DatabaseField(columnName = "enddate")
	String mEndDate;

	@DatabaseField(columnName = "startdate")
	String mStartDate;

	@DatabaseField(columnName = "max_hits")
	int mMaxHits;

	@DatabaseField(columnName = "hole_count")
	int mHole_Count;

	@DatabaseField(columnName = "state")
	int state;

	public Game() {
	}

	/**
	 * Argument order is end date first, then start date, which the restore code's call follows.
	 */
	public Game(String enddate, String startdate, int max_hits, int hole_count, int state) {
		mEndDate = enddate;
		mStartDate = startdate;
		mMaxHits = max_hits;
		mHole_Count = hole_count;
		this.state = state;
	}

	/**
	 * Add Participant
	 */
	public void addParticipant(ProfileData profile) {
		participants.add(profile);
	}

	/**
	 * Set EndDate
	 */
	public void setEndDate(String string) {
		mEndDate = string;
	}

	/**
	 * Get All Participants
	 */
	public List getParticipants() {
		return participants;
	}

	/**
	 * Set State
	 */
	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Get EndDate
	 */
	public String getEndDate() {
		return mEndDate;
	}

	/**
	 * Get Hole Count
	 */
	public int getHole_count() {
		return mHole_Count;
	}

	/**
	 * Get Id
	 */
	public int getId() {
		return _id;
	}

	/**
	 * Get Maximum Hits
	 */
	public int getMax_hits() {
		return mMaxHits;
	}

	/**
	 * Get StartDate
	 */
	public String getStartDate() {
		return mStartDate;
	}

	/**
	 * Get CurrentState
	 */
	public int getState() {
		return state;
	}

	/**
	 * Removes by equals on the given profile and leaves the list unchanged if it is absent.
	 */
	public void removeParticipant(ProfileData profile) {
		participants.remove(profile);
	}

	/**
	 * Set Hole Count
	 */
	public void setHole_count(int hole_count) {
		mHole_Count = hole_count;
	}

	/**
	 * Set Max Hits
	 */
	public void setMax_hits(int max_hits) {
		mMaxHits = max_hits;
	}

	public void setParticipants(List participants) {
		this.participants = participants;
	}

	/**
	 * Set StartDate
	 */
	public void setStartDate(String startdate) {
		mStartDate = startdate;
	}

	/**
	 * Shows participants=null if participants was never set.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("id=").append(_id);
		builder.append(", enddate=").append(mEndDate);
		builder.append(", startdate=").append(mStartDate);
		builder.append(", max_hits=").append(mMaxHits);
		builder.append(", hole_counts=").append(mHole_Count);
		builder.append(", state=").append(state);
		builder.append(", participants=").append(participants);
		return builder.toString();
	}

}
