/*
 * Throws IllegalArgumentException with String.format(template, arg) when a check fails; the
 * message is formatted only on failure.
 */
package unnamed;

/**
 * Argument checks: a failed check throws IllegalArgumentException with the template filled in.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkArgument(boolean expression, String template, Object arg) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }
}
