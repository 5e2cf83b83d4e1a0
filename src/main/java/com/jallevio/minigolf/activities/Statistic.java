/*
 * Activity that hosts a StatisticFragment and passes it the isInGame flag from the launching
 * intent. It picks a layout with an ad banner unless app_credentials is "FULL" and reapplies the
 * background on every resume. The Up button and Back both return to Minigolf, clearing the
 * activities above it.
 */
package com.jallevio.minigolf.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;

import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.ads.AdBannerController;
import com.jallevio.minigolf.fragments.StatisticFragment;
import com.jallevio.minigolf.utils.UiUtil;

public final class Statistic extends ActionBarActivity {

    private View fragmentContainer;

    @Override
    public final void onBackPressed() {
        returnToMinigolf();
        super.onBackPressed();
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final Bundle bundle = this.getIntent().getExtras();

        // Launchers must supply extras; SaveStatisticsTask passes isInGame=true, and a missing key
        // reads as false.
        if (bundle == null)
            throw new IllegalArgumentException("Bundle may not be null!");

        final boolean isInGame = bundle.getBoolean("isInGame");

        // Any credentials value other than "FULL" selects the ad layout, so inside this branch the
        // ternary always hands the adView to the banner controller.
        if (!getString(Strings.app_credentials).equals("FULL")) {
            setContentView(Layout.activity_minigolf_adv);
            final View view = this.findViewById(ViewIds.adView);
            new AdBannerController(this,
                    getString(Strings.app_credentials).equals("FULL") ? null
                            : view);
        } else {
            setContentView(Layout.activity_minigolf);
        }

        fragmentContainer = this.findViewById(ViewIds.fragment_container);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(ViewIds.fragment_container,
                            StatisticFragment.newInstance(isInGame)).commit();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        boolean consumed = false;
        // android.R.id.home is the Up arrow enabled in onCreate, and it is handled the same way as
        // Back.
        switch (item.getItemId()) {
            case android.R.id.home:
                returnToMinigolf();
                consumed = true;
                break;

            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    @Override
    protected final void onResume() {
        // Runs on every resume, not only at creation, so the background is reapplied each time the
        // screen returns to the foreground.
        UiUtil.applyBackground(this, fragmentContainer);
        super.onResume();
    }

    private void returnToMinigolf() {
        final Intent intent = new Intent(this, Minigolf.class);
        // CLEAR_TOP removes every activity above an existing Minigolf in the back stack instead of
        // adding another Minigolf on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.finish();
    }
}
