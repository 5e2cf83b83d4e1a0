/*
 * Robolectric tests of the statistic screen, the statistics list, the highscore screen, the
 * scorecard and the chart and ranking views. Each test seeds games and per-player hit lists into
 * the database or sets GameState.players directly, and sets GameState.currentGame before a view
 * reads it. The tests then compare shown texts, series read by reflection from a chart's private
 * dataset field, and rendered ranking rows. The worked totals in the comments trace how each
 * expected string follows from the seeded hit lists.
 */
package com.jallevio.minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jallevio.minigolf.activities.Statistic;
import com.jallevio.minigolf.charts.ChartViewFactory;
import com.jallevio.minigolf.charts.HoleScoreChart;
import com.jallevio.minigolf.charts.ParChart;
import com.jallevio.minigolf.charts.StatsView;
import com.jallevio.minigolf.common.GameState;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.db.tables.Game;
import com.jallevio.minigolf.db.tables.Profile;
import com.jallevio.minigolf.model.GameData;
import com.jallevio.minigolf.model.ProfileData;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

/** Jobs 5, 6 and 7: the statistic screen, the statistics list, the highscore and the scorecard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StatisticsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A game of Anna and Bert as Game.completeGame leaves it, and the statistic's GameState. */
    private void game(String start, String end, String anna, String bert) {
        // The database is closed again before any view opens it.
        DatabaseHelper db = new DatabaseHelper(context);
        Game game = new Game(end, start, 7, 3, 1);
        db.getGameRuntimeDao().create(game);
        for (String[] row : new String[][] { { "Anna", anna }, { "Bert", bert } }) {
            // game.getId() holds the id the DAO assigned during create.
            db.getStatisticRuntimeDao().create(new com.jallevio.minigolf.db.tables.Statistic(game.getId(), row[0], row[1]));
        }
        db.close();
        // GameData takes the start before the end and the Game's three numbers 7, 3 and 1 in
        // reverse order.
        GameState.currentGame = new GameData(game.getId(), start, end, 1, 3, 7);
    }

    /** Two finished games, the last: Anna 3, 2, 4 = 9 and Bert 2, 2, 2 = 6. */
    private void twoGames() {
        DatabaseHelper db = new DatabaseHelper(context);
        db.getProfileRuntimeDao().create(new Profile("Anna"));
        db.getProfileRuntimeDao().create(new Profile("Bert"));
        db.close();
        // Totals of this game: Anna 4+4+4 = 12 and Bert 5+1+3 = 9. Each call replaces currentGame,
        // so the second game stays current.
        game("2024-05-01 10:00:00", "2024-05-01 10:30:00", "[4, 4, 4]", "[5, 1, 3]");
        game("2024-06-02 14:05:00", "2024-06-02 14:40:10", "[3, 2, 4]", "[2, 2, 2]");
    }

    private static String shown(Driver app, int count) {
        // Joins the first count texts. It throws when fewer texts are shown.
        return String.join("|", app.texts().subList(0, count));
    }

    /** Per series of a chart: its title and y values. */
    private static String chart(View chart) throws Exception {
        // getDeclaredField only finds a field declared on the view's own class, not one it
        // inherits.
        Field field = chart.getClass().getDeclaredField("dataset");
        field.setAccessible(true);
        XYMultipleSeriesDataset data = (XYMultipleSeriesDataset) field.get(chart);
        String text = "";
        for (int i = 0; i < data.getSeriesCount(); i++) {
            XYSeries s = data.getSeriesAt(i);
            text += s.getTitle();
            for (int k = 0; k < s.getItemCount(); k++) {
                // Y values are cast to int, which drops any fraction.
                text += " " + (int) s.getY(k);
            }
            text += "|";
        }
        return text;
    }

    /** Name, total and border of each row of a ranking list. */
    private static String ranking(View view) {
        ListView list = (ListView) view;
        String rows = "";
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as the convert view asks the adapter for a new row rather than a
            // recycled one.
            View row = list.getAdapter().getView(i, null, list);
            rows += ((TextView) row.findViewById(ViewIds.hName)).getText() + " "
                    + ((TextView) row.findViewById(ViewIds.hPoints)).getText() + " "
                    + shadowOf(row.findViewById(ViewIds.hPic).getBackground()).getCreatedFromResId() + "|";
        }
        return rows;
    }

    @Test
    public void statisticScreenAfterCompletingAGame() throws Exception {
        twoGames();
        Driver app = new Driver().open(new Intent(context, Statistic.class).putExtra("isInGame", true));
        // The ranking is ascending by total: Bert 2+2+2 = 6 comes before Anna 3+2+4 = 9.
        assertEquals("Ranking|Bert|6|Anna|9", shown(app, 5));
        app.tap("tabGameInfo");
        // Worked: all hits 9+6 = 15. The hole sums are 3+2 = 5, 2+2 = 4 and 4+2 = 6, so hole 3 is
        // hardest with 6 and hole 2 easiest with 4. Time and date are split from the current
        // game's strings.
        assertEquals("Game info|Players|2|Holes|3|Hits in all|15|Most hits|Anna (9)|Fewest hits|Bert (6)|"
                + "Permitted hits|7|Start|14:05:00|End|14:40:10|Date|2024-06-02|Hardest hole|3 (6)|"
                + "Easiest hole|2 (4)", shown(app, 23));
        app.tap("tabPieChart");
        // The pie tab plots each player's hits per hole.
        assertEquals("Anna 3 2 4|Bert 2 2 2|", chart(((ViewGroup) app.view("chart1")).getChildAt(0)));
        app.tap("tabLineChart");
        // The line tab plots running sums: Anna 3, 3+2 = 5, 5+4 = 9.
        assertEquals("Anna 3 5 9|Bert 2 4 6|", chart(((ViewGroup) app.view("chart1")).getChildAt(0)));
    }

    @Test
    public void statisticsListOpensTheTappedGame() {
        twoGames();
        Driver app = new Driver().start().tap("bnStat");
        // The list shows the newest game first.
        assertEquals("Games|2024-06-02 14:05:00|2024-05-01 10:00:00", shown(app, 3));
        app.tap("statDate#2");
        // The second row is the older game, with Bert 9 and Anna 12.
        assertEquals("Ranking|Bert|9|Anna|12", shown(app, 5));
    }

    @Test
    public void aTurnWhileTheListLoadsShowsItAgain() {
        twoGames();
        // After this step the list must still show both games.
        assertEquals("Games|2024-06-02 14:05:00|2024-05-01 10:00:00",
                shown(new Driver().start().tapAndTurnWhileTheListLoads("bnStat"), 3));
    }

    @Test
    public void highscoreAndScorecard() throws Exception {
        twoGames();
        Driver app = new Driver().start().tap("bnHighScore");
        // The highscore screen shows the current game, which is the second one.
        assertEquals("Last game|Bert|6|Anna|9", shown(app, 5));
        ((ViewGroup) app.view("containerFooter")).getChildAt(0).performClick(); // the scorecard button
        app.settle();
        // The scorecard is expected as a JPEG under this folder of the external storage directory.
        File saved = new File(Environment.getExternalStorageDirectory(), "com.examplestudio.minigolf/highscore.jpg");
        assertTrue(saved.length() > 0);
        // The card holds the three title cells, the 3 holes and the three sum cells.
        Bitmap card = ((BitmapDrawable) ((ImageView) app.view("imageView1")).getDrawable()).getBitmap();
        // The card width must equal 9 times the width of the scorecard_info image.
        assertEquals(9 * decode(DrawableIds.scorecard_info).getWidth(), card.getWidth());
        // Share: the chosen target gets the saved JPEG, once.
        ComponentName target = new ComponentName("org.example", "org.example.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(target, filter);
        MenuBuilder menu = new MenuBuilder(app.activity);
        app.activity.onCreateOptionsMenu(menu);
        MenuItem share = menu.findItem(ViewIds.menu_item_share_action_provider_action_bar);
        // Performing the action opens the provider's submenu, whose first item is then invoked.
        menu.performItemAction(share, 0);
        ((MenuItemImpl) share.getSubMenu().getItem(0)).invoke();
        Intent sent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(target, sent.getComponent());
        assertEquals(Uri.fromFile(saved), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        // A second read returning null shows that exactly one intent was started.
        assertNull(shadowOf(app.activity).getNextStartedActivity());
    }

    @Test
    public void rankingOrderBordersAndNothingToRank() {
        // Totals: Anna 9, Cid 4, Bert 6, Dora 15 and Eve 6.
        GameState.players = Arrays.asList(player("Anna", 3, 2, 4), player("Cid", 1, 1, 2),
                player("Bert", 2, 2, 2), player("Dora", 5, 5, 5), player("Eve", 3, 1, 2));
        // The sort is ascending. Bert and Eve tie at 6 and keep their input order, and the first
        // three places get gold, silver and bronze even on that tie; the rest get the normal
        // border.
        assertEquals("Cid 4 " + DrawableIds.gold_border + "|Bert 6 " + DrawableIds.silver_border + "|Eve 6 "
                + DrawableIds.bronze_border + "|Anna 9 " + DrawableIds.normal_border + "|Dora 15 "
                + DrawableIds.normal_border + "|", ranking(new ChartViewFactory().createView(context, 0)));
        GameState.currentGame = null;
        String texts = "";
        // With no current game, types 1 and 2 must say there is no finished game, and type 3 must
        // say the statistic could not be shown.
        for (int type = 1; type <= 3; type++) {
            texts += ((TextView) new ChartViewFactory().createView(context, type)).getText() + "|";
        }
        assertEquals("No finished game yet.|No finished game yet.|The statistic could not be shown.|", texts);
    }

    @Test
    public void gameInfoExtremesAndTies() {
        // Anna 3+4+2 = 9 and Bert 4+3+2 = 9. The hole sums are 7, 7 and 4.
        game("2024-06-02 09:00:00", "2024-06-02 09:30:00", "[3, 4, 2]", "[4, 3, 2]");
        View info = new StatsView().createView(context);
        String shown = "";
        for (int id : new int[] { ViewIds.statPartMaxHits, ViewIds.statPartMinHits,
                ViewIds.statHoleWithMaxHits, ViewIds.statHoleWithMinHits }) {
            shown += ((TextView) info.findViewById(id)).getText() + "|";
        }
        // Both players have 9: the first one found is the most and the fewest; holes 1 and 2 tie on 7.
        assertEquals("Anna (9)|Anna (9)|1,2 (7)|3 (4)|", shown);
    }

    @Test
    public void hitCountsWithSeveralDigits() throws Exception {
        // Totals: Anna 12+3+10 = 25 and Bert 1+1+1 = 3, so the hit lists must be read as numbers
        // of several digits. The sum of all hits is 25+3 = 28, and Anna's running sums are 12, 15
        // and 25.
        game("2024-06-02 09:00:00", "2024-06-02 09:30:00", "[12, 3, 10]", "[1, 1, 1]");
        assertEquals("Bert 3 " + DrawableIds.gold_border + "|Anna 25 " + DrawableIds.silver_border + "|",
                ranking(new ChartViewFactory().createView(context, 1)));
        assertEquals("28", ((TextView) new StatsView().createView(context).findViewById(ViewIds.statAllHitSum)).getText());
        assertEquals("Anna 12 15 25|Bert 1 2 3|", chart(ParChart.createView(context)));
        // No statistic row has game id -1, so the chart finds nothing to plot.
        GameState.currentGame.setId(-1); // a game without stats rows
        assertEquals("No finished game yet.", ((TextView) HoleScoreChart.createView(context)).getText());
    }

    private static ProfileData player(String name, Integer... holes) {
        // The player gets id -1 and is never stored, so it exists only in GameState.players.
        ProfileData player = new ProfileData(-1, name);
        player.setHoles(Arrays.asList(holes));
        return player;
    }

    private Bitmap decode(int drawable) {
        // Decodes the drawable with the resources of the xhdpi configuration set on this class.
        return BitmapFactory.decodeResource(context.getResources(), drawable);
    }
}
