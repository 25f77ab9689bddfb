/*
 * Logs a message at debug level under the tag Logger4, with the throwable's stack trace appended
 * by Log.
 */
package unnamed;

import android.util.Log;

/**
 * Logs a message and its cause to logcat.
 */
public final class Logger4 {

    private static final String TAG = "Logger4";

    private Logger4() {
    }

    public static void d(String msg, Throwable t) {
        Log.d(TAG, msg, t);
    }
}
