/*
 * Stateless static forwarding to android.util.Log with no formatting; each message reaches Log
 * exactly as given.
 */
package unnamed;

import android.util.Log;

/**
 * Log facade over android.util.Log: the short names (d, i, w, e) and the long ones (debug, info,
 * warn, error) are the same levels; calls without a tag log under "IM".
 */
public class Logger2 {
    private static final String TAG = "IM";

    private Logger2() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * log is a second name for info under the default tag, not a level of its own.
     */
    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
