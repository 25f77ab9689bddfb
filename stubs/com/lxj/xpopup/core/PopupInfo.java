// Stand-in for XPopup (com.lxj.xpopup): the options a builder gives a popup. The field that decides
// whether a touch outside the content dismisses carries the R8 name its callers use, b.
package com.lxj.xpopup.core;

import android.content.res.Resources;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Dismiss on a touch outside the content. */
    public Boolean b = true;
    public Boolean isDismissOnBackPressed = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean moveUpToKeyboard = true;
    public Boolean enableDrag = true;
    public Boolean hasStatusBar = true;
    public Boolean isLightStatusBar = false;
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
    public boolean darkTheme;
    public int borderRadius = (int) (15 * Resources.getSystem().getDisplayMetrics().density);
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public XPopupCallback popupCallback;
}
