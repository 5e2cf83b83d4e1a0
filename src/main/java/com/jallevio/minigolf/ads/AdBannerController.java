/*
 * Builds an ad banner for an activity and reacts to one callback from the ad library. The
 * constructor creates the AdView, registers this object as its listener, attaches the banner to
 * the container and requests an ad. When the library later calls a(), it either shows a dialog if
 * HostsFileChecker finds ad hosts listed, or places an inflated fallback view inside the banner.
 */
package com.jallevio.minigolf.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.c;
import com.google.ads.d;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.Strings;

public final class AdBannerController implements c {
	private final boolean adsEnabled;
	private AdView adView;
	private final Activity activity;
	private final View container;
	private static final String TAG = AdBannerController.class.getSimpleName();


	public AdBannerController(Activity activity, View container) {
		super();
		this.activity = activity;
		this.container = container;
		// Set only here, so the check in a() always passes.
		this.adsEnabled = true;
		
		AdRequest adRequest = new AdRequest();

		this.adView = new AdView(this.activity, d.a, "a14f896c138dad6");
		this.adView.setAdListener(this);

		// Only a LinearLayout container receives the banner and is made visible; for any other
		// view the ad is still requested but the banner is never attached.
		if (this.container instanceof LinearLayout) {
			LinearLayout linearLayout = (LinearLayout) this.container;
			linearLayout.addView(this.adView);
			this.container.setVisibility(View.VISIBLE);
		}
		this.adView.a(adRequest);
	}

	// Warns when the hosts file blocks ads, otherwise adds a fallback view to the banner.
	@Override
	public final void a() {
		if (adsEnabled) {
			if (HostsFileChecker.isAdBlocked()) {
			    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			    builder.setTitle(activity.getString(Strings.ad_mob_title))
			           .setMessage(activity.getString(Strings.ad_mob_message))
			           .setCancelable(true)
			           .setPositiveButton("Exit", new CancelClickListener());
			    AlertDialog alert = builder.create();
			    alert.show();
			}
			else {
				LayoutInflater layoutFactory = activity.getLayoutInflater();
				// Inflating with a null parent means the root layout parameters from the layout
				// file are not applied to the fallback view.
				View fallback = layoutFactory.inflate(Layout.ad_custom, null);
				fallback.setBackgroundColor(Color.RED);
				adView.addView(fallback);			
			}
		}
	}

}
