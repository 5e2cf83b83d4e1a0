/*
 * Toggles a participant on tap, updating the row's check mark and the player's checked flag
 * together. It then reports the player as checked or unchecked. The player's flag, not the view,
 * decides which way the toggle goes.
 */
package com.jallevio.minigolf.adapters;

import android.view.View;

import com.jallevio.minigolf.model.ProfileData;

final class ParticipantCheckListener implements View.OnClickListener {
	final ParticipantAdapter adapter;
	private final int position;
	private final ParticipantHolder holder;
	ParticipantCheckListener(ParticipantAdapter adapter, int position, ParticipantHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// With no listener, the tap changes neither the view nor the flag.
		if (adapter.listener != null) { 
			if (((ProfileData)adapter.getItem(position)).isChecked()) { 
				holder.checkState.setChecked(false);
				((ProfileData)adapter.getItem(position)).setChecked(false);
				adapter.listener.onParticipantUnchecked((ProfileData)adapter.getItem(position));
			} else { 
				holder.checkState.setChecked(true);
				((ProfileData)adapter.getItem(position)).setChecked(true);
				adapter.listener.onParticipantChecked((ProfileData)adapter.getItem(position));
			}
		}
	}
}
