package com.jallevio.minigolf.impl;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevio.minigolf.callbacks.TabIndicator;
import com.jallevio.minigolf.callbacks.TitleProvider;

/**
 * Tab strip over a ViewPager: one tab per page, titled by the pager adapter's TitleProvider. The
 * current page's tab is marked, a tapped tab shows its page, and every page event is passed on to
 * the listener set with setOnPageChangeListener.
 */
public final class TabPageIndicator extends HorizontalScrollView implements TabIndicator,
		View.OnClickListener {

	private final LinearLayout tabs;
	private ViewPager pager;
	private ViewPager.OnPageChangeListener listener;

	public TabPageIndicator(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabs = new LinearLayout(context);
		addView(tabs, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * The pager's adapter must be set and implement TitleProvider.
	 */
	@Override
	public final void setViewPager(final ViewPager view) {
		pager = view;
		pager.setOnPageChangeListener(this);
		tabs.removeAllViews();
		final TitleProvider titles = (TitleProvider) pager.getAdapter();
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			final TextView tab = new TextView(getContext());
			tab.setText(titles.getTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(30, 15, 30, 15);
			tab.setTag(Integer.valueOf(i));
			tab.setOnClickListener(this);
			tabs.addView(tab);
		}
		select(pager.getCurrentItem());
	}

	@Override
	public final void setOnPageChangeListener(final ViewPager.OnPageChangeListener gameActivity) {
		listener = gameActivity;
	}

	@Override
	public final void onClick(final View tab) {
		pager.setCurrentItem(((Integer) tab.getTag()).intValue());
	}

	@Override
	public final void onPageSelected(final int position) {
		select(position);
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public final void onPageScrolled(final int position, final float positionOffset,
			final int positionOffsetPixels) {
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public final void onPageScrollStateChanged(final int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}

	/**
	 * The current tab gets white text on green, the others grey text on no background.
	 */
	private void select(final int position) {
		for (int i = 0; i < tabs.getChildCount(); i++) {
			final TextView tab = (TextView) tabs.getChildAt(i);
			tab.setSelected(i == position);
			tab.setTextColor(i == position ? Color.WHITE : Color.LTGRAY);
			tab.setBackgroundColor(i == position ? 0xFF2E7D32 : Color.TRANSPARENT);
		}
		if (position < tabs.getChildCount()) {
			smoothScrollTo(tabs.getChildAt(position).getLeft(), 0);
		}
	}
}
