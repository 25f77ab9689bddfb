/*
 * A single background thread runs each test. It binds the config to that thread for the
 * authenticator and builds a fresh client with 10-second timeouts. ProxyManager then wraps that
 * client with the proxy, the GET is sent, and the status code or exception becomes a pass or fail
 * with text.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.dradario.network.proxy.ThreadLocalAuthenticator;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tests a proxy configuration before it is saved: one GET of the given URL through that proxy.
 * The result is delivered on the main thread.
 */
public class ProxyConnectionTester {

    /**
     * Applies to connecting and to reading separately, so a slow test can take longer than ten
     * seconds in total.
     */
    private static final long TIMEOUT_SECONDS = 10;

    public interface TestCallback {
        void onResult(boolean success, String errorInfo);
    }

    private static final class Holder {
        private static final ProxyConnectionTester INSTANCE = new ProxyConnectionTester();
    }

    public static ProxyConnectionTester getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * One thread, so tests queue and run one at a time in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ProxyConnectionTester() {
    }

    public void testProxy(ProxyConfig config, String url, TestCallback callback) {
        executor.execute(() -> {
            boolean success = false;
            String errorInfo = null;
            // SOCKS5 credentials are asked of the global authenticator on this thread.
            ThreadLocalAuthenticator.setThreadProxyConfig(config);
            try {
                OkHttpClient base = new OkHttpClient.Builder()
                        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .build();
                OkHttpClient client = ProxyManager.getInstance().getOkHttpClientWithProxy(base, config);
                try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
                    // 407 is the proxy refusing the credentials; 5xx is the proxy failing to reach the site.
                    success = response.code() != 407 && response.code() < 500;
                    if (!success) {
                        errorInfo = "HTTP " + response.code() + " " + response.message();
                    }
                }
            } catch (Exception e) {
                // Timeouts, refused connections and malformed URLs all land here, with success
                // still false.
                errorInfo = e.toString();
            } finally {
                // Cleared in finally so the reused executor thread never carries this config into
                // the next test.
                ThreadLocalAuthenticator.clearThreadProxyConfig();
            }
            // Copied into final locals so the posted lambda can capture them.
            boolean result = success;
            String info = errorInfo;
            // Without a callback the test still runs, and its result is dropped.
            if (callback != null) {
                mainHandler.post(() -> callback.onResult(result, info));
            }
        });
    }
}
