/*
 * Static helper only; the text is taken as UTF-8 bytes, so any characters encode, and a null text
 * throws.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns collected log text into Base64 for copying out of the app; urlSafe picks the URL-safe
 * alphabet.
 */
public final class TextEncoder {

    private TextEncoder() {
    }

    public static String encode(String text, boolean urlSafe) {
        // NO_WRAP gives one line with no line breaks; URL_SAFE uses - and _ in place of + and /.
        int flags = Base64.NO_WRAP | (urlSafe ? Base64.URL_SAFE : 0);
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), flags);
    }
}
