/*
 * Static helpers for dialogs and views, used independently. They build the demo-limit and confirm
 * dialogs and a centered red error label. They pick a view background from the theme index stored
 * in Preferences. They size a ListView to all its rows so it can sit inside a scrolling container,
 * and they attach a fade-and-slide layout animation to list rows. Each dialog is returned unshown,
 * so the caller must show it.
 */
package com.jallevio.minigolf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jallevio.minigolf.DrawableIds;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.prefs.Preferences;

public final class UiUtil {

    /**
     * Cancelable dialog about the demo player limit. Its positive button, labelled cancel, does
     * nothing, and its negative button goes to BuyClickListener.
     */
    public static AlertDialog createDemoDialog(Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(Strings.participants_max_players_demo))
                .setCancelable(true)
                .setPositiveButton(activity.getString(Strings.bn_cancel), new CancelClickListener())
                .setNegativeButton(activity.getString(Strings.bn_buy), new BuyClickListener(activity));

        return builder.create();
    }

    /**
     * Not cancelable, so the back key does not close it; only the single confirm button dismisses
     * it.
     */
    public static AlertDialog createConfirmDialog(Activity activity, String message, String confirm) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message).setCancelable(false).setPositiveButton(confirm, new EmptyClickListener());
        return builder.create();
    }

    public static View createErrorText(Context context, String message) {
        TextView errorMessage = new TextView(context);
        errorMessage.setText(message);
        errorMessage.setTextColor(Color.RED);
        errorMessage.setGravity(Gravity.CENTER);

        return errorMessage;
    }

    public static void applyBackground(Activity context, View view) {
        if (view != null) {
            // The returned instance is discarded; the call is kept ahead of the static getTheme
            // read.
            Preferences.getInstance(context);

            // Index of the background theme stored in the preferences
            final int theme = Preferences.getTheme();
            // Indexes 0 to 7 each map to one background; any other value leaves the view's
            // background as it was.
            if (theme == 0) {
                view.setBackgroundResource(DrawableIds.bg_default);
            } else if (theme == 1) {
                view.setBackgroundResource(DrawableIds.bg_purple);
            } else if (theme == 2) {
                view.setBackgroundResource(DrawableIds.bg_green);
            } else if (theme == 3) {
                view.setBackgroundResource(DrawableIds.bg_orange);
            } else if (theme == 4) {
                view.setBackgroundResource(DrawableIds.bg_red);
            } else if (theme == 5) {
                view.setBackgroundResource(DrawableIds.bg_black);
            } else if (theme == 6) {
                view.setBackgroundResource(DrawableIds.bg_magenta);
            } else if (theme == 7) {
                view.setBackgroundResource(DrawableIds.bg_yellow);
            }
        }
    }

    /**
     * Sets the list's height to the sum of its rows, so a list inside a container shows every row.
     * The adapter must be set.
     */
    public static void adjustListHeight(ListView listView) {
        final ListAdapter adapter = listView.getAdapter();
        int height = 0;
        // Each row is built fresh with no recycled view and measured without bounds. For example,
        // three 40px rows with 1px dividers give 3 × (40 + 1) = 123.
        for (int i = 0; i < adapter.getCount(); i++) {
            final View row = adapter.getView(i, null, listView);
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight() + listView.getDividerHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // A list that has not yet been added to a parent can have no params, so new ones are made
        // that match the parent's width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        listView.setLayoutParams(params);
    }

    /**
     * Lets the rows' own fields take focus, so a name can be edited in its row, and shows every row.
     */
    public static void setupListView(ListView listView) {
        listView.setItemsCanFocus(true);
        adjustListHeight(listView);
    }

    /**
     * API level 11 is Honeycomb.
     */
    public static boolean isHoneycombOrNewer() {
        return Build.VERSION.SDK_INT >= 11;
    }

    public static void applyListAnimation(ListView l) {
        // true makes both animations share the set's interpolator.
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        set.addAnimation(animation);

        // Each row slides from one of its own heights above its place down to it, while fading in
        // over the same 100 ms.
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(100);
        set.addAnimation(animation);

        // Each row starts 0.8 of the 100 ms duration after the one before it, so rows appear one
        // after another.
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.8f);
        l.setLayoutAnimation(controller);
    }
}
