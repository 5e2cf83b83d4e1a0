/*
 * Drives the players screen reached by the home profiles button: adding, renaming and deleting
 * players, and the photo menu on a player's picture. Names are entered through the UI and checked
 * on screen and in the profile table, read in id order through the profile DAO. Refusals appear as
 * dialogs closed with the positive button. Participants seeded through the DAOs make a player
 * count as taking part in a game, and the "sdd" preference decides whether deleting asks first.
 * The photo test answers the camera and gallery intents itself by writing images and delivering
 * results to the activity.
 */
package com.jallevio.minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.db.tables.Game;
import com.jallevio.minigolf.db.tables.Participant;
import com.jallevio.minigolf.db.tables.Profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 2: the players screen (home "profiles"). */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DatabaseHelper db = new DatabaseHelper(context);

    private List<String> names() throws Exception {
        List<String> names = new ArrayList<String>();
        // Each raw row is a String array; only its single name column is kept.
        for (Object row : db.getProfileRuntimeDao().queryRaw("select name from profile order by _id").getResults()) {
            names.add(((String[]) row)[0]);
        }
        return names;
    }

    /**
     * args fill the resource's format placeholders, as in the toasts that name a player.
     */
    private String text(int id, Object... args) {
        return context.getString(id, args);
    }

    private Driver players(String... names) {
        for (String name : names) {
            db.getProfileRuntimeDao().create(new Profile(name));
        }
        return new Driver().start().tap("bnProfile");
    }

    private static Driver add(Driver app, String name) {
        return app.type("profileAdd", name).tap("bnAddProfile");
    }

    private static Driver refused(Driver app, String message) {
        // The screen's texts are the failure message, so a refusal that did not appear shows what
        // was on screen instead.
        assertTrue(app.texts() + "", app.texts().contains(message));
        // The dialog is closed before the next step so later taps reach the list.
        return app.button(AlertDialog.BUTTON_POSITIVE);
    }

    /** Taps the first row's picture; returns the titles of the photo menu and taps the one asked for. */
    private static List<String> photoMenu(Driver app, int tap) {
        // The first row's picture opens a popup whose list view holds the menu entries.
        app.tap("list_item_pic");
        ViewGroup items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(ViewIds.tracks);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < items.getChildCount(); i++) {
            titles.add(((TextView) items.getChildAt(i).findViewById(ViewIds.tv_title)).getText().toString());
        }
        // A negative tap only reads the titles without choosing an entry.
        if (tap >= 0) {
            items.getChildAt(tap).performClick();
            app.settle();
        }
        return titles;
    }

    private static void writeImage(int color, String path) throws Exception {
        // One colour fills a 300 by 200 picture, larger than the 100 by 100 photo the app stores.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Parent directories are created first, since the target folder may not exist yet.
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void addsPlayersAndRefusesBadNames() throws Exception {
        Driver app = players();
        // With no players the list shows its empty text.
        assertTrue(app.texts().contains(text(Strings.profiles_empty_list)));
        add(app, "Anna");
        add(app, "Bert");
        assertEquals(Arrays.asList("Anna", "Bert"), names());
        assertTrue(app.texts().containsAll(Arrays.asList("Anna", "Bert")));
        // The toast names the last added player.
        assertEquals(text(Strings.profiles_username_added, "Bert"), ShadowToast.getTextOfLatestToast());

        // An empty name, a two-letter name and a taken name are each refused, and the table stays
        // unchanged.
        refused(add(app, ""), text(Strings.profiles_empty_username));
        refused(add(app, "Al"), text(Strings.profiles_min_username_chars));
        refused(add(app, "Anna"), text(Strings.profiles_username_exists));
        assertEquals(Arrays.asList("Anna", "Bert"), names());
        // Only letters and digits, at most 20 characters.
        assertEquals("", app.type("profileAdd", "Al-x").<TextView>view("profileAdd").getText().toString());
        // Typing 23 characters leaves 20 in the field.
        assertEquals(20, app.type("profileAdd", "abcdefghij0123456789xyz").<TextView>view("profileAdd")
                .getText().length());
    }

    @Test
    public void renamesInTheRowWithTheSameRules() throws Exception {
        Driver app = players("Anna", "Bert");
        for (String name : new String[] { "Be", "Anna", "Berta" }) {
            // Row 2's edit icon opens its name field, and tapping it again saves the typed name.
            app.tap("list_item_edit#2").type("list_item_name_edit", name).tap("list_item_edit#2");
            if (!name.equals("Berta")) {
                // "Be" is too short and "Anna" is taken, so only "Berta" is stored.
                refused(app, text(name.equals("Be") ? Strings.profiles_min_username_chars
                        : Strings.profiles_username_exists));
            }
        }
        assertEquals(Arrays.asList("Anna", "Berta"), names());
        assertTrue(app.texts().contains("Berta"));
        // The toast names both the old and the new name.
        assertEquals(text(Strings.profiles_user_edit, "Bert", "Berta"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteIsRefusedInAGameAndConfirmedWhenTheSettingAsks() throws Exception {
        // Two games, each with profile 1 as participant, are made before the profiles, so the
        // first player added takes part in both.
        for (int i = 0; i < 2; i++) {
            Game game = new Game(null, "2024-05-0" + (i + 1) + " 10:00:00", 6, 6, 0);
            db.getGameRuntimeDao().create(game);
            db.getParticipantRuntimeDao().create(new Participant(1, game.getId()));
        }
        // sdd 1 makes deleting ask for confirmation.
        context.getSharedPreferences("minigolf.db", 0).edit().putInt("sdd", 1).commit();
        Driver app = players("Anna", "Bert");
        // Anna plays in two games and is listed once.
        assertEquals(1, app.texts().stream().filter("Anna"::equals).count());

        // A player who takes part in a game is refused deletion.
        refused(app.tap("list_item_delete#1"), text(Strings.profiles_cant_deleted_user, "Anna"));
        app.tap("list_item_delete#2");
        assertTrue(app.texts().containsAll(Arrays.asList(text(Strings.alert_title),
                text(Strings.profiles_delete_user, "Bert"))));
        // Declining the confirmation keeps both players.
        app.button(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("Anna", "Bert"), names());

        // Ticking the dialog's box before confirming deletes the player and also turns the setting
        // off.
        app.tap("list_item_delete#2").tap("isDeleteDialog").button(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Anna"), names());
        assertFalse(app.texts().contains("Bert"));
        // "Don't ask again" was ticked: the setting is off now.
        assertEquals(0, context.getSharedPreferences("minigolf.db", 0).getInt("sdd", -1));
    }

    @Test
    public void aTurnWhileTheListLoadsShowsItAgain() {
        db.getProfileRuntimeDao().create(new Profile("Anna"));
        // The profiles list must show again after a configuration change during its loading.
        assertTrue(new Driver().start().tapAndTurnWhileTheListLoads("bnProfile").texts().contains("Anna"));
    }

    @Test
    public void photoMenuTakesPicksAndDeletesThePhoto() throws Exception {
        Driver app = players("Anna");
        // The stored photo is named after the player, in a folder named after the package on
        // external storage.
        File photo = new File(Environment.getExternalStorageDirectory(), "com.jallevio.minigolf/Anna.jpg");

        // Without a photo the menu has two entries; tapping the first sends a camera intent.
        assertEquals(Arrays.asList(text(Strings.make_Photo), text(Strings.get_gallery_photo)), photoMenu(app, 0));
        IntentForResult camera = shadowOf(app.activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes its picture into the file the intent names, then answers RESULT_OK.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The red picture is written where the intent asked, then RESULT_OK is delivered.
        writeImage(Color.RED, output.getPath());
        shadowOf(app.activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
        // The 300 by 200 picture is stored as 100 by 100 in the player's file.
        assertEquals(Arrays.asList(100, 100), Arrays.asList(saved.getWidth(), saved.getHeight()));

        // The gallery answers with a MediaStore entry whose DATA column names the picked file.
        photoMenu(app, 1);
        IntentForResult gallery = shadowOf(app.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "green.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // A MediaStore row is inserted and a green picture written at the path in its DATA column,
        // so the picked URI leads to a real file.
        Uri picked = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor cursor = context.getContentResolver().query(picked,
                new String[] { MediaStore.Images.Media.DATA }, null, null, null)) {
            cursor.moveToFirst();
            writeImage(Color.GREEN, cursor.getString(0));
        }
        shadowOf(app.activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        saved = BitmapFactory.decodeFile(photo.getPath());
        // The check uses colour thresholds rather than an exact pixel: green above 200 and red
        // below 50 show the green picture replaced the red one.
        int pixel = saved.getPixel(50, 50);
        assertTrue(saved.getWidth() + " " + Integer.toHexString(pixel),
                saved.getWidth() == 100 && Color.green(pixel) > 200 && Color.red(pixel) < 50);

        // With a photo stored, a third entry deletes it; afterwards the file is gone and the menu
        // is back to two entries.
        assertEquals(text(Strings.delete_Photo), photoMenu(app, 2).get(2));
        assertFalse(photo.exists());
        assertEquals(2, photoMenu(app, -1).size());
    }
}
