/*
 * Hands out one Gson instance, which is thread-safe and shared across the app.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * 共用的 Gson
 */
public class GsonProvider {

    private static final Gson GSON = new Gson();

    public static Gson get() {
        return GSON;
    }
}
