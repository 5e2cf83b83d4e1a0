// Stand-in for the ad size class of the Google AdMob ads SDK (obfuscated com.google.ads.d).
// Written for this app; only the standard banner size constant is provided.
package com.google.ads;

public final class d {

    /** The standard banner size. */
    public static final d a = new d();

    private d() {
    }
}
