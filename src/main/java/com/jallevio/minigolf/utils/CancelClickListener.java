/*
 * Does nothing on click, because AlertDialog buttons dismiss the dialog themselves.
 */
package com.jallevio.minigolf.utils;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
