/*
 * Wraps XPopup's builder. Options go to the underlying XPopup.Builder as soon as they are set, and
 * the content popup is held until show() passes it to asCustom and displays it, so every setter
 * must be called before show().
 */
package unnamed;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Shows the app's popups through XPopup.
 */
public final class PopupManager {

    private PopupManager() {
    }

    public static final class PopupBuilder {
        private final XPopup.Builder builder;
        private BasePopupView popup;

        public PopupBuilder(Context context) {
            builder = new XPopup.Builder(context);
        }

        public PopupBuilder setDismissOnBackPressed(Boolean dismiss) {
            builder.dismissOnBackPressed(dismiss);
            return this;
        }

        public PopupBuilder setDismissOnTouchOutside(Boolean dismiss) {
            builder.dismissOnTouchOutside(dismiss);
            return this;
        }

        public PopupBuilder setContentPopup(BasePopupView popup) {
            this.popup = popup;
            return this;
        }

        /**
         * Returns what XPopup's show() returns, the view now on screen.
         */
        public BasePopupView show() {
            return builder.asCustom(popup).show();
        }
    }
}
