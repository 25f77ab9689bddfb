/*
 * Builds its whole view in code: a vertical LinearLayout holding a ProgressBar and a TextView on a
 * rounded translucent GradientDrawable. The constructor sets up the window and then calls
 * setMessage, which also changes or hides the text later. Sizes are given in dp and converted to
 * pixels by dp.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal loading indicator: a spinner above an optional message on a dark rounded panel.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    public LoadingDialog(Context context, String message) {
        super(context);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // it once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(context, 20);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth(dp(context, 100));
        GradientDrawable background = new GradientDrawable();
        // ARGB colour with alpha 0xCC, roughly 80% opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        panel.setBackground(background);
        panel.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, dp(context, 8), 0, 0);
        panel.addView(messageView);
        setContentView(panel);
        // The default window background is replaced with a transparent one, so only the rounded
        // panel shows and no frame appears around its corners.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Called last because it needs messageView; a null or empty message starts the dialog with
        // the text hidden.
        setMessage(message);
    }

    /**
     * An empty message hides the text line, leaving only the spinner.
     */
    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
    }

    private static int dp(Context context, float value) {
        // applyDimension multiplies by the screen density and the cast truncates: at density
        // 2.625, 20 dp gives 52.5 and becomes 52 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
