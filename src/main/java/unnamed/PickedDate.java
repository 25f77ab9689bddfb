/*
 * Immutable holder of a single millisecond timestamp, set once in the constructor.
 */
package unnamed;

/**
 * The month picked in a DatePicker dialog: its first day, in milliseconds.
 */
public final class PickedDate {
    private final long time;

    public PickedDate(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
