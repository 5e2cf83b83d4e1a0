// Stand-in for the access token of the "easy facebook android" SDK (obfuscated
// com.easy.facebook.android.a.e). Written for this app; it only holds the token text.
package com.easy.facebook.android.a;

public final class e {

    private final String token;

    public e(String token) {
        this.token = token;
    }

    /** The token text. */
    public String a() {
        return token;
    }
}
