/*
 * Builds the per-game statistics view. createView queries the stats rows of GameState.currentGame,
 * parses each row's hit_counts text into per-hole hits and running sums, and stores them in stats.
 * computeStats then derives the player count, total hits, the players with most and fewest hits,
 * the hole extremes, and the game's date and times. createView writes these into the text views of
 * the inflated layout. computeStats and computeHoleExtremes read stats, so stats must be set
 * before they run, and both also read GameState.currentGame.
 */
package com.jallevio.minigolf.charts;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.j256.ormlite.dao.GenericRawResults;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.common.GameState;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.model.StatisticData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class StatsView {
	private static final String TAG = StatsView.class.getSimpleName();
	
	/**
	 * StatisticData rows for the current game, one per participant, set by createView.
	 */
	private List stats;
	private int participantCount;
	
	private int totalHits;
	private int laneCount;
	/**
	 * Starts at 0, so only a total above 0 records a maximum player.
	 */
	private int maxHits = 0;
	private int minHits = 0;
	private String maxHitsPlayer;
	private String minHitsPlayer;
	private String minHolesText;
	private String maxHolesText;
	
	private int permittedHits;
	private String gameStart;
	private String gameEnd;
	private String gameDate;
	private View view;
	
	private void computeStats() {
		this.participantCount = this.stats.size();
		for (Iterator i = this.stats.iterator(); i.hasNext(); ) {
			StatisticData sd = (StatisticData) i.next();
			// Strict comparison, so on a tie the first player found keeps the maximum.
			if ((int)sd.getTotalHitCount() > this.maxHits) {
				this.maxHits = (int)sd.getTotalHitCount();
				this.maxHitsPlayer = sd.getParticipant();
			}
			// No minHitsPlayer means no minimum recorded yet, so the first player always sets it.
			if ((int)sd.getTotalHitCount() < this.minHits || this.minHitsPlayer == null) {
				this.minHits = (int)sd.getTotalHitCount();
				this.minHitsPlayer = sd.getParticipant();
			}
			// Each total is truncated to int before it is added.
			this.totalHits += (int)sd.getTotalHitCount();
		}
		this.permittedHits = GameState.currentGame.getMaxHits();
		this.laneCount = GameState.currentGame.getHoleCount();
		computeHoleExtremes();		
		// Start and end dates must be in this pattern. The displayed date is taken from the start
		// only.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date start;
		try {
			start = dateFormat.parse(GameState.currentGame.getStartDate());
			Date end = dateFormat.parse(GameState.currentGame.getEndDate());
			this.gameDate = DateFormat.format("yyyy-MM-dd", start).toString();
			this.gameStart = DateFormat.format("HH:mm:ss", start).toString();
			this.gameEnd = DateFormat.format("HH:mm:ss", end).toString();
		} catch (ParseException e) {
			// On a parse failure the date and time fields keep their earlier values, which are
			// null on a new instance, because they are only assigned after both parses succeed.
			e.printStackTrace();
		}
	}	
	
	private void computeHoleExtremes() {
		// One sum per hole across all players. Each player's hit array needs at least getHoleCount
		// entries.
		int[] holeHits = new int[GameState.currentGame.getHoleCount()];
		for (Iterator i = this.stats.iterator(); i.hasNext(); ) {
			StatisticData sd = (StatisticData) i.next();			
			for (int hole = 0; hole < holeHits.length; hole++) {
				// The compound assignment narrows the double to int on each add.
				holeHits[hole] += sd.getHitCounts()[hole];
			}
		}
		int max = holeHits[0];
		for (int hole = 1; hole < holeHits.length; hole++) {
			if (holeHits[hole] > max) {
				max = holeHits[hole];
			}
		}
		int min = holeHits[0];
		for (int hole = 1; hole < holeHits.length; hole++) {
			if (holeHits[hole] < min) {
				min = holeHits[hole];
			}
		}	
		StringBuffer tempMax = new StringBuffer();
		StringBuffer tempMin = new StringBuffer();
		// Holes are listed 1-based with a trailing comma, which the substring below drops. For
		// sums {5, 9, 5, 9}, maxHolesText is "2,4 (9)" and minHolesText is "1,3 (5)".
		for (int temp = 0; temp < holeHits.length; temp++) {
			if (holeHits[temp] == max)
				tempMax.append(String.valueOf(temp + 1) + ",");
			if (holeHits[temp] == min)
				tempMin.append(String.valueOf(temp + 1) + ",");			
		}		
		// Both buffers hold at least one hole, since max and min are taken from the array itself.
		this.minHolesText = tempMin.substring(0, tempMin.length()-1) + " (" + min + ")";
		this.maxHolesText = tempMax.substring(0, tempMax.length()-1) + " (" + max + ")";		
	}
	
	public final View createView(Context context) {
	    long gameId = GameState.currentGame.getId();
    	DatabaseHelper helper = new DatabaseHelper(context);
        // The game id is bound to the placeholder rather than joined into the SQL text.
        GenericRawResults<String[]> rec = helper.getStatisticRuntimeDao().queryRaw("SELECT _id, participant, hit_counts FROM stats WHERE game_id = ? ", String.valueOf(gameId));
        List results = new ArrayList();
        for (String[] temp : rec) {
                StatisticData rs = new StatisticData();
                rs.setId(Integer.valueOf(temp[0]));
                rs.setGameId(gameId);
                rs.setParticipant(temp[1]);
                String hitCounts = temp[2];
                // hit_counts is stored as a bracketed list such as "[3, 2, 4]". The brackets are
                // cut and ", " splits the rest, giving hits {3, 2, 4} and running sums {3, 5, 9}.
                hitCounts = hitCounts.substring(1, hitCounts.length() - 1);
                String[] hitStrings = hitCounts.split(", ");
                double[] hits = new double[hitStrings.length];
                double[] sumhits = new double[hitStrings.length];
                int k = 0;
                for (k = 0; k < hitStrings.length; k++) {
                    hits[k] = Double.parseDouble(hitStrings[k]);
                    if (k == 0) {
                        sumhits[k] = hits[k];
                    } else {
                        sumhits[k] = hits[k] + sumhits[k - 1];
                    }
                }
                rs.setHitCounts(hits);
                rs.setSumCounts(sumhits);
                results.add(rs);
        }
        helper.close();
		
		// stats must be in place before computeStats reads it.
		this.stats = results;
		computeStats();
		this.view = LayoutInflater.from(context).inflate(Layout.statistic_game_info, null);
		((TextView)this.view.findViewById(ViewIds.statPartCnt)).setText(String.valueOf(this.participantCount));
		((TextView)this.view.findViewById(ViewIds.statLaneCnt)).setText(String.valueOf(this.laneCount));
		((TextView)this.view.findViewById(ViewIds.statAllHitSum)).setText(String.valueOf(this.totalHits));
		((TextView)this.view.findViewById(ViewIds.statPartMaxHits)).setText(String.valueOf(this.maxHitsPlayer + " (" + this.maxHits + ")"));
		((TextView)this.view.findViewById(ViewIds.statPartMinHits)).setText(String.valueOf(this.minHitsPlayer + " (" + this.minHits + ")"));
		((TextView)this.view.findViewById(ViewIds.statPermittedHits)).setText(String.valueOf(this.permittedHits));
		((TextView)this.view.findViewById(ViewIds.statGameStart)).setText(String.valueOf(this.gameStart));
		((TextView)this.view.findViewById(ViewIds.statGameEnd)).setText(String.valueOf(this.gameEnd));
		((TextView)this.view.findViewById(ViewIds.statGameDate)).setText(String.valueOf(this.gameDate));
		((TextView)this.view.findViewById(ViewIds.statHoleWithMaxHits)).setText(this.maxHolesText);		
		((TextView)this.view.findViewById(ViewIds.statHoleWithMinHits)).setText(this.minHolesText);
		return this.view;
	}	
}
