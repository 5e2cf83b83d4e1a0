/*
 * Dialog button handler that starts a FacebookPhotoUploadTask with the given session and then
 * cancels the dialog.
 */
package com.jallevio.minigolf.activities;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class FacebookShareClickListener implements OnClickListener {

    private final com.easy.facebook.android.a.e session;
    final Minigolf minigolf;

    FacebookShareClickListener(final Minigolf minigolf,
            final com.easy.facebook.android.a.e session) {

        this.minigolf = minigolf;
        this.session = session;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        // execute() only queues the task, so the dialog is cancelled at once while the upload goes
        // on in the background.
        new FacebookPhotoUploadTask(minigolf, session).execute();

        dialog.cancel();
    }

}
