/*
 * Compares only the default locale's country with "CN", ignoring case; the language is not
 * considered.
 */
package unnamed;

import java.util.Locale;

/**
 * Whether the device is set to the home region (mainland China), from its locale.
 */
public final class RegionUtil {

    private RegionUtil() {
    }

    public static boolean isDomestic() {
        return "CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }
}
