/*
 * Checks the device's maker by comparing a fixed lowercase name with both the manufacturer and the
 * brand strings. It also gives the manufacturer in lowercase.
 */
package unnamed;

import android.os.Build;

/**
 * The phone's maker, from Build.MANUFACTURER and Build.BRAND.
 */
public final class BrandUtil {

    private BrandUtil() {
    }

    public static String getCompany() {
        // Returns an empty string when MANUFACTURER is null.
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
    }

    /**
     * True when either field matches, ignoring case. A device whose maker is Xiaomi and whose
     * brand is Redmi passes both isXiaomi and isRedmi. A null field simply fails its half of the
     * test.
     */
    private static boolean is(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHuawei() {
        return is("huawei");
    }

    public static boolean isHonor() {
        return is("honor");
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isOnePlus() {
        return is("oneplus");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isXiaomi() {
        return is("xiaomi");
    }

    public static boolean isRedmi() {
        return is("redmi");
    }

    public static boolean isSmartisan() {
        return is("smartisan");
    }

    public static boolean isSamsung() {
        return is("samsung");
    }
}
