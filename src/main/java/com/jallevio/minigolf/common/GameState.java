package com.jallevio.minigolf.common;

import com.jallevio.minigolf.model.GameData;
import com.jallevio.minigolf.model.ProfileData;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Static state handed between the screens: the settings wheels' choices, the players of the running
 * game and the game whose statistic is shown.
 */
public final class GameState {

	/**
	 * Hole counts by the position stored under "noh": position 0 is 6 holes, 12 is 18, 26 is 32.
	 */
	public static final int[] holeCounts = range(6, 32);

	/**
	 * Permitted hits by the position stored under "nob": position 0 is 1 hit, 5 is 6, 19 is 20.
	 */
	public static final int[] maxHitOptions = range(1, 20);

	/**
	 * The form game dates are stored in, the same as the start date ParticipantFragment writes.
	 */
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * The players of the running game, set before the intermediate ranking is shown.
	 */
	public static List<ProfileData> players;

	/**
	 * The game the statistic screen shows: the one just completed or the one picked from the list.
	 */
	public static GameData currentGame;

	private GameState() {
	}

	private static int[] range(int first, int last) {
		final int[] values = new int[last - first + 1];
		for (int i = 0; i < values.length; i++) {
			values[i] = first + i;
		}
		return values;
	}
}
