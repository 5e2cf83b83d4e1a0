package com.jallevio.minigolf.fragments;

import android.os.AsyncTask;

import java.util.List;

final class ParticipantLoadTask extends AsyncTask{
	
	final ParticipantFragment participantFragment;

	/**
	 *	Retrieves profile data from Database.
	 *
	 */
	@Override
	protected final Object doInBackground(Object...params) {
		// Runs off the UI thread, and the result goes to onPostExecute.
		return participantFragment.loadProfiles();
	}	
	
	/** 
	 *  Updates ui with database results.
	 *  @param profileList
	 */
	@Override
	protected final void onPostExecute(Object profileList) {
		super.onPostExecute(profileList);
		// onPostExecute already runs on the UI thread, so runOnUiThread runs the updater at once. A
		// fragment left meanwhile has no activity and shows nothing.
		if (participantFragment.getActivity() != null) {
			participantFragment.getActivity().runOnUiThread(new ParticipantListUpdater(this, (List)profileList));
		}
	}

	ParticipantLoadTask(ParticipantFragment participantFragment) {
		this.participantFragment = participantFragment;
	}
}
