/*
 * Holds the views of one profile row. The label and editor share the name slot, and only one is
 * visible at a time.
 */
package com.jallevio.minigolf.adapters;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

final class ProfileHolder {
	public TextView nameLabel;
	public EditText nameEdit;
	public ImageView picture;
	public ImageView editButton;
	public ImageView deleteButton;
}
