/*
 * Accepts typed or pasted text only when every inserted character is a letter or digit.
 */
package com.jallevio.minigolf.adapters;

import android.text.InputFilter;
import android.text.Spanned;

final class AlphanumericFilter implements InputFilter 
{
	final ProfileAdapter adapter;
	AlphanumericFilter(ProfileAdapter adapter) {
		this.adapter = adapter;
	}
	
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the insert as typed. Returning an empty string drops the whole
        // inserted span, so pasting "ab c" adds nothing rather than "abc".
        CharSequence ret = null;
        for (int i = start; i < end; ++i) {
        	if (!Character.isLetterOrDigit(source.charAt(i))) {
        		ret = "";
        		break;
        	}
        }
        return ret;
    }
}
