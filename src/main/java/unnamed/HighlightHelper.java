/*
 * Returns text with the keyword coloured in the primary colour, either every match or only the
 * first. Both public methods go through mark, and the all flag picks between them.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.garmelio.base.R;

import java.util.Locale;

/**
 * Colours the searched keyword inside a result text.
 */
public final class HighlightHelper {

    private HighlightHelper() {
    }

    /** Every occurrence of keyword in text, ignoring case. */
    public static CharSequence highlight(Context context, String text, String keyword) {
        return mark(context, text, keyword, true);
    }

    /** The first occurrence of keyword in text, ignoring case. */
    public static CharSequence highlightMatch(Context context, String text, String keyword) {
        return mark(context, text, keyword, false);
    }

    private static CharSequence mark(Context context, String text, String keyword, boolean all) {
        // Empty text gives a plain empty string, not a spannable.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        // With no keyword, the text comes back as a spannable with no spans.
        if (TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        // Both sides are lowercased with Locale.ROOT, so matching ignores case the same way in
        // every device locale.
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKey = keyword.toLowerCase(Locale.ROOT);
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        // Each search restarts past the end of the previous match, so matches never overlap: 'aaa'
        // with 'aa' marks only 0-2. 'Hello hello' with 'HELLO' marks 0-5 and 6-11.
        for (int start = lowerText.indexOf(lowerKey); start >= 0; start = lowerText.indexOf(lowerKey, start + lowerKey.length())) {
            // A new span is made per match, since one span object can only sit at one place.
            spannable.setSpan(new ForegroundColorSpan(color), start, start + lowerKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!all) {
                break;
            }
        }
        return spannable;
    }
}
