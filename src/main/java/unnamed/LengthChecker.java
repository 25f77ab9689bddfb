/*
 * Checks that a string's trimmed length lies within the inclusive bounds; null fails.
 */
package unnamed;

/**
 * Account and password length: 6 to 16 characters after trimming.
 */
public final class LengthChecker {

    public static final int MIN_LENGTH = 6;
    public static final int MAX_LENGTH = 16;

    private LengthChecker() {
    }

    public static boolean isLengthValid(String s) {
        if (s == null) {
            return false;
        }
        // Trimming first means "  abcde  " counts as 5 and fails.
        int length = s.trim().length();
        return length >= MIN_LENGTH && length <= MAX_LENGTH;
    }
}
