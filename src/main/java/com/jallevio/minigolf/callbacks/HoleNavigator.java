/*
 * Callback for stepping to the next or previous hole.
 */
package com.jallevio.minigolf.callbacks;

public interface HoleNavigator {
	void nextHole();

	void previousHole();
}
