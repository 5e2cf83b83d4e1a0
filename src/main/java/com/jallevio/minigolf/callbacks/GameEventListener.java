package com.jallevio.minigolf.callbacks;

/**
 * Callbacks fired when a game is dropped, saved to go on later, or completed.
 */
public interface GameEventListener {
	void onGameDropped();

	void onGameSaved();

	void onGameCompleted();
}
