// Stand-in for XPopup (com.lxj.xpopup): a full-width popup hanging below the builder's atView, with
// the shadow only under it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    private View shade;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    public BasePopupView show() {
        BasePopupView shown = super.show();
        // The area above the anchor stays uncovered: only the part below is shaded.
        setBackgroundColor(Color.TRANSPARENT);
        return shown;
    }

    @Override
    public void doMeasure() {
        View anchor = popupInfo.atView;
        int top = popupInfo.offsetY;
        if (anchor != null) {
            int[] self = new int[2];
            int[] at = new int[2];
            getLocationInWindow(self);
            anchor.getLocationInWindow(at);
            // This stub always hangs the content below the anchor, while XPopup's part-shadow
            // popup can also open upward when the anchor sits low in the window or the position is
            // set to top.
            top += at[1] - self[1] + anchor.getHeight();
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        params.topMargin = top;
        contentContainer.setLayoutParams(params);
        if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            if (shade == null) {
                shade = new View(getContext());
                shade.setBackgroundColor(0x7F000000);
                addView(shade, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            FrameLayout.LayoutParams shadeParams = (FrameLayout.LayoutParams) shade.getLayoutParams();
            shadeParams.topMargin = top;
            shade.setLayoutParams(shadeParams);
        }
    }
}
