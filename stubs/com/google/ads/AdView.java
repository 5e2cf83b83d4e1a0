// Stand-in for the AdView banner of the Google AdMob ads SDK (com.google.ads). Written for this
// app: it fetches nothing and tells its listener at once that no ad was received. It is a
// FrameLayout that wraps its content height, so views added to it (the app's fallback) show.
package com.google.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private c listener;

    public AdView(Activity activity, d adSize, String adUnitId) {
        super(activity);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdListener(c adListener) {
        listener = adListener;
    }

    /** Loads a request: nothing is fetched, the listener is told at once that no ad came. */
    public void a(AdRequest request) {
        if (listener != null) {
            listener.a();
        }
    }

    /** Children added without layout params fill the width and wrap their content height. */
    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }
}
