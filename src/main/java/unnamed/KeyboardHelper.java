/*
 * Hides the soft keyboard for whatever window a given view is attached to, through the input
 * method service.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helper.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    /**
     * Hides the soft keyboard that the view's window shows.
     */
    public static void hide(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A flags value of 0 puts no restriction on when the hide applies.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
