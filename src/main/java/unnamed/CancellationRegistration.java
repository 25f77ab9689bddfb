/*
 * Both methods take no arguments and return nothing, so any state a registration needs lives in
 * the implementation.
 */
package unnamed;

/**
 * One listener registered with a CancellationTracker: told once when cancellation is requested,
 * closed when the tracker closes.
 */
public interface CancellationRegistration {
    void onCancellationRequested();

    void close();
}
