/*
 * Robolectric tests of the launcher activity. They check the home screen's six buttons and its
 * banner with the app's own ad message, and the rate dialog that appears on the second start until
 * answered. They also check the background drawable picked from the stored theme. Starts in one
 * test share state through the SharedPreferences file minigolf.db.
 */
package com.jallevio.minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdView;
import com.jallevio.minigolf.activities.Minigolf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the start of the app on its home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The application context gives access to the strings and to the preferences that every start
     * in a test reads and writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void homeScreenShowsSixButtonsAndTheAdFallback() {
        Driver app = new Driver().start();
        for (String id : new String[] { "bnGame", "bnProfile", "bnStat", "bnSocial", "bnHighScore", "bnSettings" }) {
            Button button = app.view(id);
            assertTrue(id, button != null && button.getText().length() > 0);
        }
        // Free version: the banner area shows the ad stand-in, which holds the app's own fallback.
        ViewGroup banner = app.view("adView");
        assertEquals(View.VISIBLE, banner.getVisibility());
        AdView ad = (AdView) banner.getChildAt(0);
        assertEquals(context.getString(Strings.ad_minigolf_message), ((TextView) ad.getChildAt(0)).getText().toString());
        assertNull(app.dialog());
    }

    @Test
    public void rateDialogComesOnTheSecondStartUntilAnswered() {
        // The first start shows no dialog, the second shows the rate dialog, and after the
        // negative answer later starts show none.
        assertNull(new Driver().start().dialog());
        Driver second = new Driver().start();
        assertTrue(second.texts().contains(context.getString(Strings.dialog_rate_title)));
        second.button(AlertDialog.BUTTON_NEGATIVE);
        assertNull(second.dialog());
        assertNull(new Driver().start().dialog());
        assertNull(new Driver().start().dialog());
        // "Rate now" ends it as well.
        context.getSharedPreferences("minigolf.db", Context.MODE_PRIVATE).edit()
                .putInt("at.jallevio.falshlight.RATE_START", 1).commit();
        // Writing 1 to the start key before this start must bring the dialog back, so its positive
        // button can be checked as ending it too.
        new Driver().start().button(AlertDialog.BUTTON_POSITIVE);
        assertNull(new Driver().start().dialog());
    }

    @Test
    public void backgroundFollowsTheStoredTheme() {
        int[] backgrounds = { DrawableIds.bg_default, DrawableIds.bg_purple, DrawableIds.bg_green, DrawableIds.bg_orange,
                DrawableIds.bg_red, DrawableIds.bg_black, DrawableIds.bg_magenta, DrawableIds.bg_yellow };
        // Theme 0 is also what a first start without a stored theme gets.
        for (int theme = 0; theme < backgrounds.length; theme++) {
            if (theme > 0) {
                context.getSharedPreferences("minigolf.db", Context.MODE_PRIVATE).edit().putInt("theme", theme).commit();
            }
            // Each pass builds a new activity through create, start and resume, so it reads the
            // theme stored just before.
            Minigolf minigolf = Robolectric.buildActivity(Minigolf.class).setup().get();
            View container = minigolf.findViewById(ViewIds.fragment_container);
            assertNotNull(container.getBackground());
            // getDrawable returns a new object on each call, so equal constant states are what
            // show that both come from the same resource.
            assertSame("theme " + theme, minigolf.getDrawable(backgrounds[theme]).getConstantState(),
                    container.getBackground().getConstantState());
        }
    }
}
