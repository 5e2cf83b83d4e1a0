/*
 * Runs the live scoring screen for one saved game. onCreateView reads the game id and settings
 * from the arguments and loads each participant from the database with their hit counts in hole
 * order. It then hands that player list to a GamePagerAdapter for a ViewPager with a tab
 * indicator. currentBoard is the player whose score and hole are shown: paging, selectBoard and
 * updateBoard move it, and the plus and minus images change that player's hits on the current
 * hole. Hit changes set the changed flag and refresh the labels and the grid, through the adapter
 * the page attached to the profile.
 */
package com.jallevio.minigolf.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.j256.ormlite.dao.GenericRawResults;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.adapters.GamePagerAdapter;
import com.jallevio.minigolf.callbacks.BoardListener;
import com.jallevio.minigolf.callbacks.TabIndicator;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.impl.TabPageIndicator;
import com.jallevio.minigolf.model.GameData;
import com.jallevio.minigolf.model.ProfileData;

import java.util.ArrayList;
import java.util.List;

public final class BoardFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener,
		ViewSwitcher.ViewFactory, BoardListener {
	private static final String TAG = BoardFragment.class.getSimpleName();
	/**
	 * Built in onCreateView from the arguments, with the loaded players as participants; clearData
	 * sets it back to null.
	 */
	private GameData game = null;
	/**
	 * Id of the game being scored, taken from the arguments; resetGameId sets it to 0.
	 */
	private long gameId = 0;
	/**
	 * Set to true by updateBoard and by any plus or minus click; nothing in this class sets it
	 * back to false.
	 */
	private boolean changed = false;

	/**
	 * Player whose score and hole are shown and whom the plus and minus images modify; starts as
	 * the first loaded player.
	 */
	private ProfileData currentBoard;

	private TextSwitcher scoreSwitcher;
	private TextView holeLabel;
	/**
	 * ProfileData entries in query order; the pager position is the index into this list.
	 */
	private List boards;
	private TabIndicator tabIndicator;

	/**
	 * The arguments must carry game_id, max_hits, hole_count and startdate, which onCreateView
	 * reads.
	 */
	public static BoardFragment newInstance(final Bundle args) {
		final BoardFragment fragment = new BoardFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Returns one player's hit counts in ascending hole_id order, so list index i belongs to the
	 * i-th hole. Each row's first column is parsed as an Integer, so a non-numeric value throws
	 * NumberFormatException. A player with no rows gets an empty list. Each call opens and closes
	 * its own DatabaseHelper.
	 */
	private List loadHitCounts(long gameId, String profileId) {
		final DatabaseHelper db = new DatabaseHelper(getActivity());
		final GenericRawResults<String[]> rawResults = db
				.getHoleRuntimeDao()
				.queryRaw(
						"select hit_count from holes where game_id = ? and profile_id = ? order by hole_id ASC",
						String.valueOf(gameId), profileId);

		final List<Integer> results = new ArrayList<Integer>();

		for (final String[] resultArray : rawResults) {
			results.add(Integer.valueOf(resultArray[0]));
		}

		db.close();

		return results;
	}

	private void showHole(final int hole) {
		// hole is zero-based, so hole 4 is shown as the game_hole text followed by 5.
		this.holeLabel.setText(this.getString(Strings.game_hole) + ""
				+ (hole + 1));
	}

	private void showScore(final int score) {
		scoreSwitcher.setText("Punkte: " + String.valueOf(score));
	}

	@Override
	public final void onPageSelected(final int position) {
		// position indexes boards, the list given to the pager adapter, so the labels follow the
		// page now showing.
		this.currentBoard = (ProfileData) this.boards.get(position);
		this.showScore(this.currentBoard.getTotalHits());
		this.showHole(this.currentBoard.getCurrentHole());
	}

	@Override
	public final void onPageScrolled(final int position,
			final float positionOffset, final int positionOffsetPixels) {
	}

	@Override
	public final void selectBoard(final ProfileData board) {
		// Unlike onPageSelected this also refreshes the player's grid, using the adapter
		// GameFragment attached to the profile.
		this.currentBoard = board;
		this.showHole(board.getCurrentHole());
		this.showScore(board.getTotalHits());
		this.currentBoard.getGridAdapter().notifyDataSetChanged();
	}

	public final boolean isChanged() {
		return this.changed;
	}

	public final long getGameId() {
		return this.gameId;
	}

	@Override
	public final void onPageScrollStateChanged(final int state) {
	}

	@Override
	public final void updateBoard(final ProfileData board) {
		// Records the change even when no game is loaded.
		this.changed = true;

		final int hole = board.getCurrentHole();

		if (null != this.game) {
			// Gets the hole read before the call and the game's max hits; the hole is read again
			// below so the label shows whatever hole the board holds afterwards.
			board.incrementHoleIfEqual(hole, this.game.getMaxHits());
		}

		this.showHole(board.getCurrentHole());
		this.showScore(board.getTotalHits());
		this.currentBoard = board;
		this.currentBoard.getGridAdapter().notifyDataSetChanged();
	}

	public final void resetGameId() {
		this.gameId = 0;
	}

	@Override
	public final ArrayList<ProfileData> getPlayers() {
		// A new list holding the same ProfileData objects, so callers can change the list without
		// changing boards while changes to a player still reach this fragment.
		final ArrayList result = new ArrayList();
		result.addAll(this.boards);
		return result;
	}

	public final GameData getGame() {
		return this.game;
	}

	/**
	 * Empties the player list in place before dropping both references; game and boards stay null
	 * until onCreateView runs again.
	 */
	public final void clearData() {
		if (null != this.boards) {
			this.boards.clear();
		}

		this.game = null;
		this.boards = null;
	}

	@Override
	public final View makeView() {
		return new TextView(this.getActivity());
	}

	@Override
	public final void onClick(final View view) {

		// Both branches set changed even when no player is selected, and only the score label is
		// refreshed; the hole label is left as it was.
		if (view.getId() == ViewIds.plusImage) {
			this.changed = true;

			if (null != this.currentBoard) {
				final int hole = this.currentBoard.getCurrentHole();
				// Relies on game, which onCreateView builds before the click listeners are set.
				this.currentBoard.incrementHole(hole, this.game.getMaxHits());
				this.showScore(this.currentBoard.getTotalHits());
				this.currentBoard.getGridAdapter().notifyDataSetChanged();
			}
		} else if (view.getId() == ViewIds.minusImage) {
			this.changed = true;

			if (null != this.currentBoard) {
				final int hole = this.currentBoard.getCurrentHole();
				this.currentBoard.decrementHole(hole);
				this.showScore(this.currentBoard.getTotalHits());
				this.currentBoard.getGridAdapter().notifyDataSetChanged();
			}
		}
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle args) {
		final View view = inflater.inflate(Layout.simple_tabs, null);
		final Bundle fargs = this.getArguments();
		this.gameId = fargs.getLong("game_id");
		final int maxCount = fargs.getInt("max_hits");
		final int holes = fargs.getInt("hole_count");
		final String startdate = fargs.getString("startdate");
		final DatabaseHelper db = new DatabaseHelper(this.getActivity());
		// Joins profile and participant to get the id and name of every player in this game; the
		// order the database returns becomes the page order.
		GenericRawResults<String[]> rawResults = db
				.getProfileRuntimeDao()
				.queryRaw(
						"select pr._id, pr.name from profile pr, participant pa where pr._id = pa.profile_id and pa.game_id = ?",
						String.valueOf(this.gameId));

		List<ProfileData> profiles = new ArrayList<ProfileData>();

		for (final String[] resultArray : rawResults) {
			// The id is parsed for the ProfileData and passed unchanged as a string to load the
			// hit counts, which opens a second DatabaseHelper while this one is open.
			ProfileData data = new ProfileData(Integer.valueOf(resultArray[0]),
					resultArray[1]);
			data.setHoles(this.loadHitCounts(this.gameId, resultArray[0]));
			profiles.add(data);
		}

		db.close();

		this.boards = profiles;

		// hole_count and max_hits from the arguments go into GameData; getMaxHits later feeds the
		// plus click and updateBoard.
		this.game = new GameData(this.gameId, startdate, "", 0, holes, maxCount);
		this.game.setParticipants(this.boards);

		final ImageView plusImage = (ImageView) view
				.findViewById(ViewIds.plusImage);
		plusImage.setOnClickListener(this);

		final ImageView minusImage = (ImageView) view
				.findViewById(ViewIds.minusImage);
		minusImage.setOnClickListener(this);

		this.scoreSwitcher = (TextSwitcher) view
				.findViewById(ViewIds.activeCount);
		this.holeLabel = (TextView) view.findViewById(ViewIds.activeHole);
		final GamePagerAdapter pagerAdapter = new GamePagerAdapter(this
				.getActivity().getSupportFragmentManager(), this.boards, this);

		final ViewPager viewPager = (ViewPager) view
				.findViewById(ViewIds.pager);
		viewPager.setAdapter(pagerAdapter);

		// The indicator gets this fragment as its page-change listener before it is bound to the
		// pager, so onPageSelected keeps the labels in step with the pages.
		this.tabIndicator = (TabPageIndicator) view
				.findViewById(ViewIds.indicator);
		this.tabIndicator.setOnPageChangeListener(this);
		this.tabIndicator.setViewPager(viewPager);
		// A game with no participants makes get(0) throw IndexOutOfBoundsException.
		this.currentBoard = (ProfileData) this.boards.get(0);

		final Animation in = AnimationUtils.loadAnimation(this.getActivity(),
				android.R.anim.fade_in);
		final Animation out = AnimationUtils.loadAnimation(this.getActivity(),
				android.R.anim.fade_out);

		// The factory must be set before showScore calls setText, since the switcher builds its
		// TextViews from it; the fades then play on each score change.
		this.scoreSwitcher.setFactory(this);
		this.scoreSwitcher.setInAnimation(in);
		this.scoreSwitcher.setOutAnimation(out);
		this.showScore(this.currentBoard.getTotalHits());
		this.showHole(this.currentBoard.getCurrentHole());
		return view;
	}
}
