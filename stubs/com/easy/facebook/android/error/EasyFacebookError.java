// Stand-in for the error class of the "easy facebook android" SDK
// (com.easy.facebook.android.error.EasyFacebookError). Written for this app.
package com.easy.facebook.android.error;

public class EasyFacebookError extends Exception {

    private static final long serialVersionUID = 1L;

    private final String type;

    public EasyFacebookError(String message) {
        this(message, null);
    }

    /** type names the kind of failure, e.g. "IOException". */
    public EasyFacebookError(String message, String type) {
        super(message);
        this.type = type;
    }

    @Override
    public String toString() {
        return type == null ? super.toString() : super.toString() + " (" + type + ")";
    }
}
