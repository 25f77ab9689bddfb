/*
 * Static checks of the device's network situation. Each call reads system state fresh, with no
 * caching. VPN detection uses the application context, while the airplane-mode check needs a
 * context passed in.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * Network facts for logs and diagnostics: VPN, proxy, airplane mode.
 */
public final class NetStateUtil {

    private NetStateUtil() {
    }

    public static boolean isVpnConnected() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork needs Android 6.0, so on older versions a VPN is reported as absent.
        if (cm == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        // No active network and no capabilities both count as no VPN.
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static boolean isUsingProxy() {
        // Looks only at the http.proxyHost system property; an empty or missing value means no
        // proxy.
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }

    public static boolean isAirplaneModeOn(Context context) {
        // A missing setting defaults to 0, which reads as off; any non-zero value means on.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}
