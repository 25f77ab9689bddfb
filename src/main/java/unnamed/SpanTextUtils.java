package unnamed;

import android.text.SpannableStringBuilder;

/**
 * A mention of a user in a message's text is the user's uid between two vertical tabs
 * ("\u000b" + uid + "\u000b"), as TranslationHelper writes it back.
 */
public final class SpanTextUtils {

    private SpanTextUtils() {
    }

    /** Replaces every mention of uid in builder by replacement; returns how many there were. */
    public static int replaceAll(SpannableStringBuilder builder, String replacement, String uid) {
        String mention = "\u000b" + uid + "\u000b";
        int count = 0;
        int index = builder.toString().indexOf(mention);
        while (index >= 0) {
            builder.replace(index, index + mention.length(), replacement);
            count++;
            index = builder.toString().indexOf(mention, index + replacement.length());
        }
        return count;
    }
}
