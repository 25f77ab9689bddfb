/*
 * Immutable pair of values set once in the constructor; both fields are public and final.
 */
package unnamed;

/**
 * One memory reading: when it was taken (ms) and the bytes in use then.
 */
public final class MemoryMetric {
    public final long time;
    public final long used;

    public MemoryMetric(long time, long used) {
        this.time = time;
        this.used = used;
    }
}
