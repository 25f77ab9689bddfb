/*
 * Sets a TextView's size in scaled pixels, so Android multiplies it by the user's font scale
 * setting.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text sizes given in sp, so they follow the system font scale.
 */
public final class FontScaleUtil {

    private FontScaleUtil() {
    }

    public static void applyTextSize(TextView textView, float sizeSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }
}
