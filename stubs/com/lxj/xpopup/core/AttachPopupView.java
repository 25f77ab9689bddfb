// Stand-in for XPopup (com.lxj.xpopup): a popup attached to the builder's atView, below it when
// there is room and above it otherwise. Its content container carries the R8 name its callers
// use, d.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    /** The container the attached content is drawn in. */
    public FrameLayout d;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        d = contentContainer;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
    }

    /** True places the content above the anchor. */
    protected boolean showAbove(int anchorTop, int anchorBottom, int contentHeight) {
        if (popupInfo.popupPosition == PopupPosition.Top) {
            return true;
        }
        if (popupInfo.popupPosition == PopupPosition.Bottom) {
            return false;
        }
        return anchorBottom + contentHeight > getHeight() && anchorTop - contentHeight >= 0;
    }

    @Override
    public void doMeasure() {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationInWindow(self);
        anchor.getLocationInWindow(at);
        int left = at[0] - self[0];
        int top = at[1] - self[1];
        int width = contentContainer.getWidth();
        int height = contentContainer.getHeight();
        // Anchors on the right half get the content's right edge at theirs.
        int x = left + anchor.getWidth() / 2 > getWidth() / 2 ? left + anchor.getWidth() - width - popupInfo.offsetX
                : left + popupInfo.offsetX;
        int y = showAbove(top, top + anchor.getHeight(), height) ? top - height - popupInfo.offsetY
                : top + anchor.getHeight() + popupInfo.offsetY;
        contentContainer.setTranslationX(Math.max(0, Math.min(x, getWidth() - width)));
        contentContainer.setTranslationY(Math.max(0, y));
    }
}
