/*
 * WebView client for the imprint screen: it swaps the progress bar for the WebView when a page
 * finishes, sends http links to an external viewer, and turns mailto links into an ACTION_SEND
 * intent. Returning true stops the WebView from loading the link itself, and every other URL,
 * https included, loads in place.
 */
package com.jallevio.minigolf.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

final class ImprintWebViewClient extends WebViewClient {

    private final WebView webView;
    private final ProgressBar progressBar;
    final ImprintActivity activity;

    ImprintWebViewClient(final ImprintActivity activity,
            final WebView webView, final ProgressBar progressBar) {
        super();
        this.activity = activity;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(webView, url);
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view,
            final String url) {
        boolean overridden = false;
        if (url != null && url.startsWith("http://")) {
            view.getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            overridden = true;
        } else if (url != null && url.startsWith("mailto:")) {
            // Splitting "mailto:name@host" on ":" gives parts[1] = "name@host". That value goes
            // into the String array that EXTRA_EMAIL expects.
            final String[] parts = url.split(":");
            final Intent email = new Intent(Intent.ACTION_SEND);
            // ACTION_SEND with type text/plain lets the user choose any app that can send text.
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[] { parts[1] });
            view.getContext().startActivity(email);
            overridden = true;
        }
        return overridden;
    }
}
