// Stand-in for BlurView (eightbitlab.com.blurview): draws a blurred copy of the root view behind its
// children. b(root, algorithm) (its callers' R8 name for setupWith) starts it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float radius = 16f;
    private boolean drawingSnapshot;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * The blur is redone only when this view itself redraws, whereas the library's setup also
     * re-blurs each time the root is about to draw.
     */
    public BlurViewFacade b(@NonNull ViewGroup root, @NonNull BlurAlgorithm algorithm) {
        this.root = root;
        this.algorithm = algorithm;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade b(@Nullable Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade d(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (root == null || algorithm == null || drawingSnapshot || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = algorithm.getDownsampleFactor();
        int w = Math.max(1, (int) (getWidth() / scale));
        int h = Math.max(1, (int) (getHeight() / scale));
        Bitmap snapshot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas snapshotCanvas = new Canvas(snapshot);
        int[] rootAt = new int[2];
        int[] selfAt = new int[2];
        root.getLocationOnScreen(rootAt);
        getLocationOnScreen(selfAt);
        snapshotCanvas.scale(1f / scale, 1f / scale);
        snapshotCanvas.translate(rootAt[0] - selfAt[0], rootAt[1] - selfAt[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.draw(snapshotCanvas);
        }
        drawingSnapshot = true;
        try {
            root.draw(snapshotCanvas);
        } finally {
            drawingSnapshot = false;
        }
        Bitmap blurred = algorithm.blur(snapshot, radius);
        canvas.save();
        canvas.scale(scale, scale);
        canvas.drawBitmap(blurred, 0, 0, null);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (algorithm != null) {
            algorithm.destroy();
        }
    }
}
