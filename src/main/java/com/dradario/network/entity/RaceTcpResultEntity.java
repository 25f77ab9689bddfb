/*
 * Keeps a single url and a url list with plain accessors; toString labels its output
 * TcpInfoEntity.
 */
package com.dradario.network.entity;

import java.util.List;

public class RaceTcpResultEntity {
    private String url;
    private List<String> urlList;

    public List<String> getUrlList() {
        return urlList;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "TcpInfoEntity{" +
                "url='" + url + '\'' + "urlList='" + urlList + '\'' +
                '}';
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
