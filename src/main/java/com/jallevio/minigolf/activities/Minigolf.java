/*
 * Main screen. It hosts the home fragment, puts further fragments on the back stack by replace,
 * opens the history, imprint and store pages from the menu, and offers a rating prompt on create.
 * sendStatistics loads the players of the newest game with state 1 from the stats table and then
 * starts a session login. The login callback builds a share dialog whose post button receives the
 * access token. Activity results go first to the session, when one exists and data is non-null,
 * and then to the fragment tagged "profile".
 */
package com.jallevio.minigolf.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.j256.ormlite.dao.GenericRawResults;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.MenuIds;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.ads.AdBannerController;
import com.jallevio.minigolf.callbacks.ProfileCallbacks;
import com.jallevio.minigolf.callbacks.FragmentHost;
import com.jallevio.minigolf.callbacks.FragmentPager;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.fragments.HomeFragment;
import com.jallevio.minigolf.fragments.RulesFragment;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.utils.RateDialog;
import com.jallevio.minigolf.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public final class Minigolf extends ActionBarActivity implements com.easy.facebook.android.a.h,
        FragmentPager, FragmentHost {

    private static final String TAG = Minigolf.class.getSimpleName();

    /**
     * Permission list handed to every session created in loginToFacebook.
     */
    private static final String[] PERMISSIONS = { "publish_stream" };

    private View fragmentContainer;

    com.easy.facebook.android.a.a facebookSession;

    View dialogView;

    /**
     * The players of the last finished game, whose scorecard the upload task posts.
     */
    List<ProfileData> lastGamePlayers;

    /**
     * Loads the players and hit counts of the latest game with state 1.
     */
    public static List<ProfileData> loadLastGamePlayers(Context context) {
        // The inner query picks the id of the most recently started game with state 1. The join
        // then returns one participant name and hit-count string per stats row of that game. With
        // no such game the list is empty.
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        GenericRawResults<String[]> rawResults = dbHelper.getGameRuntimeDao().queryRaw(
                "select s.participant, s.hit_counts from game g, stats s where g._id = s.game_id and g._id = ( select g._id from game g where state = ? order by startdate desc limit 1)",
                String.valueOf(1));
        List<ProfileData> players = new ArrayList<ProfileData>();
        for (String[] resultArray : rawResults) {
            // The id is fixed at -1; only the name comes from the row.
            ProfileData player = new ProfileData(-1, resultArray[0]);
            List<Integer> holes = new ArrayList<Integer>();
            String hitCounts = resultArray[1];
            // hit counts are stored as "[a, b, c]"
            String[] split = hitCounts.substring(1, hitCounts.length() - 1).split(", ");
            for (String line : split) {
                holes.add(Integer.valueOf(line));
            }
            player.setHoles(holes);
            players.add(player);
        }
        // The helper is closed only after the results have been read through.
        dbHelper.close();
        return players;
    }

    @Override
    public final void a() {
        facebookSession.a(getString(Strings.fb_login_failed));
    }

    @Override
    public final void addFragment(final Fragment newFragment, final String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        // Replace, unlike Game's add, removes the current fragment's view, so nothing needs
        // hiding. The tag lets later lookups find the fragment, such as "profile" in
        // onActivityResult.
        fragmentTransaction.replace(ViewIds.fragment_container, newFragment, tag);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    @Override
    public final void a(final com.easy.facebook.android.a.e accessToken) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Kept in a field so the view stays reachable after this method returns; the listeners
        // below receive this activity.
        dialogView = inflater.inflate(Layout.facebook_dialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable: the dialog closes only through its two buttons.
        builder.setTitle(getString(Strings.fb_dialog_title))
                .setCancelable(false)
                .setPositiveButton(getString(Strings.fb_btn_post_message),
                        new FacebookShareClickListener(this, accessToken))
                .setNegativeButton(getString(Strings.fb_btn_cancel),
                        new CancelClickListener(this))
                .setView(dialogView);
        final AlertDialog shareDialog = builder.create();
        shareDialog.show();
    }

    @Override
    public final void updateBackground() {

        UiUtil.applyBackground(this, this.fragmentContainer);
    }

    @Override
    public final void showPages() {
        updateBackground();
    }

    @Override
    public final void clearPages() {
        // Pops every entry, which leaves the home fragment from onCreate, added without a
        // back-stack entry.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public final void sendStatistics() {
        // The players are read on the calling thread before login starts, so they are already set
        // when the login callback follows.
        lastGamePlayers = loadLastGamePlayers(this);
        loginToFacebook();
    }

    @Override
    public final void loginToFacebook() {

        // A new session is built on every call, replacing any earlier one. Which of its two calls
        // runs depends on e().
        facebookSession = new com.easy.facebook.android.a.a(
                this, Layout.facebook_dialog, "YOUR_FACEBOOK_APP_ID", PERMISSIONS);
        if (facebookSession.e()) {
            facebookSession.d();
        } else {
            facebookSession.a();
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        // The session field is set only once loginToFacebook has run, and results can arrive with
        // null data, so both checks guard the call.
        if (data != null && facebookSession != null) {
            facebookSession.a(data);
        }
        // The fragment tagged "profile" always receives the result, even with null data, and must
        // implement ProfileCallbacks.
        Fragment profileFragment = getSupportFragmentManager().findFragmentByTag("profile");
        if (profileFragment != null) {
            ((ProfileCallbacks) profileFragment).onResult(requestCode, resultCode, data);
        }
    }
    
    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        fragmentContainer = findViewById(ViewIds.fragment_container);
        if (savedInstanceState == null) {
            // Added only on a fresh start and without a back-stack entry, so it is the base that
            // clearPages returns to.
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.fragment_container, new HomeFragment()).commit();
        }
        // Runs on every onCreate, including recreation; RateDialog decides whether anything is
        // shown.
        RateDialog ratingDialog = new RateDialog();
        ratingDialog.showRateDialog(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (!getString(Strings.app_credentials).equals("FULL")) {
            getMenuInflater().inflate(MenuIds.minigolf_free, menu);
        } else {
            getMenuInflater().inflate(MenuIds.minigolf_full, menu);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        boolean returnValue = true;
        // Handle item selection
        if (item.getItemId() == android.R.id.home || item.getItemId() == 0) {
            returnValue = false;
        } else if (item.getItemId() == ViewIds.menuRules) {
            addFragment(new RulesFragment(), "rules");
            returnValue = true;
        } else if (item.getItemId() == ViewIds.menuImprint) {
            Intent i = new Intent(this, ImprintActivity.class);
            startActivity(i);
            returnValue = true;
        } else if (item.getItemId() == ViewIds.menuHistory) {
            Intent i = new Intent(this, HistoryActivity.class);
            startActivity(i);
            returnValue = true;
        } else if (item.getItemId() == ViewIds.menuBuy) {
            Intent i = new Intent(Intent.ACTION_VIEW);

            i.setData(Uri.parse("market://details?id=com.examplestudio.minigolf.full"));

            startActivity(i);
            returnValue = true;
        } else if (item.getItemId() == ViewIds.menuMoreApps) {
            Uri marketUri = Uri.parse("market://search?q=pub:ExampleStudio");
            Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                    marketUri);
            // NO_HISTORY keeps the store page out of the task once the user leaves it;
            // CLEAR_WHEN_TASK_RESET drops it when the task is relaunched.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            // If no app handles the market: URI, a toast is shown instead of letting
            // ActivityNotFoundException escape.
            try {
                super.startActivity(marketIntent);
            } catch (ActivityNotFoundException exc) {
                Toast.makeText(this, "Could not start actiovity!", Toast.LENGTH_LONG).show();
            }
            returnValue = true;
        }
        return returnValue;
    }

    @Override
    protected final void onResume() {

        // Paints the background on the fragment container before super.onResume();
        // updateBackground does the same on demand.
        UiUtil.applyBackground(this, this.fragmentContainer);
        super.onResume();
    }

}
