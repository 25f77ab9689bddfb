/*
 * Opens PictureSelector on the image gallery for a single picture, with no camera entry, and
 * supplies two engines for the work the library delegates. IMAGE_ENGINE loads thumbnails and
 * previews with Glide and is shared with MediaPickerUtil. COMPRESS_ENGINE re-encodes each chosen
 * picture into the cache directory and reports each result back to the selector, which then calls
 * the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks one picture from the gallery (PictureSelector, pictures shown with Glide); the picked
 * picture comes back compressed (a JPEG in the cache directory, its compressPath).
 */
public final class MediaPicker {

    private MediaPicker() {
    }

    public static void openGallery(Context context, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(IMAGE_ENGINE)
                .setCompressEngine(COMPRESS_ENGINE)
                .forResult(listener);
    }

    static final ImageEngine IMAGE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override caps the loaded size at maxWidth by maxHeight instead of the full image
            // resolution.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers and grid cells use centerCrop, which fills the ImageView and cuts off
            // what overflows.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pausing and resuming act on all Glide requests tied to that context.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };

    /** Each picture re-encoded as JPEG at quality 80; one that cannot be read comes back without. */
    private static final CompressFileEngine COMPRESS_ENGINE = new CompressFileEngine() {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Sources are handled one at a time on the calling thread, and each is reported
            // through call before the next one starts.
            for (Uri uri : source) {
                String compressed = null;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    // decodeStream returns null for content it cannot decode; then no file is
                    // written and compressed stays null.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        // nanoTime in the name keeps files from repeated compressions apart;
                        // nothing here deletes them afterwards.
                        File file = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                        try (OutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        }
                        compressed = file.getPath();
                    }
                } catch (Exception ignored) {
                    // left uncompressed
                }
                // Every source is reported, failures included, keyed by its original URI string,
                // with null as the compressed path when it failed.
                call.onCallback(uri.toString(), compressed);
            }
        }
    };
}
