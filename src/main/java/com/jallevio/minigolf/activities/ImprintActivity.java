/*
 * Shows a localized imprint HTML page in a collapsible container titled with the imprint string.
 * onCreate chooses an ad or plain web-container layout from app_credentials and enables the up
 * button. It then loads the page into a WebView driven by an ImprintWebViewClient that receives
 * the activity, view and progress bar, and adds the container to the content view. Pressing up
 * finishes the activity, and onResume paints the background onto the content view.
 */
package com.jallevio.minigolf.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.ads.AdBannerController;
import com.jallevio.minigolf.ui.CollapsibleContainer;
import com.jallevio.minigolf.utils.UiUtil;
import com.jallevio.minigolf.utils.WebUtil;

/**
 * Shows the app imprint<br/>
 * <br/>
 */
public final class ImprintActivity extends ActionBarActivity {

    public ImprintActivity() {
        super();
    }

    @SuppressLint("NewApi")
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any non-"FULL" credentials string selects the ad layout and gives its ad view to an
        // AdBannerController.
        if (!getString(Strings.app_credentials).equals("FULL")) {
            setContentView(Layout.activity_web_container_adv);
            View adView = findViewById(ViewIds.adView);
            getString(Strings.app_credentials).equals("FULL");
            new AdBannerController(this, adView);
        } else {
            setContentView(Layout.activity_web_container);
        }

        // Home is made clickable and shown as up; the press is handled in onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        CollapsibleContainer container = new CollapsibleContainer(this);
        WebView view = new WebView(this);
        // Taken from whichever layout was set and passed on to the web client.
        final ProgressBar progress = (ProgressBar) findViewById(ViewIds.progress);
        view.setWebViewClient(new ImprintWebViewClient(this, view, progress));
        // The HTML is passed inline as UTF-8, with a base URL so that it is not read as a URL
        // where a "#" would cut it off.
        view.loadDataWithBaseURL(null, WebUtil.readLocalizedAsset(getApplicationContext(), "html/%1$s/imprint.html"),
                "text/html",
                "utf-8", null);
        // Transparent so the background set in onResume shows through the page.
        view.setBackgroundColor(Color.TRANSPARENT);
        // Software layering is applied only where setLayerType exists, from Honeycomb on; older
        // devices skip it.
        if (UiUtil.isHoneycombOrNewer()) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
        }
        container.setTitle(getString(Strings.imprint_title));
        container.addToBody(view);
        // Shown expanded at once, so the imprint needs no tap to read.
        container.setCollapsed(false);
        // Repeats the layout test, so the content view is cast to the class that matches the
        // layout chosen at the top.
        if (!getString(Strings.app_credentials).equals("FULL")) {
            ((FrameLayout) findViewById(ViewIds.content)).addView(container);
        }
        else
        {
            ((RelativeLayout) findViewById(ViewIds.content)).addView(container);
        }
    }

    @Override
    protected final void onDestroy() {

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        // Up just finishes, returning to the activity underneath.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected final void onPause() {

        super.onPause();
    }

    @Override
    protected final void onResume() {

        super.onResume();
        // Applied after super.onResume(), each time the screen comes back.
        UiUtil.applyBackground(this, findViewById(ViewIds.content));
    }

}
