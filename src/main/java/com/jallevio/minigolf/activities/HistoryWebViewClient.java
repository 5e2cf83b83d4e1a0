/*
 * WebView client for the history screen: it hides the progress bar and shows the WebView once a
 * page finishes loading, and opens http links in an external viewer through ACTION_VIEW instead of
 * loading them in place.
 */
package com.jallevio.minigolf.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

final class HistoryWebViewClient extends WebViewClient {

    private final WebView webView;
    private final ProgressBar progressBar;
    final HistoryActivity activity;

    HistoryWebViewClient(final HistoryActivity activity,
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
        // Returning true tells the WebView that this client handled the URL and it should not load
        // it. Any other URL, including https, returns false and loads inside the WebView.
        if (url != null && url.startsWith("http://")) {
            view.getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            overridden = true;
        }
        return overridden;
    }
}
