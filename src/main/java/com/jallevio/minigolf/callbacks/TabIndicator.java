/*
 * Page-change listener bound to a ViewPager that also accepts a further page-change listener.
 */
package com.jallevio.minigolf.callbacks;

import android.support.v4.view.ViewPager;

public interface TabIndicator extends ViewPager.OnPageChangeListener {

	public abstract void setViewPager(ViewPager view);

	void setOnPageChangeListener(ViewPager.OnPageChangeListener gameActivity);
}
