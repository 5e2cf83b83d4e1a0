// Stand-in for the AdRequest class of the Google AdMob ads SDK (com.google.ads). Written for this
// app; a request carries nothing, because the stand-in AdView fetches nothing.
package com.google.ads;

public class AdRequest {

    public AdRequest() {
    }
}
