package com.jallevio.minigolf.callbacks;

/**
 * Callbacks fired when a game starts, ends or is reset.
 */
public interface GameEventListener {
	void onGameStarted();

	void onGameEnded();

	void onGameReset();
}
