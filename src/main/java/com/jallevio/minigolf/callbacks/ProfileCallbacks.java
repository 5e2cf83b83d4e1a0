package com.jallevio.minigolf.callbacks;

import android.content.Intent;
import android.view.View;

/**
 * Forwards a profile row's delete, photo and name edits, and the photo activities' results.
 */
public interface ProfileCallbacks {
	void onDeleteClicked(int position);

	void onResult(int requestCode, int resultCode, Intent data);

	void onPhotoClicked(int position, View v);
	
	void onNameChanged(int position, String name);
}
