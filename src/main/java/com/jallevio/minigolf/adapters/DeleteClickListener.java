/*
 * Forwards a tap on a profile row's delete button to the adapter's callbacks, with the row
 * position fixed when the listener was built.
 */
package com.jallevio.minigolf.adapters;

import android.view.View;

final class DeleteClickListener implements View.OnClickListener {
	final ProfileAdapter adapter;
	private final int position;
	DeleteClickListener(ProfileAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Taps are ignored while no listener is set.
		if (adapter.listener != null) {
	    	adapter.listener.onDeleteClicked(position);
		}
	}
}
