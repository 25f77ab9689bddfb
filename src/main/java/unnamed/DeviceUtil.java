/*
 * Reads the layout direction and screen size class from a context's configuration, builds rounded
 * single-colour backgrounds, and sizes popup content after it has been measured.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Device and configuration queries.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * True when the context's configuration lays text out right to left.
     */
    public static boolean isRtl(Context context) {
        // Reads the configuration's direction rather than a view's, so a view's own
        // layoutDirection is not taken into account.
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * True on a tablet: the smallest screen width is at least 600dp.
     */
    public static boolean isPad(Context context) {
        // The smallest width does not change with rotation, so a device gives the same answer in
        // portrait and landscape.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * A rounded rectangle of one colour, as popups use for their background.
     */
    public static Drawable createDrawable(int color, float radius) {
        // Returns a new drawable on each call, so callers can change it without affecting others.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Sizes a popup's content: popupWidth/popupHeight when set (above 0), else as it measures,
     * at most maxWidth/maxHeight when those are set; afterApply (may be null) runs once applied.
     */
    public static void applyPopupSize(ViewGroup content, int maxWidth, int maxHeight, int popupWidth,
                                      int popupHeight, Runnable afterApply) {
        // Posting defers the work to the view's message queue, so the measured sizes read below
        // come from a later point than the call.
        content.post(() -> {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            // Fixed sizes win over measured ones. For example, popupWidth 0, a measured width of
            // 900 and maxWidth 600 give a width of 600.
            int width = popupWidth > 0 ? popupWidth : content.getMeasuredWidth();
            int height = popupHeight > 0 ? popupHeight : content.getMeasuredHeight();
            // When the resolved width is 0, params.width is left as it was.
            if (width > 0) {
                params.width = maxWidth > 0 ? Math.min(width, maxWidth) : width;
            }
            if (height > 0) {
                params.height = maxHeight > 0 ? Math.min(height, maxHeight) : height;
            }
            // Setting the params again is what makes the view lay itself out with the new size.
            content.setLayoutParams(params);
            if (afterApply != null) {
                afterApply.run();
            }
        });
    }
}
