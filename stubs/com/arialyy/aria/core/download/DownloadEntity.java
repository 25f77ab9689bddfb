// Stand-in for Aria (com.arialyy.aria): one download (url to file) and how far it is.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.common.AbsEntity;

public class DownloadEntity extends AbsEntity {
    final String url;
    String filePath;
    volatile int percent;
    volatile boolean stopped;
    volatile boolean running;

    DownloadEntity(long id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPercent() {
        return percent;
    }
}
