package com.jallevio.minigolf.callbacks;

import com.jallevio.minigolf.model.GameData;

/**
 * Called with the game data once the game is saved.
 */
public interface GameListener {
	void onGameSaved(GameData game);
}
