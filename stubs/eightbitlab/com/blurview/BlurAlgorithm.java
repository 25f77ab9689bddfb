// Stand-in for BlurView (eightbitlab.com.blurview): blurs a bitmap.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BlurAlgorithm {
    Bitmap blur(@NonNull Bitmap bitmap, float blurRadius);

    void destroy();

    /** How much the snapshot is scaled down before blurring. */
    float getDownsampleFactor();
}
