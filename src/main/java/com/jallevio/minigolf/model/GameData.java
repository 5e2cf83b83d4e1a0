/*
 * Mutable holder for one game's record: id, start and end dates as strings, an integer state, the
 * participant list, the hole count and a maxHits value. Nothing is validated or derived; values go
 * in through the constructor or setters and come back unchanged through the getters and toString.
 */
package com.jallevio.minigolf.model;

import java.util.List;

public final class GameData {
	private long id;
	private String startDate;
	private String endDate;
	private int state;
	/**
	 * Raw list with no element type; neither constructor sets it, so it stays null until
	 * setParticipants is called.
	 */
	private List participants;
	private int holeCount;
	private int maxHits;

	/**
	 * Leaves id, state, holeCount and maxHits at zero and the strings and list null.
	 */
	public GameData() {
	}

	public GameData(long id, String startDate, String endDate, int state, int holeCount, int maxHits) {
		super();
		this.id = id;
		this.startDate = startDate;
		this.endDate = endDate;
		this.state = state;
		this.holeCount = holeCount;
		this.maxHits = maxHits;
	}

	public final long getId() {
		return this.id;
	}

	public final void setState(int state) {
		this.state = state;
	}

	public final void setId(long id) {
		this.id = id;
	}

	public final void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public final void setParticipants(List participants) {
		this.participants = participants;
	}

	public final String getStartDate() {
		return this.startDate;
	}

	public final void setMaxHits(int maxHits) {
		this.maxHits = maxHits;
	}

	public final void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public final String getEndDate() {
		return this.endDate;
	}

	public final void setHoleCount(int holeCount) {
		this.holeCount = holeCount;
	}

	public final int getState() {
		return this.state;
	}

	public final int getMaxHits() {
		return this.maxHits;
	}

	public final int getHoleCount() {
		return this.holeCount;
	}

	public final List getParticipants() {
		return this.participants;
	}

	@Override
	public final String toString() {
		// Labels holeCount and maxHits as hole_count and max_hits, and prints participants with
		// the list's own toString, or "null" when unset.
		return "GameData [id=" + this.id + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", state=" + this.state + ", participants=" + participants + ", hole_count="
				+ this.holeCount + ", max_hits=" + this.maxHits + "]";
	}
}
