/*
 * Checks the home screen's game button through both the UI and the database. With no unfinished
 * game it lists the profiles. Ticking players and starting then writes one game row, a participant
 * row per player and a hole row per player and hole, and opens the Game screen with that game's
 * values as intent extras. With an unfinished game already stored, the same button reopens it
 * instead. Profiles and games are seeded through the DAOs of one DatabaseHelper, and every check
 * reads rows back with raw SQL.
 */
package com.jallevio.minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.db.tables.Game;
import com.jallevio.minigolf.db.tables.Hole;
import com.jallevio.minigolf.db.tables.Participant;
import com.jallevio.minigolf.db.tables.Profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 3: a new game from the home "game" button, or the resume of an unfinished one. */
@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DatabaseHelper db = new DatabaseHelper(context);

    /**
     * Each raw result row is a String array; its columns are joined with "|" so a whole row
     * compares as one string, e.g. "1|2".
     */
    private List<String> rows(String sql) throws Exception {
        List<String> rows = new ArrayList<String>();
        for (Object row : db.getGameRuntimeDao().queryRaw(sql).getResults()) {
            rows.add(String.join("|", (String[]) row));
        }
        return rows;
    }

    private String text(int id) {
        return context.getString(id);
    }

    /**
     * On the fresh database each test gets, profiles take ids in creation order, so the first name
     * is profile 1.
     */
    private Driver gameButton(String... players) {
        for (String name : players) {
            db.getProfileRuntimeDao().create(new Profile(name));
        }
        return new Driver().start().tap("bnGame");
    }

    /** A game row with a participant row and its hole rows for each profile id. */
    private void game(int state, int holes, int hits, int... profileIds) {
        // The id is left null for the DAO to assign and is read back after create for the
        // participant and hole rows. The start text depends only on state, so both unfinished
        // games in the resume test get the same one.
        Game game = new Game(null, "2024-05-0" + (state + 1) + " 10:00:00", hits, holes, state);
        db.getGameRuntimeDao().create(game);
        for (int profile : profileIds) {
            db.getParticipantRuntimeDao().create(new Participant(profile, game.getId()));
            for (int hole = 1; hole <= holes; hole++) {
                db.getHoleRuntimeDao().create(new Hole(game.getId(), profile, hole, 0));
            }
        }
    }

    /**
     * Fails unless the Game screen is current, then returns the four extras in a fixed order so
     * one list comparison checks values and types together.
     */
    private static List<Object> gameExtras(Driver app) {
        assertTrue(app.activity instanceof com.jallevio.minigolf.activities.Game);
        Bundle extras = app.activity.getIntent().getExtras();
        return Arrays.asList(extras.get("game_id"), extras.get("max_hits"), extras.get("hole_count"),
                extras.get("startdate"));
    }

    @Test
    public void startWritesTheRowsAndOpensGame() throws Exception {
        Driver app = gameButton("Anna", "Bert");
        assertTrue(app.texts().containsAll(Arrays.asList(text(Strings.title_participants), "Anna", "Bert")));
        app.tap("checkstate#1").tap("checkstate#2").tap("bnStartGame");

        // By default 18 holes and 6 hits.
        List<String> games = rows("select _id, state, hole_count, max_hits, startdate from game");
        assertEquals(1, games.size());
        assertTrue(games.get(0), games.get(0).matches("1\\|0\\|18\\|6\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(Arrays.asList("1|1", "1|2"), rows("select game_id, profile_id from participant order by profile_id"));
        // Each player has 18 hole rows numbered 1 to 18 whose hits sum to zero.
        assertEquals(Arrays.asList("1|1|18|1|18|0", "1|2|18|1|18|0"), rows("select game_id, profile_id, count(*),"
                + " min(hole_id), max(hole_id), sum(hit_count) from holes group by profile_id order by profile_id"));
        // game_id must be a long and the two counts ints; substring(9) drops the 9 characters of
        // "1|0|18|6|", leaving the start time the extra must equal.
        assertEquals(Arrays.<Object>asList(1L, 6, 18, games.get(0).substring(9)), gameExtras(app));
    }

    @Test
    public void aTurnWhileTheListLoadsShowsItAgain() {
        db.getProfileRuntimeDao().create(new Profile("Anna"));
        assertTrue(new Driver().start().tapAndTurnWhileTheListLoads("bnGame").texts().contains("Anna"));
    }

    @Test
    public void startNeedsOnePlayerAndTheFreeVersionAllowsTwo() throws Exception {
        Driver app = gameButton("Anna", "Bert", "Carl");
        // Starting with nobody ticked is refused with the minimum-players message.
        assertTrue(app.tap("bnStartGame").texts().contains(text(Strings.participants_min_players)));
        app.button(AlertDialog.BUTTON_POSITIVE);

        // Three ticked players exceed the allowed two, so a dialog offers cancel and buy.
        app.tap("checkstate#1").tap("checkstate#2").tap("checkstate#3").tap("bnStartGame");
        assertTrue(app.texts().containsAll(Arrays.asList(text(Strings.participants_max_players_demo),
                text(Strings.bn_cancel), text(Strings.bn_buy))));
        ((AlertDialog) app.dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The click's work is posted to the main looper, which must be idled before the started
        // intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent buy = shadowOf(app.activity).getNextStartedActivity();
        // The negative button opens the market details link, and no game row is written.
        assertEquals("market://details?id=com.examplestudio.minigolf.full", buy.getDataString());
        assertEquals(0, rows("select _id from game").size());
    }

    @Test
    public void gameResumesTheNewestUnfinishedGame() throws Exception {
        // Games 1 and 2 are unfinished (9 holes and 4 hits for profile 1; 12 holes and 3 hits for
        // profiles 1 and 2), game 3 is finished; the profiles themselves are created afterwards by
        // gameButton.
        game(0, 9, 4, 1);
        game(0, 12, 3, 1, 2);
        game(1, 18, 6, 2);
        Driver app = gameButton("Anna", "Bert");

        // Game 2, the newest unfinished one, opens with its stored values, and no new game row is
        // added.
        assertEquals(Arrays.<Object>asList(2L, 3, 12, "2024-05-01 10:00:00"), gameExtras(app));
        assertEquals(3, rows("select _id from game").size());
    }
}
