/*
 * Click handler for the home screen buttons that dispatches on the clicked view's id. Four of the
 * buttons push a new fragment through the host activity under a fixed tag. The social button calls
 * HomeFragment.sendStatistics, the game button calls HomeFragment.continueOrStartGame, and any
 * other id does nothing.
 */
package com.jallevio.minigolf.fragments;

import android.view.View;

import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.callbacks.FragmentPager;

final class HomeButtonListener implements View.OnClickListener {

	HomeButtonListener(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	final HomeFragment homeFragment;

	@Override
	public final void onClick(View v) {
		// The casts below need the host activity to implement FragmentPager; otherwise a
		// ClassCastException is thrown.
		if (v.getId() == ViewIds.bnSettings) {
		   	((FragmentPager) homeFragment.getActivity()).addFragment(new SettingsFragment(), "settings");
		}else if (v.getId() == ViewIds.bnHighScore) {
			((FragmentPager) homeFragment.getActivity()).addFragment(HighscoreFragment.newInstance(false), "highscore");
		}else if (v.getId() == ViewIds.bnProfile){
			((FragmentPager) homeFragment.getActivity()).addFragment(new ProfileFragment(), "profile");
		}else if (v.getId() == ViewIds.bnStat){
			((FragmentPager) homeFragment.getActivity()).addFragment(new StatFragment(), "statistic");
		}else if (v.getId() == ViewIds.bnSocial) {
			HomeFragment.sendStatistics(homeFragment);
		}else if (v.getId() == ViewIds.bnGame) {
			HomeFragment.continueOrStartGame(homeFragment);
		}
	}
}
