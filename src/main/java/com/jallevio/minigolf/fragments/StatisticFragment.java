/*
 * Hosts the statistic tabs: four image buttons each get a listener built with this fragment, and
 * the listeners switch content through showFragment. The first ChartFragment shown depends on the
 * isInGame argument, and the options item with id 1 leaves for the Minigolf activity.
 */
package com.jallevio.minigolf.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.activities.Minigolf;

public final class StatisticFragment extends Fragment{

	/**
	 * Read from the arguments in onCreateView; the default of false holds only until then.
	 */
	boolean isInGame = false;

	/**
	 * Instances must come from here, because onCreateView reads the "isInGame" argument and would
	 * find no arguments otherwise.
	 */
	public static Fragment newInstance(boolean isInGame) {
		StatisticFragment f = new StatisticFragment();
		Bundle args = new Bundle();
        args.putBoolean("isInGame", isInGame);
        f.setArguments(args);
		return f;
	 }

    /** Shows the corresponding fragment.
      * 
      * @param fragment The fragment to switch to
      */
 	void showFragment(Fragment fragment) {
    	FragmentManager fragmentManager = getFragmentManager();
        // With no manager the switch is skipped silently, and the old content stays.
        if (fragmentManager != null) {
        	FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
	        fragmentTransaction.replace(ViewIds.fragment_content, fragment);
	        // commit schedules the replace; it is not applied at once.
	        fragmentTransaction.commit();
 		}
	 }
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {
        // attachToRoot is false because the container adds the returned view itself.
        View rootView = inflater.inflate(Layout.tab_statistic, group, false);
        isInGame = getArguments().getBoolean("isInGame");	
        
        ImageButton btnGameInfo  = (ImageButton) rootView.findViewById(ViewIds.tabGameInfo);
        ImageButton btnLineChart = (ImageButton) rootView.findViewById(ViewIds.tabLineChart);
        ImageButton btnPieChart  = (ImageButton) rootView.findViewById(ViewIds.tabPieChart);
        ImageButton btnRankings  = (ImageButton) rootView.findViewById(ViewIds.tabRanking);
        
		btnGameInfo.setOnClickListener(new GameInfoButtonListener(this));
		btnLineChart.setOnClickListener(new ParChartButtonListener(this));
		btnPieChart.setOnClickListener(new HoleScoreButtonListener(this));
		btnRankings.setOnClickListener(new RankingButtonListener(this));
				
		// Chart 2 while in a game, chart 1 otherwise. RankingButtonListener repeats this choice and
		// must stay in step with it.
		if (isInGame) {
			showFragment(ChartFragment.newInstance(2));
		}else {
			showFragment(ChartFragment.newInstance(1));
		}
		
		return rootView;
	}
	
	/**
	 *	Returns to the main screen when the menu item with id 1 is selected.
	 *
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 1) {
			Intent startGame = new Intent(getActivity(), Minigolf.class);
			startActivity(startGame);
			// The current activity is finished after Minigolf starts; super is still called and
			// its result returned, so this method does not itself report the item as handled.
			getActivity().finish();
		}
	  
		return super.onOptionsItemSelected(item);
	
	}

	

}
