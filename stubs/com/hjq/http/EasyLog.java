// Stand-in for EasyHttp (com.hjq.http): request logging to logcat while the configuration has logging on.
package com.hjq.http;

import android.util.Log;

import com.hjq.http.request.HttpRequest;

public final class EasyLog {

    /**
     * A fixed tag here; EasyHttp reads the log tag from its configuration.
     */
    private static final String TAG = "EasyHttp";

    public static void printLog(HttpRequest<?> request, String log) {
        if (isEnabled()) {
            Log.i(TAG, request.getApi().getApi() + " " + log);
        }
    }

    public static void printJson(HttpRequest<?> request, String json) {
        if (isEnabled()) {
            Log.d(TAG, request.getApi().getApi() + " " + json);
        }
    }

    private static boolean isEnabled() {
        try {
            return EasyConfig.getInstance().isLogEnabled();
        } catch (IllegalStateException e) {
            return false;
        }
    }
}
