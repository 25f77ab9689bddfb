/*
 * Writes network-layer error messages to logcat at error level under the tag Http.
 */
package unnamed;

import android.util.Log;

/**
 * 网络层的错误日志
 */
public final class LogPrinter {

    private static final String TAG = "Http";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
