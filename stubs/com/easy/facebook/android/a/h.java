// Stand-in for the login listener interface of the "easy facebook android" SDK (obfuscated
// com.easy.facebook.android.a.h). Written for this app.
package com.easy.facebook.android.a;

public interface h {

    /** Login failed. */
    void a();

    /** Login succeeded with the given access token. */
    void a(e accessToken);
}
