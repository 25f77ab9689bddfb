/*
 * Reads a local media file's duration and size, returning 0 instead of throwing when the path is
 * null, missing or unreadable.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * 本地媒体文件：语音时长、文件大小
 */
public class FileUtils {

    /**
     * 音频时长（秒，向上取整）；读不出时为 0
     */
    public static int getFileLength(String path) {
        if (path == null || !new File(path).isFile()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is in milliseconds and is rounded up: 1000 ms gives 1, 1001 ms
            // gives 2, 0 gives 0.
            return duration == null ? 0 : (int) ((Long.parseLong(duration) + 999) / 1000);
        } catch (Exception e) {
            return 0;
        } finally {
            // The retriever is released even on failure, and an error from release itself is
            // ignored so it cannot replace the result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 文件大小（字节）
     */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        // A directory or a missing path gives 0, not an error.
        return file.isFile() ? file.length() : 0;
    }
}
