package com.jallevio.minigolf.fragments;

import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.adapters.StatisticsAdapter;
import com.jallevio.minigolf.utils.UiUtil;

import java.util.List;

/**
 * Shows the loaded games in the statistic list, or the no-game text when there are none. It
 * changes views, so it must run on the UI thread.
 */
final class ChartResultsTask implements Runnable {

	ChartResultsTask(StatLoadTask statLoadTask, List gameList) {
		this.statLoadTask = statLoadTask;
		this.gameList = gameList;
	}

	final StatLoadTask statLoadTask;
	private final List gameList;

	@Override
	public final void run() {
		final StatFragment fragment = statLoadTask.statFragment;
		if (gameList.size() == 0) {
			fragment.contentLayout.removeAllViews();
			fragment.contentLayout.addView(UiUtil.createErrorText(fragment.getActivity(),
					fragment.getString(Strings.chart_no_game)));
		} else {
			// A tap on a game reaches the fragment's onGameSelected.
			final StatisticsAdapter adapter = new StatisticsAdapter(fragment.getActivity(), gameList);
			adapter.setListener(fragment);
			fragment.listView.setAdapter(adapter);
		}
	}
}
