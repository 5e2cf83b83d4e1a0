/*
 * Holds the photo and checkable name views of one participant row for reuse.
 */
package com.jallevio.minigolf.adapters;

import android.widget.CheckedTextView;
import android.widget.ImageView;

final class ParticipantHolder {
	public ImageView icon;
	public CheckedTextView checkState;
}
