/*
 * Handles the rating dialog's confirm button. It bumps the stored rate start past the value that
 * shows the dialog, then opens the app's store page through a market: URI built from the package
 * name. If no installed app can handle that intent, a long toast is shown instead of letting the
 * exception escape.
 */
package com.jallevio.minigolf.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.prefs.Preferences;

final class MarketClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;
    final RateDialog rateDialog;

    MarketClickListener(RateDialog rateDialog, Activity activity) {
        this.rateDialog = rateDialog;
        this.activity = activity;

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        // Like "later", the count moves past the one the dialog shows at, so it does not come back.
        Preferences.setRateStart(Preferences.getRateStart() + 1);
        final Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        final Intent gotoPlayMarket = new Intent(Intent.ACTION_VIEW, uri);

        // NO_HISTORY keeps the store activity off the back stack once the user leaves it;
        // CLEAR_WHEN_TASK_RESET drops it when the task is reset from the launcher.
        gotoPlayMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        try {
            activity.startActivity(gotoPlayMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, Strings.dialog_market, Toast.LENGTH_LONG).show();
        }
    }
}
