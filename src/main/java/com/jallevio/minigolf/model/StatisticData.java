/*
 * Statistics for one participant in one game: per-hole hit counts and running sums, both as double
 * arrays set from outside. Only getTotalHitCount computes anything, by adding up hitCounts.
 */
package com.jallevio.minigolf.model;

import java.util.Arrays;

public final class StatisticData {
	private int id;
	private long gameId;
    private String participant;
    private double[] hitCounts;
    /**
     * Set independently of hitCounts; nothing here checks that the two arrays agree.
     */
    private double[] sumCounts;
    
    public final String getParticipant() {
		return this.participant;
	}
    public final void setId(int id) {
		this.id = id;
	}

	public final void setGameId(long game) {
		this.gameId = game;
	}

	public final void setParticipant(String participant) {
		this.participant = participant;
	}

	public final void setHitCounts(double[] hitCounts) {
		this.hitCounts = hitCounts;
	}

	public final void setSumCounts(double[] sumCounts) {
		this.sumCounts = sumCounts;
	}
	
	public final double[] getHitCounts() {
		return this.hitCounts;
	}	

	/**
	 * The running total of hits after each hole.
	 */
	public final double[] getSumCounts() {
		return this.sumCounts;
	}

	
	/**
	 * Adds every entry, so {2, 3, 1} gives 6.0 and an empty array gives 0; it throws
	 * NullPointerException if setHitCounts was never called.
	 */
	public final double getTotalHitCount() {
		double totalHits = 0;
		for(double c : this.hitCounts)
			totalHits += c;
		return totalHits;
		
	}
	
	@Override
	public final String toString() {
	    // Arrays.toString prints "null" for an unset array instead of throwing.
	    return "StatisticData [id=" + this.id + ", game_id=" + this.gameId + ", participant=" + participant + ", hit_counts=" + Arrays.toString(this.hitCounts) + ", sum_counts=" + Arrays.toString(this.sumCounts) + "]";
    }	
}
