/*
 * Posted by ProfileLoadTask after loading; it shows either the profile list or an empty-list
 * message, then reveals the add-profile row.
 */
package com.jallevio.minigolf.fragments;

import android.view.View;

import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.utils.UiUtil;

import java.util.List;

final class ProfileListUpdater implements Runnable {

	ProfileListUpdater(ProfileLoadTask profileLoadTask, List profileList) {
		this.profileLoadTask = profileLoadTask;
		this.profileList = profileList;
	}

	final ProfileLoadTask profileLoadTask;

	private final List profileList;

	/**
	 *	Updates ProfileList.
	 *
	 */
	final public void run() {

		// Load Profile List
		if (profileList.size() == 0) {
			// An empty list replaces everything in the container with a single error text; the
			// list passed in must not be null.
			profileLoadTask.profileFragment.profileContainer.removeAllViews();	
			profileLoadTask.profileFragment.profileContainer.addView(UiUtil.createErrorText(profileLoadTask.profileFragment.getActivity(), profileLoadTask.profileFragment.getString(Strings.profiles_empty_list)));	
		}else {
			ProfileFragment.showProfileList(profileLoadTask.profileFragment);		    	
		}
		// This line runs in both branches, so the add row also appears when no profile exists yet.
		profileLoadTask.profileFragment.addProfileLayout.setVisibility(View.VISIBLE);
	}
}
