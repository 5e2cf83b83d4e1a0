/*
 * Dialog button handler that sends the user to the full version's store listing through a market:
 * URI.
 */
package com.jallevio.minigolf.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.jallevio.minigolf.Strings;

/**
 * Opens the store page of the full version, the same page as the buy menu entry.
 */
final class BuyClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    BuyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The market: scheme needs an installed app that handles it. Without one, startActivity
        // throws ActivityNotFoundException.
        final Intent buyIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.examplestudio.minigolf.full"));
        try {
            activity.startActivity(buyIntent);
        } catch (ActivityNotFoundException e) {
            // With no store app, a long toast with the dialog_market text is shown instead.
            Toast.makeText(activity, Strings.dialog_market, Toast.LENGTH_LONG).show();
        }
    }
}
