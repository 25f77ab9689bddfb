/*
 * Holds navigation endpoint configuration: four lists of url and bucket-type pairs plus a numeric
 * type and a DNS status string. The lists stay null until set and are stored by reference, so
 * later changes to a caller's list show here. Type starts at 273 and DNS status at "0" until their
 * setters replace them.
 */
package com.welnetia.network.entity;

import java.util.List;

public class NavConfigEntity {

    private List<NavBucket> awsList;

    private List<NavBucket> backList;

    private List<NavBucket> mainList;

    private List<NavBucket> innerList;



    private int type = 273;

    /**
     * Kept as a string, so callers compare text such as "0" rather than a number.
     */
    private String dnsStatus = "0";

    public void setInnerList(List<NavBucket> innerList) {
        this.innerList = innerList;
    }

    public void setBackList(List<NavBucket> backList) {
        this.backList = backList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDnsStatus() {
        return dnsStatus;
    }

    public List<NavBucket> getMainList() {
        return mainList;
    }

    public void setMainList(List<NavBucket> mainList) {
        this.mainList = mainList;
    }

    public List<NavBucket> getBackList() {
        return backList;
    }

    public List<NavBucket> getInnerList() {
        return innerList;
    }

    public void setAwsList(List<NavBucket> awsList) {
        this.awsList = awsList;
    }

    public int getType() {
        return type;
    }

    /**
     * Prints type and DNS status before the four lists, and each list is rendered by its own
     * toString.
     */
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

    public void setDnsStatus(String dnsStatus) {
        this.dnsStatus = dnsStatus;
    }

    public List<NavBucket> getAwsList() {
        return awsList;
    }

    /**
     * Static nested, so a bucket can be built without a NavConfigEntity. The constructor takes
     * both values, and the setters can replace either one later.
     */
    public static class NavBucket{
        private String url;

        private String bucketType;

        public String getUrl() {
            return url;
        }

        public NavBucket(String url, String bucketType) {
            this.url = url;
            this.bucketType = bucketType;
        }

        public String getBucketType() {
            return bucketType;
        }

        @Override
        public String toString() {
            return "NavBucket{" +
                    "url='" + url + '\'' +
                    ", bucketType='" + bucketType + '\'' +
                    '}';
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setBucketType(String bucketType) {
            this.bucketType = bucketType;
        }
    }
}
