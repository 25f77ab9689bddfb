/*
 * Forwards Aria download callbacks to an UpdateService, cast from the object given to setListener.
 */
package com.garmelio.base.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class UpdateService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private UpdateService obj;

  @Override public void setListener(Object obj) {
    // An argument that is not an UpdateService throws ClassCastException.
    this.obj = (UpdateService) obj;
  }

  @Override public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    // The failure exception is not passed on, so UpdateService.onTaskFail sees only the task.
    obj.onTaskFail(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.onTaskComplete(task);
  }
}
