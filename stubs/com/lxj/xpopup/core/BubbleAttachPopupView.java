// Stand-in for XPopup (com.lxj.xpopup): an attached popup drawn as a bubble; isShowUpToTarget puts it
// above the anchor.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * No bubble shape or arrow is drawn here, unlike XPopup.
 */
public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    public boolean isShowUpToTarget() {
        return false;
    }

    @Override
    protected boolean showAbove(int anchorTop, int anchorBottom, int contentHeight) {
        return isShowUpToTarget() || super.showAbove(anchorTop, anchorBottom, contentHeight);
    }
}
