package unnamed;

/**
 * In-memory flags of the role configuration, set by AppSettings when it saves the configuration
 * and read by the screens.
 */
public class AppConfig {

    /** Whether the file helper conversation shows. */
    public static boolean showFileHelper = true;

    /** Whether message translation is on. */
    public static boolean translateEnabled = true;
}
