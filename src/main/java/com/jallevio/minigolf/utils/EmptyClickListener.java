/*
 * No-op button listener, for buttons that only need to close the dialog.
 */
package com.jallevio.minigolf.utils;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
