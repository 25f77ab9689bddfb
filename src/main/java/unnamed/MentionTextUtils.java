/*
 * Static helper only: splitTrailing scans back from the end over whitespace and splits the string
 * at that point.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Text of a message with mentions: the mentions were turned into spaces before translation, and
 * the run of whitespace they leave at the end is kept apart so the translation gets it back.
 */
public final class MentionTextUtils {

    private MentionTextUtils() {
    }

    /** (text without its trailing whitespace, [that trailing whitespace] or none) */
    public static Pair<String, List<String>> splitTrailing(String text) {
        List<String> trailing = new ArrayList<>();
        if (text == null) {
            return new Pair<>(null, trailing);
        }
        int end = text.length();
        // For example, "hi" followed by three spaces stops at index 2 and gives ("hi", [the three
        // spaces]). Text made only of whitespace gives "" plus the whole text, and text with no
        // trailing whitespace gives an empty list.
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        if (end < text.length()) {
            trailing.add(text.substring(end));
        }
        return new Pair<>(text.substring(0, end), trailing);
    }
}
