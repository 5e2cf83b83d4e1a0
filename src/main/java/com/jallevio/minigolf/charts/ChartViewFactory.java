package com.jallevio.minigolf.charts;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.activities.Minigolf;
import com.jallevio.minigolf.adapters.HighscoreAdapter;
import com.jallevio.minigolf.common.GameState;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.utils.UiUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the ranking view: the players of one game, fewest hits first.
 */
public final class ChartViewFactory {

	/**
	 * Type 0 ranks GameState.players (the running game), 1 the last finished game in the
	 * database, 2 the participants of GameState.currentGame. Without players the view is the
	 * no-game text, and an unknown type gives the chart error text.
	 */
	@SuppressWarnings("unchecked")
	public final View createView(final Context context, final int type) {
		List<ProfileData> players;
		if (type == 0) {
			players = GameState.players;
		} else if (type == 1) {
			players = Minigolf.loadLastGamePlayers(context);
		} else if (type == 2) {
			players = GameState.currentGame == null ? null : GameState.currentGame.getParticipants();
		} else {
			return UiUtil.createErrorText(context, context.getString(Strings.chart_error));
		}
		if (players == null || players.isEmpty()) {
			return UiUtil.createErrorText(context, context.getString(Strings.chart_no_game));
		}
		final ArrayList<ProfileData> ranking = new ArrayList<ProfileData>(players);
		Collections.sort(ranking, new TotalHitsComparator());
		final ListView listView = new ListView(context);
		listView.setAdapter(new HighscoreAdapter(context, ranking));
		return listView;
	}
}
