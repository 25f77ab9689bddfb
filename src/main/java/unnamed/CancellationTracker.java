/*
 * Holds a one-way cancellation flag and a list of registrations, all guarded by one lock object.
 * requestCancellation sets the flag at most once and cancels any pending scheduled task. It then
 * copies the registration list and calls each copy's onCancellationRequested outside the lock.
 * close cancels the scheduled task, closes every registration, empties the list and marks the
 * tracker closed. After that, the query, removal, subscription and request methods throw
 * IllegalStateException through checkNotClosed.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class CancellationTracker implements Closeable {

    /**
     * Guards every field below; cancelScheduled and checkNotClosed do not take it themselves, so
     * their callers in this class call them while holding it.
     */
    public final Object lock;
    public final List<CancellationRegistration> listeners;
    public final ScheduledExecutorService executor;
    public ScheduledFuture<?> scheduledFuture;
    public boolean cancellationRequested;
    public boolean closed;

    public CancellationTracker() {
        this.lock = new Object();
        this.listeners = new ArrayList<>();
        this.executor = ExecutorProvider.scheduledExecutor();
    }

    public boolean isCancellationRequested() {
        synchronized (this.lock) {
            this.checkNotClosed();
            return this.cancellationRequested;
        }
    }

    /**
     * Cancels with interruption and drops the reference, so a second call does nothing; the
     * callers in this class hold the lock.
     */
    public final void cancelScheduled() {
        if (this.scheduledFuture != null) {
            this.scheduledFuture.cancel(true);
            this.scheduledFuture = null;
        }

    }

    public void removeListener(CancellationRegistration listener) {
        synchronized (this.lock) {
            this.checkNotClosed();
            this.listeners.remove(listener);
        }
    }

    public CancellationSubscription createSubscription() {
        synchronized (this.lock) {
            this.checkNotClosed();
            return new CancellationSubscription(this);
        }
    }

    @Override
    public String toString() {
        // Reads the flag through isCancellationRequested, so this throws IllegalStateException
        // once the tracker is closed.
        return String.format(Locale.US, "%s@%s[cancellationRequested=%s]", this.getClass().getName(), Integer.toHexString(this.hashCode()), Boolean.toString(this.isCancellationRequested()));
    }

    public final void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("Object already closed");
        }
    }

    public void requestCancellation() {
        ArrayList listeners;
        synchronized (this.lock) {
            this.checkNotClosed();

            // A repeated request returns here, so registrations are notified only on the first
            // call.
            if (this.cancellationRequested) {
                return;
            }

            this.cancelScheduled();
            this.cancellationRequested = true;
            // The snapshot is taken under the lock so the callbacks can run without it while other
            // threads change the list.
            listeners = new ArrayList<>(this.listeners);
        }

        // Listeners are notified outside the lock
        this.notifyListeners(listeners);
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            // Closing twice is allowed and does nothing the second time.
            if (this.closed) {
                return;
            }

            this.cancelScheduled();
            // Unlike the cancellation callbacks, each registration is closed while the lock is
            // still held.
            Iterator<CancellationRegistration> i = this.listeners.iterator();

            while (i.hasNext()) {
                CancellationRegistration listener = i.next();
                listener.close();
            }

            this.listeners.clear();
            this.closed = true;
        }
    }

    public final void notifyListeners(List<CancellationRegistration> listeners) {
        Iterator<CancellationRegistration> i = listeners.iterator();

        while (i.hasNext()) {
            CancellationRegistration listener = i.next();
            listener.onCancellationRequested();
        }

    }
}
