/*
 * Reports the size of the app's cache and clears it on an I/O thread, sending each result to a
 * callback on the main thread. Both tasks use the same directory set from cacheDirs: the internal
 * cache always, plus the external cache when the system provides one. Only the application context
 * is captured, so the background work does not hold a passed Activity.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

/**
 * The app's cache: the internal and external cache directories. Size and clearing run off the
 * main thread; the callbacks come on the main thread.
 */
public final class CacheUtil {

    public interface CacheSizeCallback {
        void onCacheSize(String size);
    }

    public interface ClearCallback {
        void onCleared();
    }

    private CacheUtil() {
    }

    public static void getCacheSize(Context context, CacheSizeCallback callback) {
        Context app = context.getApplicationContext();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                long size = 0;
                for (File dir : cacheDirs(app)) {
                    size += FileUtils.getLength(dir);
                }
                // Adds up the bytes in both directories and formats the total in the best-fitting
                // unit with two decimal places.
                return ConvertUtils.byte2FitMemorySize(size, 2);
            }

            @Override
            public void onSuccess(String size) {
                callback.onCacheSize(size);
            }
        });
    }

    /** Deletes everything inside the cache directories, keeping the directories. */
    public static void clearCache(Context context, ClearCallback callback) {
        Context app = context.getApplicationContext();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                boolean cleared = true;
                for (File dir : cacheDirs(app)) {
                    // The &= operator does not short-circuit, so every directory is still emptied
                    // after an earlier one fails.
                    cleared &= FileUtils.deleteAllInDir(dir);
                }
                return cleared;
            }

            @Override
            public void onSuccess(Boolean cleared) {
                callback.onCleared();
            }
        });
    }

    private static File[] cacheDirs(Context app) {
        File external = app.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable; in that case only
        // the internal directory is used.
        return external == null ? new File[]{app.getCacheDir()} : new File[]{app.getCacheDir(), external};
    }
}
