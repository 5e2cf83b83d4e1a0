/*
 * Shows a loaded profile list in the ParticipantFragment that its ParticipantLoadTask holds.
 */
package com.jallevio.minigolf.fragments;

import java.util.List;

final class ParticipantListUpdater implements Runnable {
	
	ParticipantListUpdater(ParticipantLoadTask participantLoadTask, List profileList) {
		
		this.participantLoadTask = participantLoadTask;
		this.profileList = profileList;
		
	}

	final ParticipantLoadTask	participantLoadTask;
	private final List			profileList;

	/**
	 *	Updates Participants ListView.
	 *
	 */
	final public void run() {
		// A null list leaves the participant view as it is; nothing is shown or cleared.
		if (profileList != null) {
			ParticipantFragment.showProfiles(participantLoadTask.participantFragment, profileList);
		}
	}
}
