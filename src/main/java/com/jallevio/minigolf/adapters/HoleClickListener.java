/*
 * Makes a tapped grid cell the player's current hole, then asks the board listener to select that
 * player's board.
 */
package com.jallevio.minigolf.adapters;

import android.view.View;

final class HoleClickListener implements View.OnClickListener {
	final ScoreGridAdapter adapter;
	private final int hole;
	HoleClickListener(ScoreGridAdapter adapter, int hole) {
		this.adapter = adapter;
		this.hole = hole;
	}
	@Override
	public void onClick(View v) {
		// Without a listener, the tap leaves the current hole unchanged.
		if (adapter.listener != null) {
			adapter.player.setCurrentHole(hole);
			adapter.listener.selectBoard(adapter.player);
		}
	}

}
