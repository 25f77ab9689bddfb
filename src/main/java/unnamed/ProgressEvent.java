package unnamed;

/**
 * A data-loading step's progress, posted on "dataloadingProgress": the kind of data (type), how
 * far it is (progress, 100 when done) and how much there is (total).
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
