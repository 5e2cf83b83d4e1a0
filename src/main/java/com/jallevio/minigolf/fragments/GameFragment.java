/*
 * Shows one player's score grid as a page of the board pager. onCreate reads the page index, and
 * onCreateView takes that player from the listener's player list. It makes a ScoreGridAdapter and
 * attaches it to the profile so the board can refresh this grid. onViewCreated then gives the
 * adapter the listener and player before setting it on the GridView.
 */
package com.jallevio.minigolf.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.adapters.ScoreGridAdapter;
import com.jallevio.minigolf.callbacks.BoardListener;
import com.jallevio.minigolf.model.ProfileData;

/**
 * One player's score grid page. boardListener is set directly, not through the arguments; a page
 * that the system recreates finds the board by its tag instead.
 */
public final class GameFragment extends Fragment {
	private static final String TAG = GameFragment.class.getSimpleName();
	private ScoreGridAdapter adapter;
	private BoardListener boardListener;
	private GridView gridView;
	/**
	 * Position of this page in the player list; 0 when there are no arguments.
	 */
	private int index;
	private ProfileData board;

	public static GameFragment newInstance(final BoardFragment boardFragment,
			final int position) {
		final GameFragment gf = new GameFragment();
		gf.boardListener = boardFragment;
		final Bundle args = new Bundle();
		args.putInt("index", position);
		gf.setArguments(args);
		return gf;
	}
	
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.index = (getArguments() != null) ? getArguments().getInt("index") : 0;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		View v = null;

		// Without a container no view is made, and onViewCreated is not called for this page.
		if (null == container) {
			return null;
		}

		if (this.boardListener == null) {
			// findFragmentByTag returns null when no fragment carries the tag Boardfragment.
			this.boardListener = (BoardListener) getFragmentManager().findFragmentByTag("Boardfragment");
		}
		// getPlayers builds a fresh list on each call; index must be below its size.
		this.board = (ProfileData) this.boardListener.getPlayers().get(this.index);
		v = inflater.inflate(Layout.grid_view, container, false);
		this.gridView = (GridView) v
				.findViewById(ViewIds.gridBoardView);
		this.adapter = new ScoreGridAdapter(this.getActivity().getApplicationContext());
		// Each new view replaces the profile's adapter, so the board's notifyDataSetChanged calls
		// reach the grid now on screen.
		this.board.setGridAdapter(this.adapter);

		return v;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.adapter.setListener(this.boardListener);
		this.adapter.setPlayer(this.board);
		this.gridView.setAdapter(this.adapter);
	}
}
