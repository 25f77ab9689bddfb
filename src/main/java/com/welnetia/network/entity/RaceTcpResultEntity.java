/*
 * Holds a tcp race outcome as one url plus a list of urls, both null until set.
 */
package com.welnetia.network.entity;

import java.util.List;

public class RaceTcpResultEntity {
    private String url;
    private List<String> urlList;

    @Override
    public String toString() {
        // Labels its output TcpInfoEntity, not this class's name.
        return "TcpInfoEntity{" +
                "url='" + url + '\'' +
                "urlList='" + urlList + '\'' +
                '}';
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public String getUrl() {
        return url;
    }
}
