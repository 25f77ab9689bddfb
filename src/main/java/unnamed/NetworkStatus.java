/*
 * Checks whether the active network is connected, using the SDK's context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前是否有可用网络
 */
public class NetworkStatus {

    public static boolean isAvailable() {
        Context context = ImSdk.getInstance().getContext();
        if (context == null) {
            // Without an SDK context, for example before initialization, the network is reported
            // as available, so callers go on as if online.
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
