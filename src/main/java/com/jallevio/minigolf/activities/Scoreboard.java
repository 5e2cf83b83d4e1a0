/*
 * Shows the scorecard of the newest game with state 1 and lets the user share it as an image.
 * onCreate reads that game's stats rows, parses each hit-count string into a ProfileData and
 * renders them with ScorecardRenderer. It writes the bitmap as highscore.jpg in an app folder on
 * external storage and shows it. The share menu points a ShareActionProvider at that file, and
 * choosing a target rebuilds the intent from the file if it still exists. Back and up both restart
 * Minigolf with CLEAR_TOP and finish this activity.
 */
package com.jallevio.minigolf.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.ShareActionProvider.OnShareTargetSelectedListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.j256.ormlite.dao.GenericRawResults;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.MenuIds;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.scorecard.ScorecardRenderer;
import com.jallevio.minigolf.utils.UiUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Scoreboard extends ActionBarActivity implements
        OnShareTargetSelectedListener {
    private View fragmentContainer;

    private static Intent createShareIntent(final Uri imageUri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_TITLE, "This is an android icon");
        return shareIntent;
    }

    private void returnToMinigolf() {
        Intent i = new Intent(this, Minigolf.class);
        // CLEAR_TOP finishes every activity above an existing Minigolf in the task before it comes
        // to the front.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    private static boolean saveBitmap(final Bitmap imageBitmap, final String name) {

        File directory = new File(Environment
                .getExternalStorageDirectory()
                + File.separator
                + "com.examplestudio.minigolf"
                + File.separator);

        // The folder is created on demand. If that fails, opening the file below throws
        // FileNotFoundException, and the method returns false.
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // Saving Bitmap

        try {

            // The name gets a ".jpg" suffix, so "highscore" becomes the highscore.jpg path that
            // the share code reads later.
            FileOutputStream fos = new FileOutputStream(directory
                    .toString()
                    + File.separator
                    + name
                    + ".jpg");
            BufferedOutputStream bos;
            bos = new BufferedOutputStream(fos);
            // Scaling to the same width and height, then copying through an identity Matrix, gives
            // a bitmap the same size as the input.
            Bitmap scaledBmp = Bitmap.createScaledBitmap(imageBitmap,
                    imageBitmap.getWidth(), imageBitmap.getHeight(), true);
            Matrix matrix = new Matrix();

            Bitmap copiedBmp = Bitmap.createBitmap(scaledBmp, 0, 0,
                    scaledBmp.getWidth(),
                    scaledBmp.getHeight(), matrix, true);

            // JPEG at quality 100, the highest setting.
            copiedBmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            // True only once flush and close have finished; either caught exception leads to
            // false.
            return true;
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }

        return false;
    }

    @Override
    public final void onBackPressed() {
        returnToMinigolf();
        super.onBackPressed();
    };

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(Layout.scoreboard_view);
        fragmentContainer = findViewById(ViewIds.fragment_container);

        ImageView scoreboard = (ImageView) findViewById(ViewIds.imageView1);
        ScorecardRenderer renderer = new ScorecardRenderer(this);

        DatabaseHelper dbHelper = new DatabaseHelper(this);

        // The same query as Minigolf.loadLastGamePlayers: stats rows of the latest-started game
        // with state 1.
        GenericRawResults<String[]> rawResults =
                dbHelper.getGameRuntimeDao().queryRaw(
                        "select s.participant, s.hit_counts from game g, stats s where g._id = s.game_id and g._id = ( select g._id from game g where state = ? order by startdate desc limit 1)",
                        String.valueOf(1));

        List<ProfileData> players = new ArrayList<ProfileData>();

        for (String[] resultArray : rawResults) {

            ProfileData player = new ProfileData(-1, resultArray[0]);

            // "[4, 1]" loses its brackets and splits on ", " into "4" and "1", which become 4 and
            // 1 below.
            final String[] split = resultArray[1].substring(1, resultArray[1].length() - 1)
                    .split(", ");

            List<Integer> holes = new ArrayList<Integer>();

            for (final String line : split) {
                holes.add(Integer.valueOf(line));
            }
            player.setHoles(holes);
            players.add(player);
        }
        dbHelper.close();

        // The cast holds because players was created as an ArrayList above.
        Bitmap scoreBmp = renderer.createScorecard((ArrayList<ProfileData>) players);
        // Written on the UI thread before the image is displayed, so the file exists when the
        // share intent is built for the menu.
        saveBitmap(scoreBmp, "highscore");
        scoreboard.setImageBitmap(scoreBmp);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.share_action_provider, menu);
        // Locate MenuItem with ShareActionProvider
        MenuItem item = menu.findItem(ViewIds.menu_item_share_action_provider_action_bar);

        // Fetch and store ShareActionProvider
        ShareActionProvider shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
        // Share history is kept in this file so the provider can order recently used targets.
        shareActionProvider.setShareHistoryFileName("share_history.xml");
        // The JPEG that saveBitmap wrote in onCreate.
        shareActionProvider.setShareIntent(createShareIntent(Uri.fromFile(new File(Environment
                .getExternalStorageDirectory() + File.separator + "com.examplestudio.minigolf"
                + File.separator + "highscore.jpg"))));
        // The provider starts the chosen target itself; the listener only re-points the intent.
        shareActionProvider.setOnShareTargetSelectedListener(this);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = false;
        // Handle item selection
        switch (item.getItemId()) {

            // Up leads to the same Minigolf restart as back.
            case android.R.id.home:
                this.returnToMinigolf();
                returnValue = true;
                break;

            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    @Override
    protected final void onResume() {

        // Background is applied before super.onResume(), on the container found in onCreate.
        UiUtil.applyBackground(this, this.fragmentContainer);
        super.onResume();
    };

    @Override
    public final boolean onShareTargetSelected(ShareActionProvider source, Intent intent) {

        // Rebuilds the same path that saveBitmap writes to.
        File imagePath = new File(Environment
                .getExternalStorageDirectory()
                + File.separator
                + "com.examplestudio.minigolf"
                + File.separator
                + "highscore.jpg");
        // A missing file gives the intent a null stream rather than a Uri to nothing.
        if (!imagePath.exists()) {
            imagePath = null;
        }

        source.setShareIntent(createShareIntent(imagePath == null ? null : Uri.fromFile(imagePath)));
        return true;
    }
}
