/*
 * Input filter that keeps inserted text only when every character in it is a letter or digit.
 */
package com.jallevio.minigolf.fragments;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 
 * 	Input Filter for Username restrictions.
 * 	(only alphanumeric usernames)
 *
 */
final class ProfileNameFilter implements InputFilter{

	ProfileNameFilter(ProfileFragment profileFragment) {
		this.profileFragment = profileFragment;
	}
	final ProfileFragment profileFragment;

	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		int i = start;
		while(i < end){		
			if (!Character.isLetterOrDigit(source.charAt(i))) {
				// Returning "" drops the whole insertion, so pasting "ab c" inserts nothing rather
				// than "abc"; returning null below keeps the source unchanged.
				return "";
			}	
			i++;
		}   
		return null;
	}
}
