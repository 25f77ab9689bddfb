// Stand-in for BlurView (eightbitlab.com.blurview): set-up chain of BlurView.b. Members carry the
// R8 names their callers use: b(Drawable) is the frame-clear drawable, d(float) the blur radius.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface BlurViewFacade {
    BlurViewFacade b(@Nullable Drawable frameClearDrawable);

    BlurViewFacade d(float radius);
}
