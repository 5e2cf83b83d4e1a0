/*
 * Plays games on the Game screen and checks both the shown board and the rows left in the
 * database. Games are either started through the home screen or written straight into SQLite by
 * insertGame, in the shape the app writes them, and opened with the same intent extras. Every game
 * here has two players and six holes, so the board has twelve hit cells read as one string. Each
 * database check opens its own DatabaseHelper and closes it after the query.
 */
package com.jallevio.minigolf;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_NEUTRAL;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevio.minigolf.activities.Game;
import com.jallevio.minigolf.activities.Minigolf;
import com.jallevio.minigolf.activities.Statistic;
import com.jallevio.minigolf.db.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 4, playing a game: board, tabs, score, rules, ranking, exit (save, drop) and complete. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Rows of the query as "a,b;c,d". */
    private String rows(String sql, String... args) {
        DatabaseHelper helper = new DatabaseHelper(app);
        Cursor c = helper.getReadableDatabase().rawQuery(sql, args);
        StringBuilder out = new StringBuilder();
        while (c.moveToNext()) {
            for (int i = 0; i < c.getColumnCount(); i++) {
                // The first column of every row after the first is preceded by ";", and every
                // other column by ",".
                out.append(i == 0 ? (out.length() == 0 ? "" : ";") : ",").append(c.getString(i));
            }
        }
        c.close();
        helper.close();
        return out.toString();
    }

    /** The hit cells of both pages, Anna's six then Bert's six. */
    private String cells(Driver d) {
        StringBuilder out = new StringBuilder();
        // Every cell in these tests holds a single digit, so the result has one character per
        // cell: "201000100000" means the first player has 2 on hole 1 and 1 on hole 3, and the
        // second player 1 on hole 1.
        for (int i = 1; i <= 12; i++) {
            out.append(((TextView) d.view("grid_item_hits#" + i)).getText());
        }
        return out.toString();
    }

    private void tab(Driver d, int index) {
        ((ViewGroup) d.<ViewGroup>view("indicator").getChildAt(0)).getChildAt(index).performClick();
        d.settle();
    }

    /** Writes a game of Anna and Bert as ParticipantFragment.createGame does, and opens Game. */
    private Driver openGame(int maxHits, int[] anna, int[] bert) {
        return new Driver().open(new Intent(app, Game.class).putExtra("game_id", insertGame(maxHits, anna, bert))
                .putExtra("max_hits", maxHits).putExtra("hole_count", 6)
                .putExtra("startdate", "2024-05-01 10:00:00"));
    }

    /** The game row, then per player (Anna 1, Bert 2) a participant row and six hole rows. */
    private long insertGame(int maxHits, int[] anna, int[] bert) {
        DatabaseHelper helper = new DatabaseHelper(app);
        SQLiteDatabase db = helper.getWritableDatabase();
        // One ContentValues is reused for every insert, which is why it is cleared before the
        // profile and participant rows.
        ContentValues v = new ContentValues();
        v.put("startdate", "2024-05-01 10:00:00");
        v.put("state", 0);
        v.put("hole_count", 6);
        v.put("max_hits", maxHits);
        long gameId = db.insert("game", null, v);
        int[][] hits = { anna, bert };
        for (int p = 0; p < 2; p++) {
            v.clear();
            v.put("_id", p + 1);
            v.put("name", p == 0 ? "Anna" : "Bert");
            // Conflicts are ignored so that a second game for the same players reuses profiles 1
            // and 2 instead of failing on the duplicate ids.
            db.insertWithOnConflict("profile", null, v, SQLiteDatabase.CONFLICT_IGNORE);
            v.clear();
            v.put("game_id", gameId);
            v.put("profile_id", p + 1);
            db.insert("participant", null, v);
            // The values still hold game_id and profile_id from the participant insert; only
            // hole_id and hit_count change per hole.
            for (int h = 0; h < 6; h++) {
                v.put("hole_id", h + 1);
                v.put("hit_count", hits[p][h]);
                db.insert("holes", null, v);
            }
        }
        helper.close();
        return gameId;
    }

    @Test
    public void aGameIsScoredSavedAndResumedFromHome() {
        // Wheel position 0 gives six holes, the board size the twelve-cell checks expect.
        app.getSharedPreferences("minigolf.db", Context.MODE_PRIVATE).edit().putInt("noh", 0).commit();
        Driver d = new Driver().start().tap("bnProfile");
        d.type("profileAdd", "Anna").tap("bnAddProfile").type("profileAdd", "Bert").tap("bnAddProfile").back();
        d.tap("bnGame").tap("checkstate#1").tap("checkstate#2").tap("bnStartGame");
        assertTrue(d.activity instanceof Game);
        assertEquals("000000000000", cells(d));
        assertTrue(d.texts().containsAll(List.of("ANNA", "BERT", "Hole 1", "Punkte: 0")));

        // Two plus taps score hole 1 for the first player, tapping cell 3 selects hole 3 and a
        // third plus scores it, so the points read 2 + 1 = 3.
        d.tap("plusImage").tap("plusImage").tap("grid_item_layout#3").tap("plusImage");
        assertTrue(d.texts().containsAll(List.of("Hole 3", "Punkte: 3")));
        // The second player's page starts on hole 1 with zero points; one plus gives that player
        // 1.
        tab(d, 1);
        assertTrue(d.texts().containsAll(List.of("Hole 1", "Punkte: 0")));
        d.tap("plusImage");
        assertEquals("201000100000", cells(d));

        d.menu("menuRules");
        assertTrue(d.texts().contains("Order"));
        assertFalse(d.texts().contains("ANNA"));
        d.back().menu("menuHighscore");
        List<String> ranking = d.texts();
        // The second player, with 1 hit, ranks above the first, with 3.
        assertTrue(ranking.indexOf("Intermediate ranking") < ranking.indexOf("Bert"));
        assertTrue(ranking.indexOf("Bert") < ranking.indexOf("Anna"));
        d.back();
        assertTrue(d.texts().contains("ANNA"));

        // Back and the positive button save the game and return home.
        d.back().button(BUTTON_POSITIVE);
        assertTrue(d.activity instanceof Minigolf);
        // The subquery orders holes by hole_id so group_concat lists each player's hits hole by
        // hole.
        assertEquals("1,2,0,1,0,0,0;2,1,0,0,0,0,0",
                rows("select profile_id, group_concat(hit_count) from"
                        + " (select * from holes order by hole_id) group by profile_id"));
        // The game button resumes the saved game with the same board and score.
        d.tap("bnGame");
        assertTrue(d.activity instanceof Game);
        assertEquals("201000100000", cells(d));
        assertTrue(d.texts().contains("Punkte: 3"));
    }

    @Test
    public void theBoardShowsAgainAfterARotation() {
        Driver d = openGame(6, new int[] { 2, 0, 0, 0, 0, 0 }, new int[] { 1, 0, 0, 0, 0, 0 });
        // recreate() rebuilds the activity as a rotation does; the driver must point at the new
        // instance before cells are read.
        d.activity = d.controller.recreate().get();
        assertEquals("200000100000", cells(d.settle()));
    }

    @Test
    public void completingWritesTheStatsAndOpensTheStatistic() {
        Driver d = openGame(6, new int[] { 3, 2, 4, 1, 2, 5 }, new int[] { 2, 2, 2, 2, 2, 1 });
        d.menu("menuComplete").button(BUTTON_POSITIVE);
        assertTrue(d.activity instanceof Statistic);
        // The game row gets state 1 and an end date.
        assertEquals("1,1", rows("select state, enddate is not null from game"));
        // Each player gets a stats row with the name and the hit list as text.
        assertEquals("Anna,[3, 2, 4, 1, 2, 5];Bert,[2, 2, 2, 2, 2, 1]",
                rows("select participant, hit_counts from stats where game_id = 1 order by participant"));
        // The finished game's participant and hole rows are removed.
        assertEquals("0,0", rows("select (select count(*) from holes), count(*) from participant"));
    }

    @Test
    public void hitsStayBetweenZeroAndThePermittedHitsAndLongPressAddsThePenalty() {
        // Three hits are permitted here.
        Driver d = openGame(3, new int[6], new int[6]);
        d.tap("minusImage");
        assertEquals("0", ((TextView) d.view("grid_item_hits#1")).getText().toString());
        // Five plus taps stop at the limit of 3.
        for (int i = 0; i < 5; i++) {
            d.tap("plusImage");
        }
        assertTrue(d.texts().contains("Punkte: 3"));
        assertEquals("300000000000", cells(d));
        // A long press raises the cell to 4, one above the permitted hits.
        d.view("grid_item_layout#1").performLongClick();
        d.settle();
        assertEquals("400000000000", cells(d));
        // After a long press and a minus, hole 2 still shows 0, so the score stays the first
        // player's 4.
        d.tap("grid_item_layout#2");
        d.view("grid_item_layout#2").performLongClick();
        d.settle().tap("minusImage");
        assertEquals("400000000000", cells(d));
        assertTrue(d.texts().containsAll(List.of("Hole 2", "Punkte: 4")));
    }

    @Test
    public void aGameCompletesOnlyWhenEveryPlayerPlayedEveryHole() {
        // The second player's last hole has 0 hits, which counts as not played.
        Driver d = openGame(6, new int[] { 1, 1, 1, 1, 1, 1 }, new int[] { 1, 1, 1, 1, 1, 0 });
        d.menu("menuComplete");
        assertTrue(d.texts().contains(app.getString(Strings.dialog_play_all)));
        // The positive button only closes the play-all message.
        d.button(BUTTON_POSITIVE);
        tab(d, 1);
        // Cell 12 is the second player's hole 6; one hit there leaves no unplayed hole, so
        // completion now asks for confirmation.
        d.tap("grid_item_layout#12").tap("plusImage").menu("menuComplete");
        assertTrue(d.texts().contains(app.getString(Strings.dialog_game_complete)));
        // Declining keeps the game open, unfinished and without stats.
        d.button(BUTTON_NEGATIVE);
        assertTrue(d.activity instanceof Game);
        assertEquals("0", rows("select state from game"));
        assertEquals("", rows("select * from stats"));
    }

    @Test
    public void droppingDeletesEveryRowOfThatGameAndNoOther() {
        // Game 1, with other scores, must survive dropping the game opened next.
        insertGame(6, new int[] { 2, 2, 2, 2, 2, 2 }, new int[] { 3, 3, 3, 3, 3, 3 });
        Driver d = openGame(6, new int[6], new int[6]);
        // Declining the back dialog closes it and stays in the game.
        d.back().button(BUTTON_NEGATIVE);
        assertNull(d.dialog());
        d.menu("menuExit");
        assertNotNull(d.dialog());
        // The exit dialog's neutral button drops game 2 and returns home.
        d.button(BUTTON_NEUTRAL);
        assertTrue(d.activity instanceof Minigolf);
        // Only game 1 remains, with its two participants and twelve hole rows.
        assertEquals("1", rows("select _id from game"));
        assertEquals("1;1", rows("select game_id from participant"));
        assertEquals("1,12", rows("select game_id, count(*) from holes group by game_id"));
    }
}
