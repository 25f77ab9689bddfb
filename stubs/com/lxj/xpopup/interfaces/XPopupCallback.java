// Stand-in for XPopup (com.lxj.xpopup): popup life-cycle callback set through the builder.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Returns true when the back press was handled and the popup must stay. */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyboardStateChanged(BasePopupView popupView, int height);
}
