/*
 * Immutable value carried with that channel's posts. The reader works out the share done itself:
 * progress 3 of total 12 is a quarter.
 */
package unnamed;

/**
 * Progress posted on the "dataloadingProgress" channel: what is loading (type, e.g. 30001 the
 * conversation list) and how far it is (progress of total).
 */
public class ProgressEvent {
    private final int type;
    private final double progress;
    private final double total;

    public ProgressEvent(int type, double progress, double total) {
        this.type = type;
        this.progress = progress;
        this.total = total;
    }

    public int getType() {
        return type;
    }

    public double getProgress() {
        return progress;
    }

    public double getTotal() {
        return total;
    }
}
