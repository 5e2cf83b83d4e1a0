// Stand-in for the ad listener interface of the Google AdMob ads SDK (obfuscated com.google.ads.c).
// Written for this app.
package com.google.ads;

public interface c {

    /** No ad was received. */
    void a();
}
