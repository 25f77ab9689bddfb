/*
 * Base for clickable text spans drawn as links in the login button colour; subclasses supply the
 * click action.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.core.content.ContextCompat;

import com.garmelio.login.R;

/**
 * A clickable span drawn in the link colour without underline; callers give onClick.
 */
public abstract class LinkSpan extends ClickableSpan {

    private final int color;

    public LinkSpan(Context context) {
        // The colour is resolved once here, so drawing never needs the context again.
        color = ContextCompat.getColor(context, R.color.login_button_bg);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
