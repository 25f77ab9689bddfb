/*
 * Static helper that moves work onto Android's main thread through one Handler bound to the main
 * Looper.
 */
package com.garmelio.imsdk.netty.im.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs callback work on the main thread.
 */
public class CThreadPoolExecutor {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private CThreadPoolExecutor() {
    }

    /**
     * Runs the task at once when called on the main thread, otherwise posts it there.
     */
    public static void runOnMainThread(Runnable task) {
        // On the main thread the task runs inline, before this call returns, instead of waiting in
        // the queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }
}
