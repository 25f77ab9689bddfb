/*
 * Blurs through a RenderNode on API 31 and later. blur records the input bitmap into the node and
 * attaches a blur RenderEffect; drawBlurred draws that node when the canvas is hardware
 * accelerated. On a software canvas it creates a RenderScriptBlurer once, from the context given
 * to setContext, and runs it with the radius stored by the last blur call. blur must therefore run
 * before drawBlurred for the node to hold content.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(31)
public class RenderNodeBlurer implements BlurAlgorithm {
    public final RenderNode renderNode;
    public @Nullable BlurAlgorithm fallbackBlurer;
    public float blurRadius;
    public int lastWidth;
    public int lastHeight;
    public Context context;

    public RenderNodeBlurer() {
        LibraryLoader.load();
        renderNode = RenderNodeFactory.create("BlurViewNode");
        // Radius the fallback uses if drawBlurred runs before any blur call.
        blurRadius = 1.0f;
    }

    @Override
    public float getDownsampleFactor() {
        // Returns a fixed factor to callers; nothing in this class applies it.
        return 6.0f;
    }

    @Override
    public boolean canBlur() {
        return true;
    }

    @Override
    public void destroy() {
        // Drops the recorded drawing, and destroys the fallback too if one was created.
        renderNode.discardDisplayList();
        if (fallbackBlurer != null) {
            fallbackBlurer.destroy();
        }
    }

    public void setContext(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public Bitmap blur(@NonNull Bitmap bitmap, float radius) {
        blurRadius = radius;
        // 尺寸变化时更新RenderNode的位置
        if (bitmap.getHeight() != lastHeight || bitmap.getWidth() != lastWidth) {
            lastHeight = bitmap.getHeight();
            lastWidth = bitmap.getWidth();
            // Bounds are reset only when the size changes; the initial 0x0 size forces a reset on
            // the first call.
            renderNode.setPosition(0, 0, lastWidth, lastHeight);
        }

        Canvas canvas = renderNode.beginRecording();
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        renderNode.endRecording();
        // 传入的bitmap原样返回，硬件加速时实际模糊在drawBlurred中绘制
        renderNode.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR));
        // The bitmap itself is not changed; the blur appears only when the node is drawn.
        return bitmap;
    }

    @NonNull
    @Override
    public Bitmap.Config getBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public void drawBlurred(@NonNull Canvas canvas, @NonNull Bitmap bitmap) {
        if (canvas.isHardwareAccelerated()) {
            canvas.drawRenderNode(renderNode);
        } else {
            // 如果Canvas不支持硬件加速，则回退到RenderScriptBlurer
            if (fallbackBlurer == null) {
                // 延迟创建回退实现
                fallbackBlurer = new RenderScriptBlurer(context);
            }
            // The fallback first blurs with the radius saved by the last blur call, then draws the
            // result.
            fallbackBlurer.blur(bitmap, blurRadius);
            fallbackBlurer.drawBlurred(canvas, bitmap);
        }
    }
}
