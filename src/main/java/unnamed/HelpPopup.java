/*
 * A centred popup whose only content is one text view showing the server setup tip. Tapping the
 * text closes the popup.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garmelio.login.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Explains the server setup: what the enterprise code and the domain are.
 */
public class HelpPopup extends CenterPopupView {

    public HelpPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built in code instead of from a layout, then added to the popup's content container.
        TextView text = new TextView(getContext());
        // The same padding goes on all four sides, taken from the login margin dimension.
        int padding = getResources().getDimensionPixelSize(R.dimen.login_margin);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.START);
        text.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        text.setText(R.string.server_setting_tip);
        // The text fills the content, so a tap anywhere on it dismisses the popup.
        text.setOnClickListener(v -> dismiss());
        contentContainer.addView(text);
    }
}
