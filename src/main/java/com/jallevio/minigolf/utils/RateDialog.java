/*
 * Counts calls toward a one-time rating prompt whose state is kept in Preferences. Each call reads
 * the stored start plus one. At 2 it shows a non-cancelable dialog whose buttons store a new
 * start. Below 3 it stores the increment. From 3 on it does nothing.
 */
package com.jallevio.minigolf.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.prefs.Preferences;

public final class RateDialog {

    public final void showRateDialog(Activity context) {

        final Preferences ratingStore = Preferences.getInstance(context);

        final int rateStart = Preferences.getRateStart() + 1;

        // Example: a stored 0 gives 1, which is saved. The next call gives 2 and shows the dialog
        // without saving, so it reappears until a button is pressed.
        if (rateStart == 2) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage(context.getString(Strings.dialog_rate_title))
                    .setCancelable(false)
                    .setPositiveButton(context.getString(Strings.btn_confirm), new MarketClickListener(this, context))
                    .setNegativeButton(context.getString(Strings.btn_later), new LaterClickListener(this, ratingStore, rateStart));

            builder.create().show();

        } else if (rateStart < 3) {
            Preferences.setRateStart(rateStart);
        }
    }
}
