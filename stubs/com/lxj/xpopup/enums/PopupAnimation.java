// Stand-in for XPopup (com.lxj.xpopup): how a popup enters; the stand-in shows popups without animation.
package com.lxj.xpopup.enums;

/**
 * XPopup's enum has many more values, such as the other scale and translate directions.
 */
public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    ScrollAlphaFromTop,
    TranslateFromBottom
}
