/*
 * onPreExecute builds the progress dialog on the UI thread, doInBackground runs uploadScoreboard,
 * and onPostExecute dismisses the dialog and shows the success message. uploadScoreboard renders
 * and compresses the image and reads the message, then postPhoto sends the request, each stage
 * publishing a fixed progress step. EasyFacebookError is caught and printed inside
 * uploadScoreboard, so a failed post still returns true and still reaches onPostExecute.
 */
package com.jallevio.minigolf.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import com.easy.facebook.android.error.EasyFacebookError;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.scorecard.ScorecardRenderer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Renders the scorecard for minigolf.lastGamePlayers as a PNG and posts it with a message to the photos
 * endpoint of the current user. Progress is reported as 0 to 100 into a horizontal dialog.
 */
final class FacebookPhotoUploadTask extends AsyncTask<Object, Integer, Object> {

    /**
     * Created in onPreExecute, then used by onProgressUpdate and onPostExecute, all on the UI
     * thread; it is null until execute() runs onPreExecute.
     */
    private ProgressDialog progressDialog;
    /**
     * Supplies, through a(), the value sent as access_token in postPhoto.
     */
    private final com.easy.facebook.android.a.e session;
    final Minigolf minigolf;

    public FacebookPhotoUploadTask(final Minigolf minigolf,
            final com.easy.facebook.android.a.e session) {
        super();
        this.minigolf = minigolf;
        this.session = session;
    }

    /**
     * Runs on the worker thread. Progress 5, 10, 15, 25 and 50 mark the render, compress and
     * message stages, and postPhoto carries on from 60 to 100.
     */
    private Boolean uploadScoreboard() {
        publishProgress(5);
        final ScorecardRenderer scorecardRenderer = new ScorecardRenderer(
                minigolf);
        publishProgress(10);

        // The cast needs lastGamePlayers to really be an ArrayList at runtime, or a
        // ClassCastException is thrown here.
        final Bitmap scoreCard = scorecardRenderer
                .createScorecard((ArrayList<ProfileData>) minigolf.lastGamePlayers);

        publishProgress(15);
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 100 for this format.
        scoreCard.compress(Bitmap.CompressFormat.PNG, 100, stream);
        final byte[] bytes = stream.toByteArray();

        publishProgress(25);
        // Reads the text typed into the share dialog's fb_edit_text field, so dialogView must
        // still hold that inflated dialog view.
        String message = ((EditText) minigolf.dialogView
                .findViewById(ViewIds.fb_edit_text))
                .getText().toString();

        // Empty or whitespace-only input such as "   " is replaced by the default scoreboard text;
        // any other input is sent untrimmed.
        message = message.trim().equals("") ? minigolf
                .getString(Strings.fb_scoreboard_default_message)
                : message;

        publishProgress(50);
        try {
            // Any failure arrives as EasyFacebookError and is only printed; the returned photo id
            // is not used.
            postPhoto(message, bytes, session);
        } catch (final EasyFacebookError e) {
            e.printStackTrace();
        }

        try {
            // ByteArrayOutputStream.close has no effect, but it declares IOException, which is why
            // this block needs the catch.
            stream.close();
            // The bitmap's pixels are already copied into bytes, so it can be recycled. It must
            // not be drawn or read after this.
            if (!scoreCard.isRecycled()) {
                scoreCard.recycle();
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Sends a POST with format, access_token, message and the PNG bytes as picture, and returns
     * the id from the JSON reply. A reply with an error value is rethrown with the raw response,
     * and URL, I/O and JSON failures are rethrown with their class name as the second argument.
     */
    private String postPhoto(final String message, final byte[] data,
            final com.easy.facebook.android.a.e token) throws EasyFacebookError {
        String photoId = null;

        publishProgress(60);

        final Bundle parameters = new Bundle();
        parameters.putString("format", "json");
        parameters.putString("access_token", token.a());
        parameters.putString("message", message);
        parameters.putByteArray("picture", data);

        publishProgress(70);
        try {
            final String response = com.easy.facebook.android.b.a.a(
                    new StringBuilder()
                            .append("https://graph.facebook.com/")
                            .append("me")
                            .append("/photos")
                            .toString(), "POST",
                    parameters);

            // A reply that is not a JSON object throws JSONException, which is wrapped below.
            JSONObject json = new JSONObject(response);
            publishProgress(80);

            // isNull is true both for a missing key and for a JSON null, so only an actual error
            // value throws.
            if (!json.isNull("error"))
                throw new EasyFacebookError(response);
            else {
                publishProgress(90);
                // photoId stays null when the response has no "id".
                photoId = json.has("id") ? json.get("id")
                        .toString() : null;
            }
        } catch (final MalformedURLException e) {
            e.printStackTrace();
            throw new EasyFacebookError(e.toString(),
                    "MalformedURLException");
        } catch (final IOException e) {
            e.printStackTrace();
            throw new EasyFacebookError(e.toString(), "IOException");
        } catch (final JSONException e) {
            e.printStackTrace();
            throw new EasyFacebookError(e.toString(), "JSONException");
        }

        // Reached only when no exception was thrown, so 100 is never published for a failed post.
        publishProgress(100);
        return photoId;
    }

    @Override
    protected final Object doInBackground(final Object... args) {
        return uploadScoreboard();
    }

    @Override
    protected final void onPostExecute(final Object result) {
        // Runs on the UI thread once doInBackground returns; this is the only place the
        // non-cancelable dialog is closed.
        progressDialog.dismiss();
        minigolf.facebookSession.showMessage(minigolf
                .getString(Strings.fb_success_message));
        super.onPostExecute(result);
    }

    @Override
    protected final void onPreExecute() {
        progressDialog = new ProgressDialog(minigolf);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(minigolf
                .getString(Strings.fb_progress_title));
        progressDialog.setMessage(minigolf
                .getString(Strings.fb_progress_message));
        // With cancel disabled, the dialog stays up until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();
    }

    @Override
    protected final void onProgressUpdate(final Integer... values) {
        // Each publishProgress call passes one value, so only values[0] is read; since max is 100,
        // each step is a percentage.
        progressDialog.setProgress(values[0]);
    }
}
