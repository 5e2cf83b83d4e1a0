package com.jallevio.minigolf.callbacks;

import android.content.Intent;
import android.view.View;

/**
 * Forwards page requests, activity results, view clicks and page titles.
 */
public interface ActivityCallbacks {
	void onPageRequested(int page);

	void onResult(int requestCode, int resultCode, Intent data);

	void onViewClicked(int id, View v);
	
	void onTitleSet(int page, String title);
}
