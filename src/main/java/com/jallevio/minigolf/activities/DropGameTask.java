/*
 * Runnable that deletes the current game after a short pause, clears the board fragment's data and
 * game id, opens the Minigolf screen, then closes the progress dialog and finishes the Game
 * activity.
 */
package com.jallevio.minigolf.activities;

import android.app.ProgressDialog;
import android.content.Intent;

import com.jallevio.minigolf.fragments.BoardFragment;

final class DropGameTask implements Runnable {

    private final BoardFragment fragment;
    private final ProgressDialog dialog;
    final Game game;

    DropGameTask(final Game game, final BoardFragment fragment,
            final ProgressDialog dialog) {
        this.game = game;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            // An interrupt only prints the trace; the deletion still goes ahead.
            Thread.sleep(500);
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }

        // The id must be read here, before resetGameId below discards it.
        Game.deleteGame(game, fragment.getGameId());

        fragment.clearData();
        fragment.resetGameId();
        final Intent intent = new Intent(game, Minigolf.class);
        game.startActivity(intent);

        dialog.dismiss();

        game.finish();
    }
}
