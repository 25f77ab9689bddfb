// Stand-in for XPopup (com.lxj.xpopup): side of the anchor view an attached popup is placed on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
