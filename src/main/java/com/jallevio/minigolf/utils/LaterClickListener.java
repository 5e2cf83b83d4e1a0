/*
 * Handles the rating dialog's later button: it saves the count it was built with as the new rate
 * start and cancels the dialog.
 */
package com.jallevio.minigolf.utils;

import android.content.DialogInterface;

import com.jallevio.minigolf.prefs.Preferences;

final class LaterClickListener implements DialogInterface.OnClickListener {

    private final Preferences ratingStore;

    private final int count;

    final RateDialog rateDialog;

    LaterClickListener(RateDialog rateDialog, Preferences ratingStore, int count) {
        this.rateDialog = rateDialog;
        this.ratingStore = ratingStore;
        this.count = count;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        // With count 2 from RateDialog, the next showRateDialog computes 3, so it neither shows
        // the dialog nor writes.
        Preferences.setRateStart(count);

        dialog.cancel();
    }
}
