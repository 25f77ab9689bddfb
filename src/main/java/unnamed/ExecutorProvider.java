/*
 * Holds one process-wide single-thread scheduler, so all delayed tasks run one at a time on the
 * same background thread.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The shared executor for delayed work.
 */
public final class ExecutorProvider {

    /**
     * Created when the class loads and never shut down here.
     */
    private static final ScheduledExecutorService SCHEDULED = Executors.newSingleThreadScheduledExecutor();

    private ExecutorProvider() {
    }

    public static ScheduledExecutorService scheduledExecutor() {
        return SCHEDULED;
    }
}
