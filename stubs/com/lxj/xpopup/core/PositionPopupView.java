// Stand-in for XPopup (com.lxj.xpopup): a popup placed at the builder's offsetX/offsetY from the
// top of the window, centred horizontally.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void doMeasure() {
        contentContainer.setTranslationX(popupInfo.offsetX);
        contentContainer.setTranslationY(popupInfo.offsetY);
    }
}
