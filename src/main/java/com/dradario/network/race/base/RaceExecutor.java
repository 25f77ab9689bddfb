/*
 * Runs a group of RaceTasks on a fixed-size pool whose queue orders waiting work by task priority,
 * in three modes. executeRace stops at the first success and cancels the other tasks, executeAll
 * waits for every task, and executeAllWithCallback reports each outcome as it happens and can be
 * cancelled from outside. Each mode wraps the tasks in PriorityFutures that record start times,
 * metrics and failures in concurrent collections, then waits on a CountDownLatch bounded by the
 * group timeout. Afterwards the futures are cancelled and the pool is shut down, so an instance
 * can run only once. Static helpers classify an exception as a cancellation, an interrupt, a
 * timeout or something else.
 */
package com.dradario.network.race.base;

import com.dradario.network.exception.RaceException;
import com.dradario.network.proxy.ThreadLocalAuthenticator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import unnamed.Logger3;

/**
 * 通用竞速执行器
 * 实现 优先级队列 + 线程池 + 竞速逻辑
 * 按优先级提交任务到线程池，高优先级任务先执行
 * 通过分组竞速实现高效的资源利用
 *
 * @param <T> 结果类型
 */
public class RaceExecutor<T> {
    private final String tag;
    private final List<RaceTask<T>> tasks;//本竞速组当前所有任务集合
    /**
     * Created in the constructor and shut down with shutdownNow at the end of every execute
     * method, so a second call on the same executor has no pool to run on.
     */
    private final ExecutorService priorityThreadPool;//优先级线程池
    private final long timeout;//本组总超时时间
    private final TimeUnit timeUnit;//超时时间单位
    /**
     * Keyed by task tag: tasks that share a tag overwrite each other's start time.
     */
    private final Map<String, Long> taskStartTimes = new ConcurrentHashMap<>();//任务启动时间记录
    /**
     * Supplied by the caller and only appended to while holding the list's own monitor, so a plain
     * list is enough.
     */
    private final List<RaceFailure> raceFailures;//总的任务失败记录

    /**
     * 带优先级的FutureTask实现
     * 封装了RaceTask，使线程池能够按任务优先级排序
     * 确保高优先级可以优先被执行
     */
    public static class PriorityFuture<T> extends FutureTask<Void> {
        /**
         * Kept so that the queue comparator in the constructor can read the priority while the
         * future is waiting.
         */
        final RaceTask<T> task; // 关联的竞速任务

        public PriorityFuture(Runnable runnable, Void result, RaceTask<T> task) {
            super(runnable, result);
            this.task = task;
        }
    }

    /**
     * 竞速执行回调接口
     */
    public interface TaskCallback<T> {
        /**
         * 单个任务成功回调
         * @param task 成功的任务
         * @param result 任务结果
         * @param costTimeMs 耗时（毫秒）
         */
        void onTaskComplete(RaceTask<T> task, T result, long costTimeMs);

        /**
         * 单个任务失败回调
         * @param task 失败的任务
         * @param exception 异常
         * @param costTimeMs 耗时（毫秒）
         */
        void onTaskFailed(RaceTask<T> task, Exception exception, long costTimeMs);

        /**
         * 所有任务完成回调
         * @param result 完整的结果
         */
        void onAllComplete(EnhancedRaceResult<T> result);
    }

    /**
     * 取消竞速执行的接口
     */
    public interface Cancellable {
        /**
         * 取消所有正在执行的任务
         */
        void cancel();
        
        /**
         * 检查任务是否已取消
         */
        boolean isCancelled();
    }

    // 任务失败类型定义
    public static class FailureType {
        /**
         * Codes returned by getFailureType; isTimeout treats TIMEOUT_INTERRUPT and TIMEOUT as the
         * same kind of failure.
         */
        public static final int TIMEOUT_INTERRUPT = 1;      // 超时中断
        public static final int INTERRUPT = 2;              // 中断异常
        public static final int TIMEOUT = 3;                // 超时异常
        public static final int CANCELLED = 4;              // 取消异常
        public static final int OTHER = 5;                  // 其他异常
    }

    // 判断是否是中断异常（包括嵌套的中断异常）
    private static boolean isInterruptException(Exception e) {
        // Walks the exception and then at most 10 causes, matching either an InterruptedException
        // or a message containing "interrupt" or "Interrupt". An IOException whose message is
        // "Interrupted read" therefore counts as an interrupt. The depth cap also ends the loop on
        // a cause chain that points back to itself.
        if (e instanceof InterruptedException) {
            return true;
        }
        String msg = e.getMessage();
        if (msg != null && (msg.contains("interrupt") || msg.contains("Interrupt"))) {
            return true;
        }
        Throwable cause = e.getCause();
        int depth = 0;
        while (cause != null && depth < 10) {
            if (cause instanceof InterruptedException) {
                return true;
            }
            msg = cause.getMessage();
            if (msg != null && (msg.contains("interrupt") || msg.contains("Interrupt"))) {
                return true;
            }
            cause = cause.getCause();
            depth++;
        }
        return false;
    }

    /**
     * 获取竞速组的失败类型，对不同的中断异常进行细化区分，类型见 {@link FailureType}
     * @param cause  中断的异常
     * @param costTimeMs  任务最终执行时间
     * @param maxTimeout    任务中的最大超时时间
     * @param timeUnit  超时时间单位
     * @return              失败的类型编号
     */
    public static int getFailureType(Exception cause, long costTimeMs, long maxTimeout, TimeUnit timeUnit) {
        // 兼容由于某些原因一场为null时
        if (cause == null) {
            // A null exception is always reported as OTHER.
            return FailureType.OTHER;
        }

        boolean isInterrupt = isInterruptException(cause);
        boolean isTimeoutException = cause instanceof TimeoutException;
        // The threshold is a double. With a 10 s timeout it is 9500 ms, so an interrupt after 9600
        // ms is TIMEOUT_INTERRUPT and an interrupt after 3000 ms is INTERRUPT.
        boolean isNearTimeout = costTimeMs >= timeUnit.toMillis(maxTimeout) * 0.95; // 95%阈值

        // 基础类型判断
        Class<? extends Throwable> exceptionClass = cause.getClass();
        // Checked first, so any class whose simple name contains "Cancellation", such as
        // CancellationException, is CANCELLED even if its message mentions an interrupt.
        if (exceptionClass.getSimpleName().contains("Cancellation")) { // 按类名识别取消异常
            return FailureType.CANCELLED;
        }
        // The interrupt check comes before the TimeoutException check, so a TimeoutException whose
        // message or cause mentions an interrupt is classed as an interrupt rather than TIMEOUT.
        if (isInterrupt && isNearTimeout) {
            return FailureType.TIMEOUT_INTERRUPT;
        } else if (isInterrupt) {
            return FailureType.INTERRUPT;
        } else if (isTimeoutException) {
            return FailureType.TIMEOUT;
        } else {
            return FailureType.OTHER;
        }
    }


    /**
     * 判断失败类型是否属于超时
     * @param cause  中断的异常
     * @param costTimeMs  任务最终执行时间
     */
    public boolean isTimeout(Exception cause, long costTimeMs) {
        int failureType = getFailureType(cause,costTimeMs);
        // 将超时中断和超时都归类为同类型错误，上报特殊处理
        return failureType == FailureType.TIMEOUT_INTERRUPT || failureType == FailureType.TIMEOUT;
    }

    /**
     * 判断失败类型是否属于超时
     * @param cause  中断的异常
     * @param costTimeMs  任务最终执行时间
     * @param maxTimeout    任务中的最大超时时间
     * @param timeUnit  超时时间单位
     */
    public static boolean isTimeout(Exception cause, long costTimeMs, long maxTimeout, TimeUnit timeUnit) {
        int failureType = getFailureType(cause,costTimeMs,maxTimeout,timeUnit);
        // 将超时中断和超时都归类为同类型错误，上报特殊处理
        return failureType == FailureType.TIMEOUT_INTERRUPT || failureType == FailureType.TIMEOUT;
    }

    /**
     * 获取竞速组的失败类型，对不同的中断异常进行细化区分，类型见 {@link FailureType}
     * @param cause  中断的异常
     * @param costTimeMs  任务最终执行时间
     * @return              失败的类型编号
     */
    public int getFailureType(Exception cause, long costTimeMs) {
        // Uses this group's own timeout and unit as the limit for the 95% check.
        return getFailureType(cause,costTimeMs,timeout,timeUnit);
    }

    /**
     * 取消除获胜任务外的其他任务
     */
    private void cancelOtherTasks(RaceTask<T> winner) {
        // Compares by reference and calls the task's own cancel, which is separate from cancelling
        // its future; the winner itself keeps running to the end.
        tasks.forEach(task -> {
            if (task != winner) {
                task.cancel();
            }
        });
    }

    /**
     * 执行模式：竞争（有一个任务成功，直接返回）
     */
    public EnhancedRaceResult<T> executeRace() {
        // 使用原子变量记录竞速结果
        AtomicReference<T> fastestResult = new AtomicReference<>();
        // compareAndSet makes only the first successful task the winner: it alone sets the result,
        // cancels the rest and releases the latch. Later successes only record their metrics.
        AtomicBoolean hasWinner = new AtomicBoolean(false);
        List<RaceFailure> failures = Collections.synchronizedList(new ArrayList<>());
        Map<String, TaskMetrics> metricsMap = new ConcurrentHashMap<>();
        // A count of one is released either by the winner or once the failures equal the task
        // count. With an empty task list nothing releases it, so the wait runs the full timeout
        // and ends with a GlobalTimeout failure.
        CountDownLatch countDownLatch = new CountDownLatch(1);

        // 创建优先级Future任务列表
        List<PriorityFuture<T>> futures = tasks.stream()
                .map(task -> new PriorityFuture<T>(() -> {
                    // 记录任务开始时间
                    long startTime = System.currentTimeMillis();
                    taskStartTimes.put(task.getTag(), startTime);

                    try {
                        // 执行任务
                        T result = task.execute();
                        long costTime = System.currentTimeMillis() - startTime;
                        // 记录成功指标
                        metricsMap.put(task.getTag(), new TaskMetrics(task.getTag(), costTime, true));
                        // 尝试设置为获胜结果
                        if (hasWinner.compareAndSet(false, true)) {
                            fastestResult.set(result);
                            // 取消其他任务
                            cancelOtherTasks(task);
                            // 通知主线程
                            countDownLatch.countDown();
                        }
                    } catch (Exception e) {
                        // Run on the pool thread that executed the failing task, before its
                        // metrics are recorded.
                        ThreadLocalAuthenticator.clearThreadProxyConfig();//清理当前线程的代理配置
                        long costTime = System.currentTimeMillis() - startTime;
                        // 记录失败指标
                        metricsMap.put(task.getTag(), new TaskMetrics(task.getTag(), costTime, false));
                        failures.add(new RaceFailure(task.getTag(), e));
                        updateConnectError(task.getTag(), e);
                        // 检查是否所有任务都已失败
                        if (failures.size() == tasks.size()) {
                            countDownLatch.countDown();
                        }
                    }
                }, null, task))
                .collect(Collectors.toList());

        // 提交所有任务到线程池
        futures.forEach(priorityThreadPool::execute);
        
        // 等待超时、有完成，或者被中断
        try {
            // A false return means no winner and not every task failed before the group timeout
            // ran out.
            if (!countDownLatch.await(timeout, timeUnit)) {
                // 全局超时
                failures.add(new RaceFailure("GlobalTimeout", new TimeoutException()));
            }
        } catch (InterruptedException e) {
            // 线程中断，恢复中断状态
            Thread.currentThread().interrupt();
        } finally {
            // 清理所有任务
            futures.forEach(future -> future.cancel(true));
            // shutdownNow interrupts tasks that are still running; their catch blocks may still
            // add failures and metrics after this method has built its result.
            priorityThreadPool.shutdownNow();
        }

        return new EnhancedRaceResult<>(
                fastestResult.get(),
                failures,
                new ArrayList<>(metricsMap.values())
        );
    }

    /**
     * 同步执行所有任务并直接返回结果
     */
    public EnhancedRaceResult<T> executeAll() {
        // Results are appended in completion order, so the result that is returned is the one that
        // finished first, not the one with the highest priority.
        List<T> results = Collections.synchronizedList(new ArrayList<>());
        List<RaceFailure> failures = Collections.synchronizedList(new ArrayList<>());
        Map<String, TaskMetrics> metricsMap = new ConcurrentHashMap<>();
        // One count per task, released in the finally block of each task whether it succeeded or
        // failed.
        CountDownLatch countDownLatch = new CountDownLatch(tasks.size());

        // 创建优先级Future任务列表
        List<PriorityFuture<T>> futures = tasks.stream()
                .map(task -> new PriorityFuture<T>(() -> {
                    // 记录任务开始时间
                    long startTime = System.currentTimeMillis();
                    taskStartTimes.put(task.getTag(), startTime);

                    try {
                        // 执行任务
                        T result = task.execute();
                        long costTime = System.currentTimeMillis() - startTime;
                        // 记录成功指标
                        metricsMap.put(task.getTag(), new TaskMetrics(task.getTag(), costTime, true));
                        // 添加结果
                        results.add(result);
                    } catch (Exception e) {
                        ThreadLocalAuthenticator.clearThreadProxyConfig();//清理当前线程的代理配置
                        long costTime = System.currentTimeMillis() - startTime;
                        // 记录失败指标
                        metricsMap.put(task.getTag(), new TaskMetrics(task.getTag(), costTime, false));
                        failures.add(new RaceFailure(task.getTag(), e));
                        updateConnectError(task.getTag(), e);
                    } finally {
                        // 无论成功失败，都减少计数
                        countDownLatch.countDown();
                    }
                }, null, task))
                .collect(Collectors.toList());

        // 提交所有任务到线程池
        futures.forEach(priorityThreadPool::execute);
        
        // 等待所有任务完成、超时或被中断
        try {
            // Waits for every task; on a timeout the tasks that are still running are interrupted
            // by the cleanup that follows.
            if (!countDownLatch.await(timeout, timeUnit)) {
                // 全局超时
                failures.add(new RaceFailure("GlobalTimeout", new TimeoutException()));
            }
        } catch (InterruptedException e) {
            // 线程中断，恢复中断状态
            Thread.currentThread().interrupt();
        } finally {
            // 清理所有任务
            futures.forEach(future -> future.cancel(true));
            priorityThreadPool.shutdownNow();
        }

        // 返回第一个结果（如果有）
        T firstResult = results.isEmpty() ? null : results.get(0);
        
        // firstResult is null when no task succeeded before the wait ended.
        return new EnhancedRaceResult<>(
                firstResult,
                failures,
                new ArrayList<>(metricsMap.values())
        );
    }

    /**
     * 基于回调的执行方法
     * 每个任务执行完成后立即回调通知结果
     * @param callback 回调接口
     */
    public void executeAllWithCallback(TaskCallback<T> callback) {
        // Passes null, so the caller gets no cancel handle.
        executeAllWithCallback(callback, null);
    }
    
    /**
     * 基于回调的执行方法，支持取消功能
     * 每个任务执行完成后立即回调通知结果
     * @param callback 回调接口
     * @param cancellableRef 用于接收取消接口的引用数组（单元素）
     */
    public void executeAllWithCallback(TaskCallback<T> callback, Cancellable[] cancellableRef) {
        // Rejected before any future is built or submitted.
        if (callback == null) {
            throw new IllegalArgumentException("TaskCallback cannot be null");
        }
        
        List<T> successResults = Collections.synchronizedList(new ArrayList<>());
        List<RaceFailure> failures = Collections.synchronizedList(new ArrayList<>());
        Map<String, TaskMetrics> metricsMap = new ConcurrentHashMap<>();
        // One count per task; every path in createCallbackFuture that returns normally counts down
        // once, and cancel drains whatever is left.
        CountDownLatch countDownLatch = new CountDownLatch(tasks.size());
        // Shared by the futures, the cancel handle and this method, which uses it to skip the
        // timeout record, the cleanup and onAllComplete.
        AtomicBoolean isCancelled = new AtomicBoolean(false);
        
        // 创建优先级Future任务列表
        List<PriorityFuture<T>> futures = tasks.stream()
                .map(task -> createCallbackFuture(this, isCancelled, countDownLatch, metricsMap, successResults, callback, failures, task))
                .collect(Collectors.toList());

        // 创建取消接口实现
        Cancellable cancellable = new Cancellable() {
            @Override
            public void cancel() {
                // compareAndSet makes cancel take effect once; later calls do nothing.
                if (isCancelled.compareAndSet(false, true)) {
                    Logger3.i(tag, "RaceExecutor manually cancelled");
                    // 取消所有任务
                    tasks.forEach(RaceTask::cancel);
                    futures.forEach(future -> future.cancel(true));
                    priorityThreadPool.shutdownNow();
                    // 释放CountDownLatch，确保主线程不会无限等待
                    while (countDownLatch.getCount() > 0) {
                        countDownLatch.countDown();
                    }
                }
            }
            
            @Override
            public boolean isCancelled() {
                return isCancelled.get();
            }
        };
        
        // 如果提供了引用数组，设置取消接口
        if (cancellableRef != null && cancellableRef.length > 0) {
            // The handle is set before any task is submitted, so another thread can cancel while
            // this method is blocked waiting.
            cancellableRef[0] = cancellable;
        }

        // 提交所有任务到线程池
        futures.forEach(priorityThreadPool::execute);
        
        // 等待所有任务完成、超时、被中断或被取消
        boolean completedSuccessfully = false;
        try {
            // Returns true once every task has counted down within the timeout, and also when
            // cancel drained the latch.
            completedSuccessfully = countDownLatch.await(timeout, timeUnit);
            // After a cancel the early return is not a timeout, so no GlobalTimeout failure is
            // recorded.
            if (!completedSuccessfully && !isCancelled.get()) {
                // 全局超时
                failures.add(new RaceFailure("GlobalTimeout", new TimeoutException()));
            }
        } catch (InterruptedException e) {
            // 线程中断，恢复中断状态
            Thread.currentThread().interrupt();
        } finally {
            // 如果被取消，不再执行后续操作
            if (!isCancelled.get()) {
                // 清理所有任务
                futures.forEach(future -> future.cancel(true));
                // When cancelled, cancel() has already cancelled the futures and shut the pool
                // down, so this cleanup is skipped.
                priorityThreadPool.shutdownNow();
            }
        }
        
        // 等待任务完成逻辑，确保所有任务都有机会完成
        // 如果 await 超时，给任务最后的完成机会（短时间内）
        if (!completedSuccessfully && !isCancelled.get()) {
            // 再给 1 秒时间让任务完成回调
            try {
                // Tasks interrupted by shutdownNow get up to 1 more second to reach their catch
                // blocks, count down and deliver onTaskFailed before onAllComplete runs. If the
                // wait above was itself interrupted, the restored interrupt flag makes this await
                // throw at once, so there is no grace period.
                countDownLatch.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        // 只有在未被取消的情况下才调用 onAllComplete
        if (!isCancelled.get()) {
            // 调用完成回调
            T firstResult = successResults.isEmpty() ? null : successResults.get(0);
            // firstResult is the earliest success in completion order, or null if no task
            // succeeded.
            EnhancedRaceResult<T> finalResult = new EnhancedRaceResult<>(
                    firstResult,
                    failures,
                    new ArrayList<>(metricsMap.values())
            );
            
            try {
                // Runs on the calling thread after the wait; any exception it throws is logged and
                // not passed on.
                callback.onAllComplete(finalResult);
            } catch (Exception e) {
                Logger3.i(tag, "Callback onAllComplete error: " + e.getMessage());
            }
        }
    }

    /**
     * 创建回调Future的辅助方法
     */
    public static <T> PriorityFuture<T> createCallbackFuture(final RaceExecutor<T> raceExecutor, final AtomicBoolean finalIsCancelled, final CountDownLatch finalCountDownLatch, final Map<String, TaskMetrics> metricsMap, final List<T> successResults, final TaskCallback<T> callback, final List<RaceFailure> failures, final RaceTask<T> task) {
        // Static, so it reaches the executor's tag, start times and error recording through the
        // raceExecutor parameter. The cancel flag is checked before the task starts and again
        // after execute returns, and each early return still counts down so the latch stays
        // balanced.
        return new PriorityFuture<>(() -> {
                // 检查是否已取消
                if (finalIsCancelled.get()) {
                    // A future taken from the queue after a cancel skips its task completely and
                    // records nothing.
                    finalCountDownLatch.countDown();
                    return;
                }
                
                // 记录任务开始时间
                long startTime = System.currentTimeMillis();
                raceExecutor.taskStartTimes.put(task.getTag(), startTime);
                
                try {
                    // 执行任务
                    T result = task.execute();
                    
                    // 再次检查是否已取消
                    if (finalIsCancelled.get()) {
                        // A result produced after a cancel is dropped: no metrics, no stored
                        // result and no callback.
                        finalCountDownLatch.countDown();
                        return;
                    }
                    
                    long costTime = System.currentTimeMillis() - startTime;
                    // 记录成功指标
                    TaskMetrics taskMetrics = new TaskMetrics(task.getTag(), costTime, true);
                    metricsMap.put(task.getTag(), taskMetrics);
                    // 添加结果
                    successResults.add(result);
                    
                    // 立即回调通知任务成功
                    try {
                        // Runs on the pool thread, so callbacks from different tasks can run at
                        // the same time; an exception from the callback is logged and does not
                        // turn the success into a failure.
                        callback.onTaskComplete(task, result, costTime);
                    } catch (Exception e) {
                        Logger3.i(raceExecutor.tag, "Callback onTaskComplete error: " + e.getMessage());
                    }
                    // Counting down after the callback means every per-task callback that finishes
                    // in time is delivered before onAllComplete.
                    finalCountDownLatch.countDown();
                    
                } catch (Exception e) {
                    ThreadLocalAuthenticator.clearThreadProxyConfig();//清理当前线程的代理配置
                    long costTime = System.currentTimeMillis() - startTime;
                    // 记录失败指标
                    metricsMap.put(task.getTag(), new TaskMetrics(task.getTag(), costTime, false));
                    failures.add(new RaceFailure(task.getTag(), e));
                    // Non-RaceException failures are also copied into the caller's raceFailures
                    // list.
                    raceExecutor.updateConnectError(task.getTag(), e);
                    
                    // 立即回调通知任务失败
                    try {
                        // Called after the failure has been recorded, so the callback already sees
                        // it in the failure list and the metrics.
                        callback.onTaskFailed(task, e, costTime);
                    } catch (Exception callbackException) {
                        Logger3.i(raceExecutor.tag, "Callback onTaskFailed error: " + callbackException.getMessage());
                    }
                    finalCountDownLatch.countDown();
                }
        }, null, task);
    }

    /**
     * Tasks are copied into a new list sorted from highest to lowest priority, so they are
     * submitted in priority order. The pool has as many threads as there are processors, and the
     * first tasks start directly without passing through the queue. With 4 processors and
     * priorities 5, 4, 3, 2, 1, 0, the first four start at once and 1 and 0 wait in the queue.
     */
    public RaceExecutor(String tag,
                        List<RaceTask<T>> tasks,
                        long timeout,
                        TimeUnit timeUnit,
                        List<RaceFailure> raceFailures) {
        this.tag = "NetWork->" + tag;
        // 按优先级排序任务列表
        this.tasks = tasks.stream()
                .sorted((t1, t2) -> Integer.compare(t2.getPriority(), t1.getPriority()))
                .collect(Collectors.toList());

        // 创建优先级线程池
        int processors = Runtime.getRuntime().availableProcessors();
        // PriorityBlockingQueue rejects an initial capacity below 1, hence Math.max(1, size) for
        // an empty task list; the queue is unbounded, so the number is only a starting size.
        this.priorityThreadPool = new ThreadPoolExecutor(
                processors,  // 核心线程数
                processors,  // 最大线程数
                0L, TimeUnit.MILLISECONDS,  // 保持活跃时间
                new PriorityBlockingQueue<>(Math.max(1, tasks.size()), (r1, r2) -> {
                    // 按任务优先级比较执行顺序
                    PriorityFuture<?> f1 = (PriorityFuture<?>) r1;
                    PriorityFuture<?> f2 = (PriorityFuture<?>) r2;
                    // Arguments are swapped so that the higher priority comes first: with
                    // priorities 3 and 7 waiting, the 7 is taken first. Every Runnable given to
                    // this pool must be a PriorityFuture, or the cast fails.
                    return Integer.compare(f2.task.getPriority(), f1.task.getPriority());
                })
        );

        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.raceFailures = raceFailures;
    }


    /**
     * RaceExceptions are not copied here; BaseRaceTask.updateConnectError creates them and records
     * its own failure when sendlog is true.
     */
    private void updateConnectError(String tag, Exception e) {
        if (e instanceof RaceException) {
            return;
        }
        Logger3.i(this.tag, e.getMessage());
        RaceFailure failure = new RaceFailure(tag, e);
        // Tasks fail on several pool threads at once, and the caller's list may not be
        // thread-safe, so each append is made while holding the list's monitor.
        synchronized (raceFailures) {
            raceFailures.add(failure);
        }
    }
}
