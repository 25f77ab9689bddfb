/*
 * A mutable global switch. It stays false unless some code sets it at run time.
 */
package unnamed;

/**
 * Switches for diagnostics shown in release builds only on demand.
 */
public final class DebugFlags {

    /** Shows the network state line on the server setup screen. */
    public static boolean showNetInfo = false;

    private DebugFlags() {
    }
}
