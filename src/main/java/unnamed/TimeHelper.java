/*
 * Each call builds a fresh Calendar in the default time zone and locale, so the same millis can
 * give another year or month on a device in another zone.
 */
package unnamed;

import java.util.Calendar;

/**
 * Calendar fields of a time in milliseconds, in the device's time zone.
 */
public final class TimeHelper {

    private TimeHelper() {
    }

    /** The month, 1 to 12. */
    public static int getMonth(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.MONTH counts from 0, so January gives 0 and this returns 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }
}
