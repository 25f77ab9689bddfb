/*
 * A mutable holder for one URL string, which is null until setUrl is called.
 */
package com.garmelio.base.oss.core;

/**
 * The result of a finished upload: the URL the file can be read at.
 */
public class UploadResult {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
