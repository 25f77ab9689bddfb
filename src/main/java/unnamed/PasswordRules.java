/*
 * Static validators for typed-in text; isLegal and isValidPassword build on isAllowedInput.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Character rules for account names, passwords and other typed-in server values: printable ASCII
 * without spaces. A valid password also holds at least one letter and one digit.
 */
public final class PasswordRules {

    private PasswordRules() {
    }

    /** Every character is printable ASCII other than a space. */
    public static boolean isAllowedInput(CharSequence s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Space is 0x20 and '~' is 0x7E, so only 0x21 through 0x7E pass; tabs, newlines and
            // every non-ASCII character fail.
            if (c <= ' ' || c > '~') {
                return false;
            }
        }
        return true;
    }

    /** Not empty and made of allowed characters only. */
    public static boolean isLegal(String s) {
        return !TextUtils.isEmpty(s) && isAllowedInput(s);
    }

    public static boolean isLettersAndNumbers(String s) {
        // Null or empty strings fail, because + needs at least one character, and matches requires
        // the whole string to fit.
        return s != null && s.matches("[A-Za-z0-9]+");
    }

    public static boolean isValidPassword(String s) {
        // Example: "abc123" passes, "abcdef" fails for lacking a digit, and "abc 123" fails at
        // isLegal because of the space.
        return isLegal(s) && s.matches(".*[A-Za-z].*") && s.matches(".*[0-9].*");
    }
}
