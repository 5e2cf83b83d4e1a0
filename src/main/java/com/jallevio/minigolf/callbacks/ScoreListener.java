package com.jallevio.minigolf.callbacks;

import com.jallevio.minigolf.model.ProfileData;

/**
 * Receives the player whose score went up or down.
 */
public interface ScoreListener {
	void onScoreIncreased(ProfileData currentPlayer);
	void onScoreDecreased(ProfileData currentPlayer);
}
