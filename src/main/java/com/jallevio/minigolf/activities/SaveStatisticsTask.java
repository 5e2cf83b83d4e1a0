/*
 * Runnable that completes the current game: it sets its state to 1, stamps the end date, and
 * stores it with Game.completeGame. It then publishes the game in GameState.currentGame, opens the
 * Statistic screen in in-game mode, closes the dialog and finishes the Game activity.
 */
package com.jallevio.minigolf.activities;

import android.app.ProgressDialog;
import android.content.Intent;

import com.jallevio.minigolf.fragments.BoardFragment;
import com.jallevio.minigolf.common.GameState;

import java.util.Calendar;

final class SaveStatisticsTask implements Runnable {

    private final BoardFragment fragment;
    private final ProgressDialog dialog;
    final Game game;

    SaveStatisticsTask(final Game game, final BoardFragment fragment,
            final ProgressDialog dialog) {
        this.game = game;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {

        try {
            Thread.sleep(500);
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }

        // State and end date are set before completeGame, so the stored game carries both.
        fragment.getGame().setState(1);
        fragment.getGame()
                .setEndDate(GameState.dateFormat
                        .format(Calendar.getInstance().getTime()));

        Game.completeGame(game, fragment.getGame());

        // Set before startActivity so the shared static already holds this game when the Statistic
        // screen is created.
        GameState.currentGame = fragment.getGame();
        final Intent intent = new Intent(game, Statistic.class);
        // Statistic throws if its intent has no extras, so this extra is also what lets the launch
        // succeed.
        intent.putExtra("isInGame", true);
        game.startActivity(intent);

        dialog.dismiss();

        game.finish();
    }
}
