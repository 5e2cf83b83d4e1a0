/*
 * Reports a tap on a profile row's picture, passing the row position and the tapped view, and
 * leaves the response to the callbacks.
 */
package com.jallevio.minigolf.adapters;

import android.view.View;

final class PictureClickListener implements View.OnClickListener {
	final ProfileAdapter adapter;
	private final int position;
	
	PictureClickListener(ProfileAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
	    	adapter.listener.onPhotoClicked(position, v);
		}		
	}
}
