/*
 * Holds an app's name, version and key, client certificate, key and P12 material, a merge flag, a
 * ping interval, a bucket and a tree of endpoints. The endpoints split into http and tcp, each an
 * EndpointBean with separate ipList and dnsList lists of NodeInfo entries. Each entry carries an
 * ip string and a sort value. Two fields take their JSON key from Gson's SerializedName, and
 * toString reports the certificate and key fields only as empty or not-empty.
 */
package com.dradario.network.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RaceOssResultEntity {

    private String appName;
    private String version;
    private String appKey;
    private String clientCer;
    private String clientKey;
    private String clientP12;
    /**
     * Gson reads and writes this field under the key is_merge_version, while the accessors isMerge
     * and setMerge follow the field name.
     */
    @SerializedName("is_merge_version")
    private boolean isMerge;
    private EndpointsBean endpoints;
    /**
     * Gson maps the key ping_interval_second here, and that key name gives the unit as seconds.
     * The field stays 0 if nothing sets it.
     */
    @SerializedName("ping_interval_second")
    private int interval;
    /**
     * The type comes from NavConfigEntity, and toString prints it with that class's own toString.
     */
    private NavConfigEntity.NavBucket bucket;

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    public String getAppName() {
        return appName;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public void setBucket(NavConfigEntity.NavBucket bucket) {
        this.bucket = bucket;
    }

    public NavConfigEntity.NavBucket getBucket() {
        return bucket;
    }

    public String getVersion() {
        return version;
    }

    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }

    public String getAppKey() {
        return appKey;
    }

    @Override
    public String toString() {
        // TextUtils.isEmpty treats both null and "" as empty, so the log shows only whether each
        // certificate or key is present and never its text. appKey is printed in full.
        return "RaceOssResultEntity{" +
                "version='" + version + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appName='" + appName + '\'' +
                ", clientCer='" + (TextUtils.isEmpty(clientCer)? "empty":"not-empty") + '\'' +
                ", clientP12='" + (TextUtils.isEmpty(clientP12)? "empty":"not-empty") + '\'' +
                ", clientKey='" + (!TextUtils.isEmpty(clientKey)? "not-empty":"empty") + '\'' +
                ", endpoints=" + endpoints +
                ", isMerge=" + isMerge +
                ", interval=" + interval +
                ", bucket=" + bucket +
                '}';
    }

    public boolean isMerge() {
        return isMerge;
    }

    public String getClientCer() {
        return clientCer;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getClientP12() {
        return clientP12;
    }

    public String getClientKey() {
        return clientKey;
    }

    public int getInterval() {
        return interval;
    }

    public static class EndpointsBean implements Serializable {

        /**
         * Both stay null until set, and the getters return them as they are.
         */
        private EndpointBean http;
        private EndpointBean tcp;

        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }

        public void setHttp(EndpointBean http) {
            this.http = http;
        }

        public EndpointBean getHttp() {
            return http;
        }

        public EndpointBean getTcp() {
            return tcp;
        }

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "http=" + http +
                    ", tcp=" + tcp +
                    '}';
        }
    }

    public static class EndpointBean implements Serializable {
        /**
         * Two separate lists of NodeInfo; each getter returns the stored list itself, or null if
         * it was never set.
         */
        private List<NodeInfo> ipList;
        private List<NodeInfo> dnsList;

        public List<NodeInfo> getIpList() {
            return ipList;
        }

        public void setIpList(List<NodeInfo> ipList) {
            this.ipList = ipList;
        }

        public List<NodeInfo> getDnsList() {
            return dnsList;
        }

        @Override
        public String toString() {
            return "EndpointBean{" +
                    "ipList=" + ipList +
                    ", dnsList=" + dnsList +
                    '}';
        }

        public void setDnsList(List<NodeInfo> dnsList) {
            this.dnsList = dnsList;
        }

    }

    /**
     * The only constructor takes ip, so the class has no no-argument constructor, and sort starts
     * at 0 until setSort is called.
     */
    public static class NodeInfo implements Serializable{
        private String ip;

        private int sort;

        @Override
        public String toString() {
            return "NodeInfo{" +
                    "ip='" + ip + '\'' +
                    ", sort=" + sort +
                    '}';
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getIp() {
            return ip;
        }

        public NodeInfo(String ip) {
            this.ip = ip;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
