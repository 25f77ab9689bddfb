/*
 * Opens PictureSelector on pictures and videos, reusing MediaPicker's Glide engine but with no
 * compress engine. getMediaFile turns a chosen LocalMedia into a File: it uses a path that exists
 * on disk, or else copies the content URI into the cache directory.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks pictures and videos from the gallery (PictureSelector), each at most maxSizeMb, and gives
 * a picked item as a local file.
 */
public final class MediaPickerUtil {

    private MediaPickerUtil() {
    }

    public static void openPicker(Context context, long maxSizeMb, OnResultCallbackListener<LocalMedia> listener) {
        // The size limit passed to the selector is maxSizeMb times 1024, so 10 gives 10240.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofAll())
                .setSelectMaxFileSize(maxSizeMb * 1024)
                .isDisplayCamera(false)
                .setImageEngine(MediaPicker.IMAGE_ENGINE)
                .forResult(listener);
    }

    /** The picked item's file: its compressed or real path, else a copy of its content in the cache. */
    public static File getMediaFile(Context context, LocalMedia media) {
        // A non-empty compress path wins over the real path, and the chosen path is used only when
        // its file exists.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath();
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return new File(path);
        }
        Uri uri = Uri.parse(media.getPath());
        // The copy is named by the media's file name, or else by the URI's last path segment; a
        // cache file with the same name is overwritten.
        File file = new File(context.getCacheDir(), TextUtils.isEmpty(media.getFileName()) ? uri.getLastPathSegment() : media.getFileName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // An IOException is only logged, so the same File is returned whether or not the copy
            // finished.
            android.util.Log.e("MediaPickerUtil", "copy failed", e);
        }
        return file;
    }
}
