/*
 * A resettable flag guarded by the object's monitor: open sets it and wakes all waiters, the block
 * methods wait for it, and consumeSignal clears it while returning its prior state.
 */
package unnamed;

import com.google.android.exoplayer2.util.Clock;

public class ConditionVariable {
    public final Clock clock;
    public boolean opened;

    public ConditionVariable(Clock clock) {
        this.clock = clock;
    }

    public ConditionVariable() {
        this(Clock.DEFAULT);
    }

    public synchronized boolean consumeSignal() {
        boolean wasOpen = opened;
        opened = false;
        return wasOpen;
    }

    public synchronized void block() throws InterruptedException {
        // The loop re-checks the flag after each wake-up, since wait can return spuriously or
        // after another thread has already consumed the signal.
        while (!opened) {
            wait();
        }
    }

    public synchronized boolean isOpen() {
        return opened;
    }

    public synchronized boolean open() {
        if (opened) {
            return false;
        }

        opened = true;
        notifyAll();
        return true;
    }

    public synchronized void blockUninterruptibly() {
        boolean interrupted = false;
        while (!opened) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        // Interrupts received while waiting are remembered, and the thread's interrupt status is
        // restored once the flag opens rather than being lost.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
