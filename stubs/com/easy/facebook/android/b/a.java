// Stand-in for the Graph API request helper of the "easy facebook android" SDK (obfuscated
// com.easy.facebook.android.b.a). Written for this app: it sends nothing and answers with a JSON
// object made from what it was given.
package com.easy.facebook.android.b;

import android.os.Bundle;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public final class a {

    /** The parameters of the last post, kept so that what would have been sent can be looked at. */
    public static volatile Bundle sent;

    private a() {
    }

    /**
     * "Posts" the parameters to url: the url is only checked, nothing is sent. Answers with
     * {"id": "local-&lt;picture byte count&gt;-&lt;message hash in hex&gt;", "message": &lt;the message&gt;}.
     */
    public static String a(String url, String method, Bundle parameters)
            throws MalformedURLException, IOException {
        new URL(url);
        sent = parameters;
        String message = parameters == null ? null : parameters.getString("message");
        byte[] picture = parameters == null ? null : parameters.getByteArray("picture");
        int pictureLength = picture == null ? 0 : picture.length;
        int messageHash = message == null ? 0 : message.hashCode();
        try {
            JSONObject response = new JSONObject();
            response.put("id", "local-" + pictureLength + "-" + Integer.toHexString(messageHash));
            response.put("message", message == null ? JSONObject.NULL : message);
            return response.toString();
        } catch (JSONException e) {
            throw new IOException(e.toString());
        }
    }
}
