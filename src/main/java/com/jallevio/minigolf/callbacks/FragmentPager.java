/*
 * Collects titled fragments as pages, then shows or clears them.
 */
package com.jallevio.minigolf.callbacks;

import android.support.v4.app.Fragment;

public interface FragmentPager {
	void addFragment(Fragment fragment, String title);

	void showPages();
	void clearPages();
}
