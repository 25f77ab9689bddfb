/*
 * Builds a base URL from the domain and port, runs the config request on a new thread, and hands
 * the result to the callback on the main thread. A failure is recorded through DiagnosticRecorder
 * and replaced by an empty BootInfo.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garmelio.base.racing.models.BootInfo;

/**
 * Gets the boot config straight from a server typed in by domain and port, the same request
 * BootRacer sends to each node (GET {base}/boot/config?code={domain}). Without a port, or with
 * 443, the base is https://domain; with another port it is http://domain:port.
 */
public final class ConfigFetcher {

    private static final ConfigFetcher INSTANCE = new ConfigFetcher();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConfigFetcher() {
    }

    public static ConfigFetcher getInstance() {
        return INSTANCE;
    }

    public void getConfig(Context context, String domain, String port, ConfigCallback callback) {
        // For example, port "8080" gives http with ":8080" after the domain, while a null, empty
        // or "443" port gives https with the bare domain; the domain itself is not checked.
        String base = TextUtils.isEmpty(port) || "443".equals(port)
                ? "https://" + domain
                : "http://" + domain + ":" + port;
        // Each call gets a fresh thread, so overlapping calls run in parallel and their callbacks
        // can arrive in any order.
        new Thread(() -> {
            BootInfo info;
            try {
                info = BootRacer.fetch(BootRacer.getInstance().newConfigCall(base, domain));
            } catch (Exception e) {
                DiagnosticRecorder.getInstance().record("config " + base + ": " + e);
                info = new BootInfo();
            }
            // Copied to an effectively final local so the posted lambda can capture it.
            BootInfo result = info;
            mainHandler.post(() -> callback.onResult(result));
        }, "ConfigFetcher").start();
    }
}
