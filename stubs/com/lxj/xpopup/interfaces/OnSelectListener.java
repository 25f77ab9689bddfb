// Stand-in for XPopup (com.lxj.xpopup): callback of the list popups (asBottomList / asAttachList).
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
