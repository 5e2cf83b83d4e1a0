// Stand-in for the session class of the "easy facebook android" SDK (obfuscated
// com.easy.facebook.android.a.a). Written for this app: nothing is sent anywhere. Login always
// succeeds locally with a token made from the app id, kept for the rest of the process.
package com.easy.facebook.android.a;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

public class a {

    /** Token of the last login in this process, null before any login. */
    private static volatile e storedToken;

    private final Activity activity;
    private final h listener;
    private final String appId;

    /** The activity is also the login listener when it implements h. */
    public a(Activity activity, int layoutId, String appId, String[] permissions) {
        this.activity = activity;
        this.listener = (activity instanceof h) ? (h) activity : null;
        this.appId = appId;
    }

    /** True when a login happened earlier in this process. */
    public boolean e() {
        return storedToken != null;
    }

    /** Resumes the stored session: the listener gets the stored token, or a failure when there is none. */
    public void d() {
        final e token = storedToken;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (token != null) {
                    listener.a(token);
                } else {
                    listener.a();
                }
            }
        });
    }

    /** Logs in: creates a local token, stores it and hands it to the listener on the UI thread. */
    public void a() {
        final e token = new e("local-" + appId);
        storedToken = token;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(token);
                }
            }
        });
    }

    /** Shows a message as a Toast. */
    public void a(String message) {
        showMessage(message);
    }

    /** Hands on an activity result; the stand-in has no login activity, so there is nothing to do. */
    public void a(Intent data) {
    }

    /** Shows a message as a Toast on the UI thread. */
    public void showMessage(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
