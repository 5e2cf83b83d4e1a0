package com.jallevio.minigolf.callbacks;

/**
 * The start activity as its fragments see it: it posts the statistics and applies the background.
 */
public interface FragmentHost {
	void sendStatistics();

	void updateBackground();

	void loginToFacebook();
}
