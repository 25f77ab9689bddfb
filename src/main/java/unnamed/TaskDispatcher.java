/*
 * Shared singleton that runs tasks off the caller's thread on one of two pools; nothing is
 * returned, so each task reports its own result.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SDK 任务调度：ImSdk 把每个任务交给这里的后台线程池执行，结果由任务自己回调
 */
public class TaskDispatcher {

    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    /**
     * Cached pool: tasks submitted here may run at the same time, each on an idle thread or a new
     * one.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /** 发送任务在一个线程上按提交的顺序执行，一个会话的消息按发送的顺序发出 */
    private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void executeInOrder(Runnable task) {
        sendExecutor.execute(task);
    }
}
