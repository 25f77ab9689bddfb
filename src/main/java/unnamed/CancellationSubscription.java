/*
 * Holds only the tracker, in a public final field set once by the constructor.
 */
package unnamed;

/**
 * The handle a CancellationTracker gives out to the work it may cancel.
 */
public final class CancellationSubscription {
    public final CancellationTracker tracker;

    public CancellationSubscription(CancellationTracker tracker) {
        this.tracker = tracker;
    }
}
