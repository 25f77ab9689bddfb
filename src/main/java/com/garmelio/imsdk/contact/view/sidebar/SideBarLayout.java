/*
 * A FrameLayout that creates one SideBarSortView filling it and forwards that view's letter
 * callback to the single OnSideBarListener. The list of letters and the highlighted letter are
 * passed straight through to the sort view, so this layout holds no letter state of its own. Only
 * the letter selection is forwarded; the release callback is left empty.
 */
package com.garmelio.imsdk.contact.view.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The A–Z index beside the friend list: a SideBarSortView whose touched letter is handed to the
 * listener, and which highlights the letter of the row the list shows first.
 */
public class SideBarLayout extends FrameLayout {

    public interface OnSideBarListener {
        void onWordSelected(String word);
    }

    /**
     * Created in the constructor, so it exists whatever constructor inflation uses.
     */
    private final SideBarSortView sortView;
    /**
     * Read at callback time; while null, selections are dropped.
     */
    private OnSideBarListener listener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        sortView = new SideBarSortView(context);
        // MATCH_PARENT on both axes makes the sort view take the whole layout.
        addView(sortView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        sortView.setIndexChangedListener(new SideBarSortView.OnIndexChangedListener() {
            @Override
            public void onLetterSelected(String letter) {
                if (listener != null) {
                    listener.onWordSelected(letter);
                }
            }

            // Release is not passed on; the listener hears only letters.
            @Override
            public void onTouchReleased() {
            }
        });
    }

    /**
     * Sets the listener despite the method's name; a later call replaces the earlier one.
     */
    public void setSideBarLayout(OnSideBarListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the word to the sort view without checking that it is in the current list.
     */
    public void selectWord(String word) {
        sortView.selectLetter(word);
    }

    public String[] getSidebarList() {
        return sortView.getList();
    }

    /**
     * Hands the array to the sort view unchanged; what that view does with it decides the letters
     * shown.
     */
    public void setSidebarList(String[] words) {
        sortView.setList(words);
    }
}
