/*
 * Reports the absence of a connected network, using the application context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;

/**
 * 当前网络状态
 */
public final class NetworkStatusHelper {

    /**
     * 没有已连接的网络
     */
    public static boolean isUnavailable() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network counts as unavailable, and so does one that exists but is not
        // connected yet.
        return networkInfo == null || !networkInfo.isConnected();
    }
}
