/*
 * Writes SDK logs to logcat under the tag ImSdk; i and info are interchangeable, as are e and
 * error.
 */
package unnamed;

import android.util.Log;

/**
 * SDK 日志（i/info 与 e/error 同级）
 */
public class ImLog {
    private static final String TAG = "ImSdk";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
