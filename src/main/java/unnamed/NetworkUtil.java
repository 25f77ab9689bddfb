/*
 * Classifies the active network by transport type using the older NetworkInfo API, which is why
 * deprecation warnings are suppressed. Any failure while querying the system returns
 * NETWORK_UNKNOWN instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Type of the active network.
 */
public final class NetworkUtil {

    /**
     * NETWORK_NO means no connected network. NETWORK_UNKNOWN covers connected types other than
     * ethernet, Wi-Fi and mobile, and also errors.
     */
    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_MOBILE,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    private NetworkUtil() {
    }

    @SuppressWarnings("deprecation")
    public static NetworkType getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // A missing manager, no active network, or a network that is not yet connected all
            // give NETWORK_NO.
            if (info == null || !info.isConnected()) {
                return NetworkType.NETWORK_NO;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_ETHERNET:
                    return NetworkType.NETWORK_ETHERNET;
                case ConnectivityManager.TYPE_WIFI:
                    return NetworkType.NETWORK_WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return NetworkType.NETWORK_MOBILE;
                // Other connected types, such as Bluetooth or VPN, fall through to
                // NETWORK_UNKNOWN.
                default:
                    return NetworkType.NETWORK_UNKNOWN;
            }
        } catch (Exception e) {
            // Catches every exception, including the one from a null context, so callers never see
            // one.
            return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
