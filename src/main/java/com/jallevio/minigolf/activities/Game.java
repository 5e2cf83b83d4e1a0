/*
 * Runs a minigolf game on screen. A board fragment tagged "Boardfragment" fills the container.
 * Rules and highscore screens are stacked on top of it through the back stack, and the board view
 * is set to GONE while they show. Menu and back actions lead to the exit, complete or not-complete
 * dialogs. Each GameEventListener callback shows a blocking progress dialog and starts a thread
 * with the board fragment and that dialog. The static helpers each open their own DatabaseHelper
 * with the activity as context, run raw SQL keyed by game or profile id, and close the helper, so
 * every call stands alone.
 */
package com.jallevio.minigolf.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.MenuIds;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.ads.AdBannerController;
import com.jallevio.minigolf.callbacks.GameEventListener;
import com.jallevio.minigolf.common.GameState;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.db.tables.Statistic;
import com.jallevio.minigolf.fragments.BoardFragment;
import com.jallevio.minigolf.fragments.HighscoreFragment;
import com.jallevio.minigolf.fragments.RulesFragment;
import com.jallevio.minigolf.fragments.dialogs.CompleteFragmentDialog;
import com.jallevio.minigolf.fragments.dialogs.ExitFragmentDialog;
import com.jallevio.minigolf.fragments.dialogs.NotCompleteFragmentDialog;
import com.jallevio.minigolf.model.GameData;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public final class Game extends ActionBarActivity implements
        GameEventListener {

    private static final String TAG = Game.class.getSimpleName();

    /**
     * Set in onCreate once the content view exists; onResume paints the background on it, so it
     * must not run before onCreate.
     */
    private View fragmentContainer;

    /**
     * Adds the given fragment to the backstack.
     * 
     * @param newFragment Fragment to be added
     */
    private void addFragment(final Fragment newFragment) {
        // Uses add rather than replace, so the board fragment stays attached underneath. That is
        // why callers hide the board view first and onBackPressed makes it visible again.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        fragmentTransaction.add(ViewIds.fragment_container, newFragment);
        // With no back-stack name, one back press pops exactly this transaction.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    /**
     * Deletes the game with the given id together with its participants and holes.
     */
    @SuppressWarnings("rawtypes")
    static void deleteGame(Game game, long gameId) {
        // The activity serves only as the Context for the helper. The helper is opened per call
        // and closed at the end.
        DatabaseHelper helper = new DatabaseHelper(game);
        RuntimeExceptionDao gameDao = helper.getGameRuntimeDao();
        // Rows go from game, participant and holes in that order, each delete binding the same id
        // as a string argument.
        gameDao.updateRaw("Delete from game where _id = ? ", String.valueOf(gameId));
        gameDao.updateRaw("Delete from participant where game_id = ? ", String.valueOf(gameId));
        gameDao.updateRaw("Delete from holes where game_id = ? ", String.valueOf(gameId));
        helper.close();
    }

    /**
     * Stores the final state of the game, writes a statistic entry per player and
     * removes the game's holes and participants.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    static void completeGame(Game game, GameData gameData) {
        DatabaseHelper helper = new DatabaseHelper(game);
        RuntimeExceptionDao gameDao = helper.getGameRuntimeDao();
        // State and end date are written as gameData holds them; nothing here checks or changes
        // them.
        gameDao.updateRaw("Update game SET state = ?, enddate = ? Where _id=?", String.valueOf(gameData.getState()),
                gameData.getEndDate(), String.valueOf(gameData.getId()));
        RuntimeExceptionDao statisticDao = helper.getStatisticRuntimeDao();
        List<ProfileData> players = gameData.getParticipants();
        // One Statistic row per participant. The hit counts are stored as the holes list's
        // toString: holes 3, 2, 5 give "[3, 2, 5]", the form that loadLastGamePlayers in Minigolf
        // and Scoreboard.onCreate parse back.
        for (int i = 0; i < players.size(); i++) {
            statisticDao.create(new Statistic(gameData.getId(), players.get(i).getName(),
                    players.get(i).getHoles().toString()));
        }
        // Holes and participants are removed only after the statistics are written, so the
        // per-hole counts survive in the stats text.
        gameDao.updateRaw("Delete From holes Where  game_id = ?", String.valueOf(gameData.getId()));
        gameDao.updateRaw("Delete From participant Where  game_id = ?", String.valueOf(gameData.getId()));
        helper.close();
    }

    /**
     * Writes the hit counts of the given player, hole by hole.
     */
    @SuppressWarnings("rawtypes")
    static void saveHoleScores(Game game, ProfileData player) {
        DatabaseHelper helper = new DatabaseHelper(game);
        RuntimeExceptionDao holesDao = helper.getHoleRuntimeDao();
        List<Integer> holes = player.getHoles();
        // Hole numbers are 1-based: list index i updates hole_id i + 1. For holes [4, 2], hole 1
        // gets 4 and hole 2 gets 2. The statement only updates, so a hole with no row stays
        // unsaved.
        for (int i = 0; i < holes.size(); i++) {
            holesDao.updateRaw("Update holes SET hit_count = ? Where profile_id = ? AND hole_id = ? ",
                    String.valueOf(holes.get(i)), String.valueOf(player.getId()), String.valueOf(i + 1));
        }
        helper.close();
    }

    /**
     * Calls the exit dialog
     */
    private void showExitDialog() {
        ExitFragmentDialog dialog = ExitFragmentDialog.newInstance();
        dialog.show(getSupportFragmentManager(), "dialog");
    }
    
    /**
     * Returns the current board fragment
     * 
     * @return {@link BoardFragment}
     */
    private BoardFragment getBoardFragment() {
        // Finds the board by the tag set in onCreate. The result is null if no fragment carries
        // that tag, and callers here dereference it without a check.
        FragmentManager fragmentManager = getSupportFragmentManager();
        BoardFragment boardFragment = (BoardFragment) fragmentManager
                .findFragmentByTag("Boardfragment");
        return boardFragment;
    }

    /**
     * Shows a progress dialog and runs {@link DropGameTask} in the background.
     */
    @Override
    public final void onGameDropped() {
        // The dialog is built on the UI thread, with an empty title and true for indeterminate. It
        // is passed to the task together with the board fragment.
        ProgressDialog progressDialog = ProgressDialog.show(
                this,
                "",
                getString(Strings.progress_loading), true);
        BoardFragment boardFragment = getBoardFragment();
        new Thread(new DropGameTask(this, boardFragment, progressDialog)).start();
    }

    /**
     * Shows a progress dialog and runs {@link SaveHoleScoresTask} in the background.
     */
    @Override
    public final void onGameSaved() {
        ProgressDialog progressDialog = ProgressDialog.show(
                this,
                "",
                getString(Strings.progress_loading), true);
        BoardFragment boardFragment = getBoardFragment();
        new Thread(new SaveHoleScoresTask(this, boardFragment, progressDialog)).start();
    }

    /**
     * Hides the board, shows a progress dialog and runs {@link SaveStatisticsTask} in the background.
     */
    @Override
    public final void onGameCompleted() {
        // The board view is hidden before the work starts. onBackPressed is the one place shown
        // that sets it VISIBLE again.
        final BoardFragment boardFragment = getBoardFragment();
        boardFragment.getView().setVisibility(View.GONE);
        ProgressDialog progressDialog = ProgressDialog.show(
                this,
                "",
                getString(Strings.progress_loading), true);
        new Thread(new SaveStatisticsTask(this, boardFragment, progressDialog)).start();
    }

    @Override
    public final void onBackPressed() {
        // An empty back stack means only the board is showing, so back asks about exiting instead
        // of finishing the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showExitDialog();
        } else {
            // A rules or highscore fragment is on top here. The board is made visible before the
            // pop so it shows as soon as the overlay is gone.
            if (this.getBoardFragment().getView().getVisibility() == View.GONE) {
                this.getBoardFragment().getView().setVisibility(View.VISIBLE);
            }
            super.onBackPressed();
        }
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any app_credentials value other than "FULL" picks the layout with an ad view and
        // attaches an AdBannerController to it.
        if (!getString(Strings.app_credentials).equals("FULL"))
        {
            setContentView(Layout.activity_minigolf_adv);
            View adView = findViewById(ViewIds.adView);
            getString(Strings.app_credentials).equals("FULL");
            new AdBannerController(this, adView);
        }
        else
        {
            setContentView(Layout.activity_minigolf);
        }
        // Only on a fresh start. After recreation the fragment manager restores the tagged board
        // itself, and adding it again would stack a second board.
        if (savedInstanceState == null) {
           getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.fragment_container, BoardFragment.newInstance(getIntent().getExtras()),"Boardfragment").commit();
        }
        fragmentContainer = findViewById(ViewIds.fragment_container);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.game, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home || item.getItemId() == 0) {
            return false;
        } else if (item.getItemId() == ViewIds.menuRules) {
            this.getBoardFragment().getView().setVisibility(View.GONE);
            addFragment(new RulesFragment());
        } else if (item.getItemId() == ViewIds.menuHighscore) {
            this.getBoardFragment().getView().setVisibility(View.GONE);
            // The board's players are put in GameState.players before the highscore fragment is
            // created.
            GameState.players = getBoardFragment().getPlayers();
            addFragment(HighscoreFragment.newInstance(true));
        } else if (item.getItemId() == ViewIds.menuExit) {
            showExitDialog();
        } else if (item.getItemId() == ViewIds.menuComplete) {
            BoardFragment boardFragment = getBoardFragment();
            // A zero count in any hole of any player makes the game incomplete, and the labelled
            // break leaves both loops at the first zero. For players with [3, 2] and [4, 0] the
            // result is false.
            boolean complete = true;
            // the game is complete once no player has a hole with zero hits
            players: for (ProfileData profile : boardFragment.getPlayers()) {
                for (final Integer hits : (ArrayList<Integer>) profile.getHoles()) {
                    if (hits == 0) {
                        complete = false;
                        break players;
                    }
                }
            }
            if (complete) {
                CompleteFragmentDialog dialog = CompleteFragmentDialog.newInstance();
                dialog.show(getSupportFragmentManager(), "dialog");
            } else {
                NotCompleteFragmentDialog dialog = NotCompleteFragmentDialog.newInstance();
                dialog.show(getSupportFragmentManager(), "dialog");
            }
        }
        return true;
    }

    @Override
    protected final void onResume() {

        // The background is set before super.onResume(), on the container saved in onCreate.
        UiUtil.applyBackground(this, this.fragmentContainer);
        super.onResume();
    }
    

}
