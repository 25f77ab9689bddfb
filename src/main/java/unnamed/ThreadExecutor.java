/*
 * Singleton over a fixed pool of four threads: at most four tasks run at once, and the rest wait
 * in submission order in the pool's unbounded queue.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 连接恢复后的拉取线程（离线消息、会话）在这里排队执行
 */
public class ThreadExecutor {

    private static final ThreadExecutor INSTANCE = new ThreadExecutor();

    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    public static ThreadExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
