/*
 * Creates and launches a new game on the thread that ParticipantStartListener starts for it, given
 * the chosen players and a progress dialog that is already showing. It reads the stored hole and
 * hit choices, has the ParticipantFragment create the game, and passes the game's id, limits and
 * start date to the Game activity. It then closes the dialog and finishes the current activity.
 */
package com.jallevio.minigolf.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.jallevio.minigolf.activities.Game;
import com.jallevio.minigolf.common.GameState;
import com.jallevio.minigolf.model.GameData;

import java.util.ArrayList;

final class GameStarter implements Runnable {
		
	GameStarter(ParticipantStartListener participantStartListener, ArrayList players, ProgressDialog progressDialog) {
		this.participantStartListener = participantStartListener;
		this.players = players;
		this.progressDialog = progressDialog;
	}

	final ParticipantStartListener participantStartListener;
	private final ArrayList players;
	private final ProgressDialog progressDialog;
	
	/**
	 * 
	 * 	Starts a new game.
	 * 
	 */
	@Override
	public final void run() {
		SharedPreferences prefs = participantStartListener.participantFragment.getActivity().getSharedPreferences("minigolf.db", Context.MODE_PRIVATE);
		// The stored values are indices, not counts: they select entries of GameState.holeCounts
		// and GameState.maxHitOptions below, so the defaults 12 and 5 and any stored value must
		// lie within those arrays.
		int holes = prefs.getInt("noh", 12);
		int hits = prefs.getInt("nob", 5);

		GameData game = participantStartListener.participantFragment.createGame(players, GameState.holeCounts[holes], GameState.maxHitOptions[hits]);
		// pass the created game's data to the game activity
		Intent intent = new Intent(participantStartListener.participantFragment.getActivity(), Game.class);
		intent.putExtra("game_id", game.getId());
		intent.putExtra("max_hits", game.getMaxHits());
		intent.putExtra("hole_count", game.getHoleCount());
		intent.putExtra("startdate", game.getStartDate());
		participantStartListener.participantFragment.startActivity(intent);
		// Dismissing only after startActivity keeps the progress dialog up for the whole creation
		// step.
		progressDialog.dismiss();
		participantStartListener.participantFragment.getActivity().finish();
	}
}
