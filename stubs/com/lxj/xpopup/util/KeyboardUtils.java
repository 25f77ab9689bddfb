// Stand-in for XPopup (com.lxj.xpopup): soft-keyboard helpers. The members carry the R8 names
// their callers use: c hides the keyboard from a view, d from a window, e listens for keyboard
// height changes of a popup's window, f stops that listening, b is the listener.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.Map;

public final class KeyboardUtils {
    private static final Map<BasePopupView, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new HashMap<>();

    private KeyboardUtils() {
    }

    public interface b {
        void onSoftInputChanged(int height);
    }

    public static void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void c(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void d(Window window) {
        View focus = window.getCurrentFocus();
        c(focus != null ? focus : window.getDecorView());
    }

    public static void e(Window window, BasePopupView popupView, b listener) {
        f(window, popupView);
        View decor = window.getDecorView();
        int[] last = {keyboardHeight(decor)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = keyboardHeight(decor);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LISTENERS.put(popupView, layoutListener);
    }

    public static void f(Window window, BasePopupView popupView) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = LISTENERS.remove(popupView);
        if (layoutListener != null) {
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /** The part of the decor view that the visible frame leaves uncovered at the bottom. */
    private static int keyboardHeight(View decor) {
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int hidden = decor.getRootView().getHeight() - visible.bottom;
        return Math.max(hidden, 0);
    }
}
