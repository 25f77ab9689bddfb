// Stand-in for Aria (com.arialyy.aria): the base of the generated $$DownloadListenerProxy classes.
package com.arialyy.aria.core.scheduler;

public abstract class AptNormalTaskListener<T> {

    public abstract void setListener(Object obj);

    public void onPre(T task) {
    }

    public void onTaskRunning(T task) {
    }

    public void onTaskFail(T task, Exception e) {
    }

    public void onTaskComplete(T task) {
    }
}
