/*
 * Checks the settings screen: two wheels for holes and hits, the delete-confirmation toggle, the
 * theme list and delete all. Choices are made by touch, read back from the "minigolf.db"
 * preferences, and then followed into the app: the theme's background, the profile delete dialog,
 * and the hole and hit counts a new game gets as intent extras. Delete all is checked against
 * those preferences, the photo folder and five tables, with the rule table's row count expected to
 * stay the same.
 */
package com.jallevio.minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.db.tables.Game;
import com.jallevio.minigolf.db.tables.Hole;
import com.jallevio.minigolf.db.tables.Participant;
import com.jallevio.minigolf.db.tables.Profile;
import com.jallevio.minigolf.db.tables.Statistic;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Job 8: the settings screen stores its choices, the app uses them, and "delete all" resets. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SharedPreferences prefs() {
        // The preferences file the app reads its settings from.
        return RuntimeEnvironment.getApplication().getSharedPreferences("minigolf.db", Context.MODE_PRIVATE);
    }

    /** Drags the wheel by finger until it shows the item at position, then lifts. */
    private static void dragTo(WheelView wheel, int position) {
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        // The finger moves 5 pixels per event, downward while d() is above the target and upward
        // otherwise.
        float step = wheel.d() > position ? 5 : -5;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Each move is stamped one millisecond after the last; after 2000 moves the loop fails
        // instead of running on if d() never reaches position.
        for (int i = 1; wheel.d() != position; i++) {
            assertTrue("wheel stuck at " + wheel.d(), i < 2000);
            y += step;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Adds a player, ticks it and starts a game; the Game screen is then current. */
    private static Driver startGame(Driver app) {
        // Back from the players screen returns home for the game button; the single player is the
        // one row to tick.
        return app.tap("bnProfile").type("profileAdd", "Anna").tap("bnAddProfile").back()
                .tap("bnGame").tap("checkstate").tap("bnStartGame");
    }

    @Test
    public void settingsAreStoredAndUsedByTheApp() {
        Driver app = new Driver().start().tap("bnSettings");
        WheelView holes = app.view("hitCount2");
        WheelView hits = app.view("hitCount");
        assertEquals(12, holes.d()); // 18 holes
        assertEquals(5, hits.d()); // 6 hits

        // Wheel positions are stored as they are, so holes position 3 and hits position 4 are
        // written as noh 3 and nob 4.
        dragTo(holes, 3); // 9 holes
        dragTo(hits, 4); // 5 hits
        assertEquals(3, prefs().getInt("noh", -1));
        assertEquals(4, prefs().getInt("nob", -1));

        // Ticking the delete-dialog option stores sdd 1.
        app.tap("prefsShowDeleteDialog");
        assertTrue(((CheckedTextView) app.view("checkstateDeleteDialog")).isChecked());
        assertEquals(1, prefs().getInt("sdd", 0));

        app.tap("prefsTheme");
        ListView themes = ((AlertDialog) app.dialog()).getListView();
        assertEquals(8, themes.getCount());
        // Picking list entry 2 stores theme 2.
        themes.performItemClick(themes.getChildAt(2), 2, 2);
        app.settle();
        assertEquals(2, prefs().getInt("theme", 0));
        // The container background must match the green background resource at its top-left pixel.
        int green = BitmapFactory.decodeResource(app.activity.getResources(), DrawableIds.bg_green).getPixel(0, 0);
        assertEquals(green, ((BitmapDrawable) app.activity.findViewById(ViewIds.fragment_container)
                .getBackground()).getBitmap().getPixel(0, 0));

        // ProfileFragment asks before deleting a player now
        app.back().tap("bnProfile").type("profileAdd", "Ben").tap("bnAddProfile").tap("list_item_delete");
        // With sdd 1, deleting a player shows a dialog; the negative button keeps the player.
        assertNotNull(app.view("dialogMessage"));
        app.button(AlertDialog.BUTTON_NEGATIVE).back();

        startGame(app);
        // Positions 3 and 4 become 9 holes and 5 hits, as the defaults 12 and 5 mean 18 and 6: in
        // these tests holes are position plus six and hits position plus one.
        assertEquals(9, app.activity.getIntent().getIntExtra("hole_count", 0));
        assertEquals(5, app.activity.getIntent().getIntExtra("max_hits", 0));
    }

    @Test
    public void storedWheelPositionsAreTheEndsOfTheRanges() {
        Driver app = new Driver().start();
        // Stored at the ends of the ranges before settings open, the wheels must show exactly
        // these positions.
        prefs().edit().putInt("noh", 0).putInt("nob", 19).commit();
        app.tap("bnSettings");
        assertEquals(0, ((WheelView) app.view("hitCount2")).d());
        assertEquals(19, ((WheelView) app.view("hitCount")).d());
        app.back();
        startGame(app);
        // Position 0 gives 6 holes and position 19 gives 20 hits.
        assertEquals(6, app.activity.getIntent().getIntExtra("hole_count", 0));
        assertEquals(20, app.activity.getIntent().getIntExtra("max_hits", 0));
    }

    @Test
    public void deleteAllAsksFirstThenResetsAndKeepsTheRules() throws Exception {
        Driver app = new Driver().start();
        // Every setting is moved off its default, a photo file is made, and one row goes into each
        // table delete all should empty.
        prefs().edit().putInt("noh", 3).putInt("nob", 0).putInt("theme", 2).putInt("sdd", 1).commit();
        File photo = new File(Environment.getExternalStorageDirectory(), "com.jallevio.minigolf/Anna.jpg");
        photo.getParentFile().mkdirs();
        assertTrue(photo.createNewFile());
        DatabaseHelper helper = new DatabaseHelper(app.activity);
        helper.getProfileDao().create(new Profile("Anna"));
        helper.getGameDao().create(new Game("2024-05-01 11:00:00", "2024-05-01 10:00:00", 6, 9, 1));
        helper.getParticipantDao().create(new Participant(1, 1));
        helper.getHoleDao().create(new Hole(1, 1, 1, 3));
        helper.getStatisticDao().create(new Statistic(1, "Anna", "[3]"));
        // Rule rows are counted first so the reset can be shown to leave them as they are.
        long rules = helper.getRuleRuntimeDao().countOf();
        assertTrue(rules > 0);

        // Declining leaves settings, photo and rows unchanged.
        app.tap("bnSettings").tap("prefsDeleteAll").button(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, prefs().getInt("theme", 0));
        assertTrue(photo.exists());
        assertEquals(1, helper.getProfileDao().countOf());

        // Confirming removes the four keys, so the wheels fall back to 12 and 5, deletes the photo
        // and empties the five tables, while the rule count stays the same.
        app.tap("prefsDeleteAll").button(AlertDialog.BUTTON_POSITIVE);
        assertEquals(app.activity.getString(Strings.settings_accepted), ShadowToast.getTextOfLatestToast());
        for (String key : new String[] { "noh", "nob", "theme", "sdd" }) {
            assertFalse(key, prefs().contains(key));
        }
        assertEquals(12, ((WheelView) app.view("hitCount2")).d());
        assertEquals(5, ((WheelView) app.view("hitCount")).d());
        assertFalse(photo.exists());
        assertEquals(0, helper.getProfileDao().countOf() + helper.getGameDao().countOf()
                + helper.getParticipantDao().countOf() + helper.getHoleDao().countOf()
                + helper.getStatisticDao().countOf());
        assertEquals(rules, helper.getRuleRuntimeDao().countOf());
        helper.close();
    }
}
