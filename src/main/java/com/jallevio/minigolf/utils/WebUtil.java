/*
 * Reads a text asset whose name is a format pattern with one language slot. The slot is filled
 * with the device's default language when it is a listed locale, and with English otherwise. The
 * whole asset is read into a string, and any IOException yields an empty string.
 */
package com.jallevio.minigolf.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public final class WebUtil {

    public static final String tag = WebUtil.class.getSimpleName();

    private WebUtil() {
    }

    public static String readLocalizedAsset(Context context, String assetName) {
        String content = "";
        try {
            final InputStream in = getLocalizedAsset(context, assetName);
            final byte[] buffer = new byte[in.available()];

            in.read(buffer);
            in.close();

            // Decoded with the platform default charset.
            content = new String(buffer);
        } catch (IOException e) {
            // A missing or unreadable asset yields empty content.
        }
        return content;
    }

    private static InputStream getLocalizedAsset(Context context, String assetName) throws IOException {
        final AssetManager assets = context.getAssets();
        String path = null;

        for (Locales locale : Locales.values()) {
            if (Locale.getDefault().getLanguage().equals(locale.mLocaleId)) {
                // For example, the pattern "help_%s.html" with language en opens "help_en.html".
                path = String.format(assetName, locale.mLocaleId);
                break;
            }
        }

        if (path == null) {
            path = String.format(assetName, Locales.ENGLISH.mLocaleId);
        }

        return assets.open(path);
    }

    enum Locales {
        /**
         * English is the only listed locale, so every device language resolves to "en".
         */
        ENGLISH("en");

        final String mLocaleId;

        Locales(String aLocaleId) {
            mLocaleId = aLocaleId;
        }
    }
}
