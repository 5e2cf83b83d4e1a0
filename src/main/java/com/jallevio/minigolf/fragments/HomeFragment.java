/*
 * Home screen with six buttons, which all share one click listener, plus the database checks
 * behind those buttons. getUnfinishedGame finds the newest game row whose state is 0, which is the
 * state createGame gives new games. continueOrStartGame uses that result to either reopen the game
 * in the Game activity or add a ParticipantFragment through the hosting FragmentPager.
 * sendStatistics first asks countStats whether any stats rows exist, then checks connectivity
 * before handing off to the FragmentHost activity. Each query opens its own DatabaseHelper and
 * closes it before returning.
 */
package com.jallevio.minigolf.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.activities.Game;
import com.jallevio.minigolf.callbacks.FragmentHost;
import com.jallevio.minigolf.callbacks.FragmentPager;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.model.GameData;

import java.sql.SQLException;
import java.util.List;

public final class HomeFragment extends Fragment {
	static final String TAG = HomeFragment.class.getSimpleName();

	private final boolean enabled = false;

	/**
	 * A single listener instance is shared by every button inflated in onCreateView.
	 */
	private final View.OnClickListener clickListener = new HomeButtonListener(
			this);

	public HomeFragment() {
	}

	/**
	 * Returns null when no game has state 0 or when a row can't be parsed, so callers treat both
	 * cases as having nothing to resume.
	 */
	final GameData getUnfinishedGame() {
		DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());
		RuntimeExceptionDao gameDao = databaseHelper.getGameRuntimeDao();
		// Ordering by _id descending makes the first result the most recently created game with
		// state 0, so if several exist, only the newest is returned.
		GenericRawResults gameDbResult = gameDao
				.queryRaw("Select _id, startdate, state, hole_count, max_hits from game Where state = ? order by _id desc",
						String.valueOf(0));
		try {
			List gameList = gameDbResult.getResults();
			if (gameList.size() != 0) {
				// Raw results come back as string arrays whose indexes follow the select list: 0
				// is _id, 1 startdate, 2 state, 3 hole_count, 4 max_hits.
				String[] resultGameArray = (String[]) gameList.get(0);
				long gameId = Long.valueOf(resultGameArray[0]);
				String startDate = resultGameArray[1];
				int state = Integer.valueOf(resultGameArray[2]);
				int holeCount = Integer.valueOf(resultGameArray[3]);
				int maxHits = Integer.valueOf(resultGameArray[4]);
				GameData gameData = new GameData(gameId, startDate, "", state,
						holeCount, maxHits);
				// The helper must be closed here because the early return skips the close at the
				// end of the method.
				databaseHelper.close();
				return gameData;
			}
		} catch (NumberFormatException numberFormatException) {
			numberFormatException.printStackTrace();
		} catch (SQLException sqlException) {
			sqlException.printStackTrace();
		}
		// Reached when the result list is empty or a column failed to parse.
		databaseHelper.close();
		return null;
	}

	// Sends the stored statistics when there are any and a network connection is up.
	static void sendStatistics(HomeFragment fragment) {
		// A count of 0, including the 0 that countStats returns after a failed query, shows the
		// no_game message instead of trying the network.
		if (fragment.countStats() > 0) {
			NetworkInfo activeNetworkInfo = ((ConnectivityManager) fragment
					.getActivity().getSystemService(
							Context.CONNECTIVITY_SERVICE))
					.getActiveNetworkInfo();
			// getState() is a NetworkInfo.State enum, so this compares its name; any other state,
			// such as CONNECTING, counts as no network.
			if (activeNetworkInfo != null
					&& "CONNECTED".equals(activeNetworkInfo.getState()
							.toString())) {
				// Any exception from the host's sendStatistics is reported to the user as a
				// refused connection.
				try {
					((FragmentHost) fragment.getActivity()).sendStatistics();
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(
							fragment.getActivity(),
							fragment.getString(Strings.network_connection_refused),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(
						fragment.getActivity(),
						fragment.getString(Strings.network_connection_not_available),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(fragment.getActivity(),
					fragment.getString(Strings.no_game), Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Runs count(*) on the stats table, which yields exactly one row with one column; that value
	 * arrives as a string and is parsed, and the method falls back to 0 on a failure.
	 */
	final int countStats() {
		int count = 0;
		DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());
		RuntimeExceptionDao statisticDao = databaseHelper
				.getStatisticRuntimeDao();
		try {
			GenericRawResults statisticQueryResult = statisticDao
					.queryRaw("select count(*) as num from stats s");
			count = Integer
					.valueOf(((String[]) statisticQueryResult.getFirstResult())[0]);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		databaseHelper.close();
		return count;
	}

	// Resumes the unfinished game, or lets the user pick participants for a new one.
	static void continueOrStartGame(HomeFragment fragment) {
		GameData gameData = fragment.getUnfinishedGame();
		if (gameData != null) {
			// The extras carry the stored game's id, limits and start date so the Game activity
			// can resume it.
			Intent intent = new Intent(fragment.getActivity(), Game.class);
			intent.putExtra("game_id", gameData.getId());
			intent.putExtra("max_hits", gameData.getMaxHits());
			intent.putExtra("hole_count", gameData.getHoleCount());
			intent.putExtra("startdate", gameData.getStartDate());
			fragment.startActivity(intent);
		} else {
			((FragmentPager) fragment.getActivity()).addFragment(
					new ParticipantFragment(), "participant");
		}
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent; the fragment machinery attaches the returned view to the
		// container.
		View view = inflater.inflate(Layout.home, null);

		Button bnGame = (Button) view.findViewById(ViewIds.bnGame);
		bnGame.setOnClickListener(this.clickListener);
		Button bnProfile = (Button) view.findViewById(ViewIds.bnProfile);
		bnProfile.setOnClickListener(this.clickListener);
		Button bnStat = (Button) view.findViewById(ViewIds.bnStat);
		bnStat.setOnClickListener(this.clickListener);
		Button bnSocial = (Button) view.findViewById(ViewIds.bnSocial);
		bnSocial.setOnClickListener(this.clickListener);
		Button bnHighScore = (Button) view.findViewById(ViewIds.bnHighScore);
		bnHighScore.setOnClickListener(this.clickListener);
		Button bnSettings = (Button) view.findViewById(ViewIds.bnSettings);
		bnSettings.setOnClickListener(this.clickListener);
		return view;
	}

	@Override
	public final void onResume() {
		super.onResume();
	}
}
