// Stand-in for CalendarView (com.haibin.calendarview): one day of the month grid.
package com.haibin.calendarview;

public class Calendar {
    private final int year;
    private final int month;
    private final int day;

    /** month is 1-based. */
    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Worked out here from the device date on each call, whereas in CalendarView this flag is set
     * by the library while it builds the month.
     */
    public boolean isCurrentDay() {
        return differ(today()) == 0;
    }

    /** Days from other to this: positive when this day comes later. */
    public int differ(Calendar other) {
        if (other == null) {
            return Integer.MIN_VALUE;
        }
        return (int) ((millis() - other.millis()) / (24L * 60 * 60 * 1000));
    }

    private long millis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 12, 0, 0);
        return c.getTimeInMillis();
    }
}
