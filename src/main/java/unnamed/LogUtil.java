/*
 * Static helpers only, with a private constructor; String.valueOf makes a null message print as
 * the text "null".
 */
package unnamed;

import android.util.Log;

/**
 * Logcat output of the log module itself.
 */
public final class LogUtil {

    private static final String TAG = "Logan";

    private LogUtil() {
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
