/*
 * Holds a navigation configuration made of four named lists of NavBucket entries (aws, back, main,
 * inner) plus a type number and a DNS status string. It only stores and prints values; every list
 * stays null until its setter runs.
 */
package com.dradario.network.entity;

import java.util.List;

public class NavConfigEntity {

    /**
     * Starts at 273 and keeps that value unless setType replaces it, so an object built without a
     * type still reports 273.
     */
    private int type = 273;
    /**
     * A string, not a number, defaulting to "0"; stored and printed as is with no parsing.
     */
    private String dnsStatus = "0";

    /**
     * Lists are held by reference: the getters return the same objects the setters received.
     */
    private List<NavBucket> awsList;

    private List<NavBucket> backList;

    private List<NavBucket> mainList;

    private List<NavBucket> innerList;

    public void setDnsStatus(String dnsStatus) {
        this.dnsStatus = dnsStatus;
    }

    public void setInnerList(List<NavBucket> innerList) {
        this.innerList = innerList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBackList(List<NavBucket> backList) {
        this.backList = backList;
    }

    public String getDnsStatus() {
        return dnsStatus;
    }

    public List<NavBucket> getInnerList() {
        return innerList;
    }

    public void setAwsList(List<NavBucket> awsList) {
        this.awsList = awsList;
    }

    public List<NavBucket> getBackList() {
        return backList;
    }

    public List<NavBucket> getAwsList() {
        return awsList;
    }

    public void setMainList(List<NavBucket> mainList) {
        this.mainList = mainList;
    }

    @Override
    public String toString() {
        return "NavConfigEntity{" +
                "type=" + type +
                ", dnsStatus=" + dnsStatus +
                ", awsList=" + awsList +
                ", backList=" + backList +
                ", mainList=" + mainList +
                ", innerList=" + innerList +
                '}';
    }

    public int getType() {
        return type;
    }

    public List<NavBucket> getMainList() {
        return mainList;
    }

    public static class NavBucket {
        private String url;
        private String bucketType;

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "NavBucket{" +
                    "url='" + url + '\'' +
                    ", bucketType='" + bucketType + '\'' +
                    '}';
        }

        public void setBucketType(String bucketType) {
            this.bucketType = bucketType;
        }

        /**
         * The only constructor, so every NavBucket needs url and bucketType up front; either may
         * be null, since nothing checks.
         */
        public NavBucket(String url, String bucketType) {
            this.url = url;
            this.bucketType = bucketType;
        }

        public String getUrl() {
            return url;
        }

        public String getBucketType() {
            return bucketType;
        }
    }
}
