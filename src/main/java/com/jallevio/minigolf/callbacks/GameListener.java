package com.jallevio.minigolf.callbacks;

import com.jallevio.minigolf.model.GameData;

/**
 * Called with the game picked from the list.
 */
public interface GameListener {
	void onGameSelected(GameData game);
}
