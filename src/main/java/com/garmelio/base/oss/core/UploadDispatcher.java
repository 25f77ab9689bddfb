/*
 * Hands each upload call to a lazily created thread pool and records the call in runningCalls
 * until it reports back through finished. Every access to that deque and to the pool field holds
 * the instance lock.
 */
package com.garmelio.base.oss.core;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs the uploads of one client, each on a pool thread, and keeps the ones running.
 */
public class UploadDispatcher {
    private final Deque<RealBaseUploader.AsyncCall> runningCalls = new ArrayDeque<>();
    private ExecutorService executorService;

    private synchronized ExecutorService executorService() {
        if (executorService == null) {
            // With no core threads, no upper bound and a SynchronousQueue, every call gets a
            // thread at once, reusing an idle one if there is one. Idle threads end after 60
            // seconds, and nothing limits how many uploads run together.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "Upload Dispatcher");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executorService;
    }

    public void enqueue(RealBaseUploader.AsyncCall call) {
        synchronized (this) {
            // Added before execution starts, so finished, which removes the call, cannot run
            // first.
            runningCalls.add(call);
        }
        call.executeOn(executorService());
    }

    public synchronized void finished(RealBaseUploader.AsyncCall call) {
        runningCalls.remove(call);
    }
}
