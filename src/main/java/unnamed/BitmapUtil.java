/*
 * viewToBitmap draws a laid-out view into a new ARGB_8888 bitmap. saveToGallery inserts a
 * MediaStore image row, writes the compressed bitmap into it, and deletes the row again if writing
 * fails, so a failed save leaves no empty gallery entry.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap capture of views and saving to the device's picture gallery.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * The view as it is drawn now, or null before it has been laid out.
     */
    public static Bitmap viewToBitmap(View view) {
        // An unmeasured view has zero size, and Bitmap.createBitmap rejects zero dimensions, so
        // null is returned first.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap as a new gallery picture and returns its uri, or null if that failed.
     * With recycle the bitmap is released afterwards.
     */
    public static Uri saveToGallery(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality,
                                    boolean recycle) {
        // Only PNG gets its own mime type and extension; every other format is labelled JPEG.
        String mime = format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg";
        String extension = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        ContentValues values = new ContentValues();
        // The file is named by the current millisecond count plus the extension, such as a long
        // number followed by .png.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + extension);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q the picture goes under the shared Pictures directory; older systems
            // use MediaStore's default location.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // A null stream or a compress that returns false counts as a failure, just like an
                // IOException: the inserted row is deleted and null is returned.
                if (out == null || !bitmap.compress(format, quality, out)) {
                    resolver.delete(uri, null, null);
                    uri = null;
                }
            } catch (IOException e) {
                resolver.delete(uri, null, null);
                uri = null;
            }
        }
        // Recycling happens whether or not the save worked, so with recycle true the caller must
        // not use the bitmap afterwards.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return uri;
    }
}
