/*
 * Holds the name, points and picture views of one high-score row for reuse.
 */
package com.jallevio.minigolf.adapters;

import android.widget.ImageView;
import android.widget.TextView;

final class HighscoreHolder {
	public TextView name;
	public TextView points;
	public ImageView picture;
}
