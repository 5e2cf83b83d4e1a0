/*
 * Dialog button handler whose click only cancels the dialog it belongs to; cancel(), unlike
 * dismiss(), also fires any cancel listener set on that dialog.
 */
package com.jallevio.minigolf.activities;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class CancelClickListener implements OnClickListener {

    final Minigolf minigolf;

    CancelClickListener(final Minigolf minigolf) {
        this.minigolf = minigolf;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        dialog.cancel();
    }
}
