/*
 * Writes to logcat under a tag the caller gives. The varargs are joined with single spaces, and
 * aTag logs at ASSERT priority through Log.println.
 */
package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Tagged logging to logcat: a = assert, d = debug, e = error.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void aTag(String tag, Object... contents) {
        Log.println(Log.ASSERT, tag, join(contents));
    }

    public static void dTag(String tag, Object... contents) {
        Log.d(tag, join(contents));
    }

    public static void eTag(String tag, Object... contents) {
        Log.e(tag, join(contents));
    }

    private static String join(Object... contents) {
        StringBuilder text = new StringBuilder();
        for (Object content : contents) {
            // A space goes only between items, so ("a", 1) becomes "a 1". A null item appears as
            // "null".
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(content);
        }
        return text.toString();
    }
}
