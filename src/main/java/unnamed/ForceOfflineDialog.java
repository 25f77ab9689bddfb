/*
 * Builds a small two-button dialog in code: a vertical white panel holding a centred title, a
 * start-aligned message and a row of equal cancel and sure buttons. Empty texts hide their view,
 * so one dialog can show only some of the parts. Clicks go to a listener that is set after
 * construction through setOnListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garmelio.login.R;

/**
 * A title, a message and sure/cancel buttons: asks whether to apply to go online when the server
 * refuses a login (account, device or IP banned), or whether to open the network settings.
 * Cancel closes the dialog; sure leaves it to the listener, so a failed request can be retried.
 */
public class ForceOfflineDialog extends Dialog {

    private ForceOfflineListener listener;

    public ForceOfflineDialog(@NonNull Context context, String title, String content, String sureText) {
        // In the short form the cancel label comes from the login_cancel string, and the dialog
        // can be closed with back or an outside touch.
        this(context, title, content, sureText, context.getString(R.string.login_cancel), true);
    }

    public ForceOfflineDialog(@NonNull Context context, String title, String content, String sureText,
                              String cancelText, boolean cancelable) {
        super(context);
        // Android requires window features to be requested before setContentView, which runs at
        // the end of this constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // cancelable governs both back-key cancel and touch-outside cancel; when it is false, only
        // the buttons or code can close the dialog.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.login_margin);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
        root.addView(text(context, title, Gravity.CENTER));
        root.addView(text(context, content, Gravity.START));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = text(context, cancelText, Gravity.CENTER);
        TextView sure = text(context, sureText, Gravity.CENTER);
        sure.setTextColor(ContextCompat.getColor(context, R.color.login_button_bg));
        // A width of 0 with weight 1 on each button splits the row into two equal halves whatever
        // the label lengths.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        cancel.setOnClickListener(v -> {
            // dismiss() runs before listener.cancel(), so the dialog closes even when no listener
            // was set.
            dismiss();
            if (listener != null) listener.cancel();
        });
        sure.setOnClickListener(v -> {
            // The listener is read at click time, so setOnListener may be called any time before
            // the user taps.
            if (listener != null) listener.sure();
        });
        setContentView(root);
    }

    private static TextView text(Context context, String value, int gravity) {
        TextView view = new TextView(context);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.login_padding);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(gravity);
        view.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        view.setText(value);
        // Null or empty text makes the view GONE, so it takes no space; for example an empty title
        // leaves only the message and the buttons.
        view.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    public void setOnListener(ForceOfflineListener listener) {
        this.listener = listener;
    }

    public interface ForceOfflineListener {
        void sure();

        void cancel();
    }
}
