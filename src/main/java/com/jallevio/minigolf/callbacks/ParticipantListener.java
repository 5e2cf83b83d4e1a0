package com.jallevio.minigolf.callbacks;

import com.jallevio.minigolf.model.ProfileData;

/**
 * Receives the player who was ticked or unticked as a participant.
 */
public interface ParticipantListener {
	void onParticipantChecked(ProfileData player);
	void onParticipantUnchecked(ProfileData player);
}
