/*
 * Robolectric tests that check three features through the Driver helper: sharing the last
 * scorecard, the entries of the options menu, and restoring a backup database file. Helpers
 * prepare the state first. network sets or clears the active connection, and finishedGame writes
 * one finished game with two statistic rows. backup builds a SQLite file from SQL statements, and
 * row reads the first result row of a raw query. Each test then checks toasts, started intents,
 * the HTML loaded into a WebView, or table contents.
 */
package com.jallevio.minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jallevio.minigolf.activities.HistoryActivity;
import com.jallevio.minigolf.activities.ImprintActivity;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.db.backup.BackupHelper;
import com.jallevio.minigolf.db.tables.Game;
import com.jallevio.minigolf.db.tables.Profile;
import com.jallevio.minigolf.db.tables.Statistic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Jobs 9 to 11: social share, the options menu and the backup restore. */
@RunWith(RobolectricTestRunner.class)
public class SocialMenuBackupTest {

    /**
     * Passing true installs a connected Wi-Fi NetworkInfo on the shadow ConnectivityManager.
     * Passing false installs null, so any check of the active network sees no connection.
     */
    private static void network(Driver app, boolean up) {
        shadowOf((ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static void finishedGame(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        // The arguments follow the game table's column order used by the backup tests: end date,
        // start date, max hits, hole count and state.
        helper.getGameRuntimeDao().create(new Game("2024-05-01 11:00:00", "2024-05-01 10:00:00", 6, 3, 1));
        // Both statistic rows point at game id 1, so this relies on the game being the first row
        // of a fresh database. Hit counts are kept as list text, here 2+3+4 = 9 for Anna.
        helper.getStatisticRuntimeDao().create(new Statistic(1, "Anna", "[2, 3, 4]"));
        helper.getStatisticRuntimeDao().create(new Statistic(1, "Ben", "[1, 5, 4]"));
        helper.close();
    }

    @Test
    public void socialSharePostsTheLastScorecard() {
        Driver app = new Driver().start();
        finishedGame(app.activity);
        network(app, true);
        // With a game stored and the network up, the tap must open a dialog with the text field,
        // and the positive button must send the share.
        app.tap("bnSocial").type("fb_edit_text", "Great round").button(AlertDialog.BUTTON_POSITIVE);
        Bundle sent = com.easy.facebook.android.b.a.sent;
        assertEquals("Great round", sent.getString("message"));
        // The sent bundle must carry the typed message and the picture bytes.
        byte[] png = sent.getByteArray("picture");
        Bitmap card = BitmapFactory.decodeByteArray(png, 0, png.length);
        // A PNG file starts with one byte followed by the ASCII letters P, N and G, so bytes 1 to
        // 3 confirm the format. A bitmap that decodes to a positive width confirms the content.
        assertTrue(card.getWidth() > 0 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G');
        assertEquals(app.activity.getString(Strings.fb_success_message), ShadowToast.getTextOfLatestToast());
        // No dialog may stay open after a successful share.
        assertNull(app.dialog());
    }

    @Test
    public void socialShareSaysWhyNotAndFallsBackToTheDefaultMessage() {
        // The order of steps matters. The first tap runs before finishedGame, so it sees an empty
        // database and must give the no_game toast.
        Driver app = new Driver().start();
        network(app, true);
        app.tap("bnSocial");
        assertEquals(app.activity.getString(Strings.no_game), ShadowToast.getTextOfLatestToast());
        finishedGame(app.activity);
        // With a game stored but no connection, the toast must name the network and no dialog may
        // open.
        network(app, false);
        app.tap("bnSocial");
        assertEquals(app.activity.getString(Strings.network_connection_not_available),
                ShadowToast.getTextOfLatestToast());
        assertNull(app.dialog());
        network(app, true);
        // A message of only spaces counts as empty, so the default scoreboard text is sent
        // instead.
        app.tap("bnSocial").type("fb_edit_text", "  ").button(AlertDialog.BUTTON_POSITIVE);
        assertEquals(app.activity.getString(Strings.fb_scoreboard_default_message),
                com.easy.facebook.android.b.a.sent.getString("message"));
    }

    /**
     * Returns the HTML last passed to loadDataWithBaseURL on the first child of the first
     * containerBody view, which must be a WebView.
     */
    private static String pageOf(Driver app) {
        return shadowOf((WebView) ((ViewGroup) app.view("containerBody")).getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void optionsMenuEntries() {
        Driver app = new Driver().start().menu("menuRules");
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Order", "Start", "Hits", "Out of bounds", "Winner")));
        assertNull(app.view("containerBody")); // all collapsed
        // The #2 suffix addresses the second view with that id. Opening the second section leaves
        // exactly one body open, so the plain containerBody lookup finds its page and there is no
        // second body.
        app.tap("containerHead#2");
        assertTrue(pageOf(app).contains("start mark of the lane"));
        assertNull(app.view("containerBody#2"));

        app.back();
        shadowOf(app.activity).clickMenuItem(ViewIds.menuBuy);
        // The buy entry must start an intent with the market details URI of the full app.
        assertEquals("market://details?id=com.examplestudio.minigolf.full",
                shadowOf(app.activity).getNextStartedActivity().getDataString());
        shadowOf(app.activity).clickMenuItem(ViewIds.menuMoreApps);
        Intent more = shadowOf(app.activity).getNextStartedActivity();
        assertEquals("market://search?q=pub:ExampleStudio", more.getDataString());
        int toasts = ShadowToast.shownToastCount();
        // With activity checks on, Robolectric rejects an intent that no installed activity
        // resolves. The menu entry must then show one extra toast instead of failing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no store installed
        shadowOf(app.activity).clickMenuItem(ViewIds.menuMoreApps);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // Turned off again so later starts in this test are not checked.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        app.menu("menuImprint");
        assertTrue(app.activity instanceof ImprintActivity);
        assertTrue(app.texts().contains(app.activity.getString(Strings.imprint_title)));
        assertTrue(pageOf(app).contains("A scorecard for minigolf"));
        // The imprint activity is finished and a new home screen is started, so the history entry
        // opens from the launcher activity.
        app.activity.finish();
        app = new Driver().start().menu("menuHistory");
        assertTrue(app.activity instanceof HistoryActivity);
        assertTrue(pageOf(app).contains("Version 1.0"));
    }

    /**
     * Opens or creates the file in the app's files directory and runs the statements in order. A
     * name reused within one test would add to the existing tables. Closing the file lets
     * BackupHelper open the same path afterwards.
     */
    private static File backup(String name, String... sql) {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String statement : sql) {
            db.execSQL(statement);
        }
        db.close();
        return file;
    }

    private static String row(DatabaseHelper helper, String sql) throws Exception {
        // Raw SQL through the game DAO can read any table. The first row's columns are joined with
        // '|', and a group_concat column already carries its own '|' separators. A query with no
        // rows throws IndexOutOfBoundsException.
        return String.join("|", (String[]) helper.getGameRuntimeDao().queryRaw(sql).getResults().get(0));
    }

    @Test
    public void backupRestoreCopiesTheRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The app already holds a player and a game, so the restored rows get new ids.
        DatabaseHelper helper = new DatabaseHelper(context);
        // Zoe takes profile id 1 and the game below takes game id 1. The backup's Anna 1 and Ben 1
        // 2 therefore become 2 and 3, and its game 1 becomes 2.
        helper.getProfileRuntimeDao().create(new Profile("Zoe"));
        // State 0 keeps this game out of the state = 1 query, so that query finds only the
        // restored game.
        helper.getGameRuntimeDao().create(new Game(null, "2024-04-01 10:00:00", 6, 9, 0));
        File file = backup("full.db",
                "create table profile (_id integer primary key, name text)",
                "insert into profile (name) values ('Anna'), ('Ben')",
                "create table stats (_id integer primary key, game_id integer, participant text, hit_counts text)",
                "insert into stats (game_id, participant, hit_counts) values (1, 'Anna', '[2, 3]')",
                "create table game (_id integer primary key, enddate text, startdate text, max_hits integer, hole_count integer, state integer)",
                "insert into game (enddate, startdate, max_hits, hole_count, state) values ('2024-05-01 11:00:00', '2024-05-01 10:00:00', 6, 2, 1)",
                "create table holes (game_id integer, profile_id integer, hole_id integer, hit_count integer)",
                "insert into holes values (1, 1, 1, 2), (1, 1, 2, 3)",
                "create table participant (game_id integer, profile_id integer)",
                "insert into participant values (1, 1)");
        BackupHelper backupHelper = new BackupHelper(context, file.getPath());
        assertTrue(backupHelper.isReadable());
        backupHelper.restore();
        // Zoe stays first and the restored names follow in backup order.
        assertEquals("Zoe|Anna|Ben", row(helper, "select group_concat(name, '|') from profile"));
        assertEquals("2|2", row(helper, "select _id, hole_count from game where state = 1"));
        assertEquals("2|Anna|[2, 3]", row(helper, "select game_id, participant, hit_counts from stats"));
        // Worked through the remapping: the holes rows (1, 1, 1, 2) and (1, 1, 2, 3) become game 2
        // and profile 2 for Anna, and their hit counts concatenate to 2,3.
        assertEquals("2|2|2,3", row(helper, "select game_id, profile_id, group_concat(hit_count) from holes"));
        // The participant row (1, 1) is remapped in the same way to (2, 2).
        assertEquals("2|2", row(helper, "select game_id, profile_id from participant"));
        helper.close();
    }

    @Test
    public void backupRefusesNonDatabasesAndSkipsAnUnreadableTable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File junk = new File(context.getFilesDir(), "junk.db");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write("not a database, only some text in a file".getBytes());
        }
        // A text file is not a SQLite database, so isReadable must be false.
        assertFalse(new BackupHelper(context, junk.getPath()).isReadable());
        // A database without a profile table is refused as well.
        assertFalse(new BackupHelper(context, backup("noprofile.db", "create table game (_id integer)").getPath()).isReadable());

        // the stats table lacks its columns, the second game row lacks its hole count
        File file = backup("partial.db",
                "create table profile (_id integer primary key, name text)",
                "insert into profile (name) values ('Anna')",
                "create table stats (_id integer primary key)",
                "insert into stats (_id) values (1)",
                "create table game (_id integer primary key, enddate text, startdate text, max_hits integer, hole_count integer, state integer)",
                "insert into game (enddate, startdate, max_hits, hole_count, state) values ('e', 's', 6, 2, 1)",
                "insert into game (enddate, startdate, max_hits, state) values ('e', 's', 6, 1)",
                "create table participant (game_id integer, profile_id integer)",
                "insert into participant values (1, 1)");
        // Restore runs on a fresh database, so every count below comes only from this backup.
        new BackupHelper(context, file.getPath()).restore();
        DatabaseHelper helper = new DatabaseHelper(context);
        assertEquals(1, helper.getProfileRuntimeDao().countOf());
        // The sum must be zero: no stats rows arrive, and the backup has no holes table at all.
        assertEquals(0, helper.getStatisticRuntimeDao().countOf() + helper.getHoleRuntimeDao().countOf());
        // Only the first game row, which has its hole count, is copied.
        assertEquals(1, helper.getGameRuntimeDao().countOf());
        assertEquals(1, helper.getParticipantRuntimeDao().countOf());
        helper.close();
    }
}
