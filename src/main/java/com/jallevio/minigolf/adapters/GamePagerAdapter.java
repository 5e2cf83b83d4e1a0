/*
 * Supplies one game page per player to a fragment pager, each built from the shared board fragment
 * and a player index. Page titles are the player names in upper case. Only a reference to the
 * player list is stored, so the count and titles follow later changes to that list.
 */
package com.jallevio.minigolf.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.fragments.BoardFragment;
import com.jallevio.minigolf.fragments.GameFragment;
import com.jallevio.minigolf.callbacks.TitleProvider;

import java.util.List;

public final class GamePagerAdapter extends FragmentPagerAdapter implements TitleProvider {
	
	private final BoardFragment board;
	private final List players;
	
	public GamePagerAdapter(FragmentManager fm, List players, BoardFragment board) {
		super(fm);
		this.players = players;
		this.board = board;
	}
	
	@Override
	public String getTitle(int position) {
		return ((ProfileData) players.get(position)).getName().toUpperCase();
	}
	
	@Override
	public int getCount() {
		return players.size();
	}

	@Override
	public Fragment getItem(int position) {
	   // The modulo keeps the index inside the list: with 3 players, position 4 maps to player 1.
	   return GameFragment.newInstance(board, position % players.size());
	}
}
