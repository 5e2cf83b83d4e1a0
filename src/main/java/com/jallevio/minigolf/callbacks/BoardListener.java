/*
 * Lets a board page select or update a player's profile and fetch all players.
 */
package com.jallevio.minigolf.callbacks;

import com.jallevio.minigolf.model.ProfileData;

import java.util.ArrayList;

public interface BoardListener {
	void selectBoard(ProfileData board);

	void updateBoard(ProfileData board);

	ArrayList<ProfileData> getPlayers();
}
