package com.jallevio.minigolf.fragments;

import android.os.AsyncTask;

import java.util.List;

final class ProfileLoadTask extends AsyncTask {

	public ProfileLoadTask(ProfileFragment profileFragment) {
		this.profileFragment = profileFragment;
	}
	
	final ProfileFragment profileFragment;
	
	private List loadProfiles() {
		
		synchronized(this) {
			List profileList = profileFragment.loadProfiles();
			// profiles is replaced on the background thread, before the UI update. It is the list
			// ProfileAddListener checks for duplicate names.
			profileFragment.profiles = profileList;	
			return profileList;
		}
		
	}
	
	/**
	 *	Retrieves profile data from Database
	 *
	 */
	@Override
	protected final Object doInBackground(Object...params) {
		// The params are ignored, so execute(false) and execute() behave alike.
		return loadProfiles();
	}	
	
	/** 
	 *  Updates ui with database results
	 *  @param profileList
	 */
	@Override
	protected final void onPostExecute(Object profileList) {
		super.onPostExecute(profileList);
		// A fragment left meanwhile has no activity and shows nothing.
		if (profileFragment.getActivity() != null) {
			profileFragment.getActivity().runOnUiThread(new ProfileListUpdater(this, (List)profileList));
		}
	}
}
