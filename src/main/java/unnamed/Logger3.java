/*
 * Stateless static forwarding to android.util.Log. Every message passes through String.valueOf, so
 * a null message prints as the text "null" and Log never receives null.
 */
package unnamed;

import android.util.Log;

/**
 * Tagged logger for the network, upload and login code. Messages go to logcat only; the forms
 * without a tag log under a fixed one.
 */
public final class Logger3 {

    private static final String TAG = "Logger3";

    private Logger3() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    /**
     * g writes at error level, the same as Log.e.
     */
    public static void g(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * logWithTag behaves the same as i and info: info level under the given tag.
     */
    public static void logWithTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /**
     * show writes at debug level under the fixed Logger3 tag, while log writes at info level under
     * it.
     */
    public static void show(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
