package com.jallevio.minigolf.fragments;

import android.os.AsyncTask;

import java.util.List;

final class StatLoadTask extends AsyncTask {

	public StatLoadTask(StatFragment statFragment) {
		this.statFragment = statFragment;
	}
	final StatFragment statFragment;	
	
	/**
	 *	Retrieves statistic data from database.
	 *
	 */
	@Override
	protected final Object doInBackground(Object...params) {
		// The database work runs off the UI thread.
		return statFragment.loadGames();  		
	}
	
	/**
	 *	Handles Chart updates on UI thread.
	 *
	 */
	@Override
	protected final void onPostExecute(Object gameList) {
		super.onPostExecute(gameList);
		// The list is passed on as loaded, newest game first. ChartResultsTask runs at once
		// because onPostExecute is already on the UI thread. A fragment left meanwhile has no
		// activity and shows nothing.
		if (statFragment.getActivity() != null) {
			statFragment.getActivity().runOnUiThread(new ChartResultsTask(this, (List) gameList));
		}
	}
}
