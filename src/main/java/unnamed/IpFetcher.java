/*
 * Fetches the public IP with one blocking GET to a fixed echo URL and returns the trimmed body.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks a public echo service for this device's public IP address (blocking; call off the main
 * thread).
 */
public final class IpFetcher {

    private static final IpFetcher INSTANCE = new IpFetcher();
    private static final String ECHO_URL = "https://api.ip.sb/ip";

    /**
     * Uses its own client with 5 s connect and read timeouts, so a slow echo service fails
     * quickly.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();

    private IpFetcher() {
    }

    public static IpFetcher getInstance() {
        return INSTANCE;
    }

    public String getPublicIp() throws IOException {
        // try-with-resources closes the response and releases its connection.
        try (Response response = client.newCall(new Request.Builder().url(ECHO_URL).build()).execute()) {
            // trim removes surrounding whitespace such as a line break, and a missing body gives
            // null.
            return response.body() == null ? null : response.body().string().trim();
        }
    }
}
