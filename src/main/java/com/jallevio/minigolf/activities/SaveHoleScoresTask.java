/*
 * Runnable that, after a half-second pause, saves every player's hole scores only if the board
 * fragment reports changes. It then dismisses the progress dialog, opens the Minigolf screen and
 * finishes the Game activity.
 */
package com.jallevio.minigolf.activities;

import android.app.ProgressDialog;
import android.content.Intent;

import com.jallevio.minigolf.fragments.BoardFragment;
import com.jallevio.minigolf.model.ProfileData;

final class SaveHoleScoresTask implements Runnable {

    private final BoardFragment fragment;
    private final ProgressDialog dialog;
    final Game game;

    SaveHoleScoresTask(final Game game, final BoardFragment fragment,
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

        // An unchanged board skips saving entirely. Otherwise saveHoleScores is called once for
        // each player returned by getPlayers.
        if (fragment.isChanged())
            for (final ProfileData player : fragment.getPlayers())
                Game.saveHoleScores(game, player);

        dialog.dismiss();
        final Intent intent = new Intent(game, Minigolf.class);
        game.startActivity(intent);
        game.finish();
    }
}
