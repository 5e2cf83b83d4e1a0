/*
 * Lists the games whose state is 1 and opens the statistic of the one the user picks. Each
 * onResume starts a StatLoadTask, whose background step calls loadGames and whose result goes to a
 * ChartResultsTask on the UI thread. onGameSelected, the GameListener callback, reloads that
 * game's players, stores the game in GameState.currentGame and moves to the Statistic activity.
 * Both database methods open their own DatabaseHelper and close it when done.
 */
package com.jallevio.minigolf.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.activities.Statistic;
import com.jallevio.minigolf.callbacks.GameListener;
import com.jallevio.minigolf.common.GameState;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.model.GameData;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.ui.CollapsibleContainer;
import com.jallevio.minigolf.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 	Statistic Fragment
 * 	
 *
 */
public class StatFragment extends Fragment implements GameListener {
	
	/**
	 * contentLayout and listView are created in onCreateView and stay null until it has run.
	 */
	LinearLayout contentLayout;
	RelativeLayout rootLayout;
	ListView listView;
	
	/**
	 * 
	 *	Fetches game data with its participants from the database.
	 *
	 */
	public final List loadGames() {
		
		// Called from StatLoadTask's background step, so this work runs off the UI thread; a
		// helper is created for each call and closed before returning.
		DatabaseHelper databaseHelper 	= new DatabaseHelper(getActivity());
	    RuntimeExceptionDao gameDao 	= databaseHelper.getGameRuntimeDao();
	    
        // Only rows with state 1 are read, newest start date first; the columns arrive as strings
        // in the order selected and are parsed by position below.
        GenericRawResults<String[]> rawGames = gameDao.queryRaw("SELECT _id, startdate, enddate, state, hole_count, max_hits FROM game WHERE state = ? order by startdate desc", String.valueOf(1));
        List<GameData> loadedGames = new ArrayList<GameData>(); 
        for (String[] gameRow : rawGames) {
        	GameData game = new GameData(Long.valueOf(gameRow[0]), gameRow[1], gameRow[2], Integer.valueOf(gameRow[3]), Integer.valueOf(gameRow[4]), Integer.valueOf(gameRow[5]));
        	// Players are matched to stats by profile name, not by id, and each game costs one
        	// extra query.
        	GenericRawResults<String[]> playerRows = gameDao.queryRaw("select pr._id, pr.name, s.hit_counts from profile pr, stats s where pr.name = s.participant and s.game_id = ? ", String.valueOf(game.getId()));
        	List<ProfileData> profileList = new ArrayList<ProfileData>();
        	for (String[] playerRow : playerRows) {
        		ProfileData profile = new ProfileData(Integer.valueOf(playerRow[0]), playerRow[1]);
        		String resString = playerRow[2];
        		// hit_counts is stored as a bracketed list: "[3, 2, 5]" loses its brackets to
        		// become "3, 2, 5" and splits on ", " into 3, 2 and 5. An empty "[]" leaves one
        		// empty token, which Integer.parseInt rejects with a NumberFormatException.
        		resString = resString.substring(1, resString.length() - 1);
        		String[] tokens = resString.split(", ");
        		List<Number> holes = new ArrayList<Number>();
        		for (String token : tokens) {
        		    holes.add(Integer.parseInt(token));
        		}
        		profile.setHoles(holes);
        		profileList.add(profile);
        	}
        	game.setParticipants(profileList);
        	loadedGames.add(game);
        }
	    databaseHelper.close();
	    return loadedGames;
	      
	}
	
	/**
	 *	Loads the participants of the given game and opens its statistic.
	 *
	 */
	@Override
	public final void onGameSelected(GameData game){
		
		// Fetch participants and hit counts of the game
	    long gameId = game.getId();
	    DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());
	    RuntimeExceptionDao participantDao = databaseHelper.getParticipantRuntimeDao();
        GenericRawResults<String[]> playerRows = participantDao.queryRaw("select s.participant, s.hit_counts from game g, stats s where g._id = s.game_id and g._id = ?", String.valueOf(gameId));        
        List<ProfileData> profileList = new ArrayList<ProfileData>();
        for (String[] playerRow : playerRows) {
	    	// This query returns no profile id, so -1 is used; since it does not join profile,
	    	// stats rows are read even when no profile of that name exists.
	    	ProfileData profile = new ProfileData(-1, playerRow[0]);
	 		List<Number> holeList = new ArrayList<Number>();
	 		String resString = playerRow[1];
	 		// Same bracket stripping and ", " split as in loadGames.
	 		resString = resString.substring(1, resString.length() - 1);
	 		String[] tokens = resString.split(", ");
	 		for (String token : tokens) {
		   		holeList.add(Integer.parseInt(token));
		   	}   	
	 		profile.setHoles(holeList);
	 		profileList.add(profile);
	 	}
	    databaseHelper.close();
	    // The game passed in is updated in place and then kept in the static
	    // GameState.currentGame.
	    game.setParticipants(profileList);
	 				
		// Store game in GameState
		GameState.currentGame = game;
		
		// Go to statistic
		Intent statIntent = new Intent(getActivity(), Statistic.class);
		statIntent.putExtra("isInGame", false);
		startActivity(statIntent);
		// The current activity is finished after Statistic is started, so going back does not
		// return here.
		getActivity().finish();
	    
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {
		
		// The list is inflated without a parent, then wrapped in a vertical layout inside the
		// CollapsibleContainer that becomes the fragment's view.
		listView = (ListView) getActivity().getLayoutInflater().inflate(Layout.list, null);
		CollapsibleContainer container = new CollapsibleContainer(getActivity());
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setOrientation(LinearLayout.VERTICAL);       
		
		contentLayout.addView(listView);
		container.setTitle(getString(Strings.title_games));
		listView.setItemsCanFocus(false);
		UiUtil.applyListAnimation(listView);
		container.addToBody(contentLayout);
		return container;
		
	}
		
	@Override
	public void onResume() {
		// A new task is needed on each resume because an AsyncTask instance runs only once; the
		// list is reloaded whenever the fragment comes back to the foreground.
		StatLoadTask task = new StatLoadTask(this);
		task.execute(new String[0]);
		super.onResume();
	}
	
}
