// Stand-in for BlurView (eightbitlab.com.blurview): the default blur, here a two-pass box blur in plain Java.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(@NonNull Context context) {
    }

    @Override
    public Bitmap blur(@NonNull Bitmap bitmap, float blurRadius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Takes any radius, rounded and at least 1, for a box blur; the library's RenderScript
        // blur is Gaussian and throws for radii not above 0 or beyond 25.
        int radius = Math.max(1, Math.round(blurRadius));
        int[] pixels = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        pass(pixels, out, w, h, radius, true);
        pass(out, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void pass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public float getDownsampleFactor() {
        return 4f;
    }
}
