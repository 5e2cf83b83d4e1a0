/*
 * Handles the start button on the participant screen. It copies the checked profiles, checks their
 * count against the player limit, and then either shows a dialog or hands the players to a
 * GameStarter. The GameStarter runs on a new thread while a progress dialog stays up until the
 * game is launched.
 */
package com.jallevio.minigolf.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.utils.UiUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * 	
 * 	Onclick listener for Start Button.
 * 	
 *
 */
final class ParticipantStartListener implements View.OnClickListener {

	ParticipantStartListener(ParticipantFragment participantFragment) {
		this.participantFragment = participantFragment;
	}
	
	final 	ParticipantFragment participantFragment;
	
	@Override
	public final void onClick(View view) {
				
		if (view.getId() == ViewIds.bnStartGame) {
			
			// Collect the checked profiles
			ArrayList<ProfileData> profiles = new ArrayList<ProfileData>();
			// Each checked profile is copied with only its id and name, so the game gets new
			// objects; unchecked entries are skipped.
			for (ProfileData item : (LinkedHashSet<ProfileData>) participantFragment.selectedParticipants) {
				if (item.isChecked()) {
					ProfileData profile = new ProfileData(item.getId(), item.getName());
					profiles.add(profile);
				}
			}
			
			// Obtain player limit (2 in trial mode, 10 in full version)
			int maxPlayers = 2;
			// Any credentials value other than "FULL" keeps the two-player limit.
			if (participantFragment.getString(Strings.app_credentials).equals("FULL")) {
				maxPlayers = 10;
			}		
			
			if (profiles.size() == 0) {
				AlertDialog alert = UiUtil.createConfirmDialog(participantFragment.getActivity(), participantFragment.getString(Strings.participants_min_players), participantFragment.getString(Strings.bn_ok)); 
				alert.show();
				return;
			}else if (profiles.size() <= maxPlayers) {
				final ProgressDialog progress = ProgressDialog.show(participantFragment.getActivity(), "", participantFragment.getString(Strings.progress_loading), true);
				// The progress dialog is created here on the UI thread, and GameStarter dismisses
				// it after it starts the Game activity.
				Thread starter = new Thread(new GameStarter(this, profiles, progress));
				starter.start();
			}else {
				// Participant size exceeded
				if (participantFragment.getString(Strings.app_credentials).equals("FULL")){
					AlertDialog alert = UiUtil.createConfirmDialog(participantFragment.getActivity(), participantFragment.getString(Strings.participants_max_players), participantFragment.getString(Strings.bn_ok));
					alert.show();
				}else {
					AlertDialog alert = UiUtil.createDemoDialog(participantFragment.getActivity());
					alert.show();
				}
				return;
			}	
		}		
	}
}
