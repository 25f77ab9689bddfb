// Stand-in for Aria (com.arialyy.aria): the task an event is about.
package com.arialyy.aria.core.task;

import com.arialyy.aria.core.download.DownloadEntity;

public class DownloadTask {
    private final DownloadEntity entity;

    public DownloadTask(DownloadEntity entity) {
        this.entity = entity;
    }

    public DownloadEntity getDownloadEntity() {
        return entity;
    }

    public int getPercent() {
        return entity.getPercent();
    }

    public String getFilePath() {
        return entity.getFilePath();
    }
}
