/*
 * On a long press, asks the board listener to update the adapter's current player.
 */
package com.jallevio.minigolf.adapters;

import android.view.View;

final class ScoreLongClickListener implements View.OnLongClickListener {
	final ScoreGridAdapter adapter;
	ScoreLongClickListener(ScoreGridAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public boolean onLongClick(View v) {
		// Returning true only when a listener ran consumes the long press. Returning false leaves
		// it unconsumed, so the view's click handling can still run.
		boolean ret = false;
		if (adapter.listener != null) {
			adapter.listener.updateBoard(adapter.player);
			ret = true;
		}
		return ret;
	}
}
