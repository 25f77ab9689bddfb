/*
 * Holds connection settings parsed from JSON: a version, an app key and name, three credential
 * strings (clientCer, clientP12, clientKey), a polling interval, a merge flag, a bucket and
 * endpoint lists. Gson fills the fields; is_merge_version and ping_interval_second map onto
 * isMerge and interval through SerializedName, and the other fields use their own names unless a
 * naming policy changes them. Endpoints nest three levels deep: EndpointsBean holds one
 * EndpointBean each for tcp and http. Each EndpointBean holds ip and dns lists of NodeInfo
 * entries. Any key missing from the JSON leaves its field null, false or 0.
 */
package com.welnetia.network.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RaceOssResultEntity {

    /**
     * 版本号
     */
    private String version;

    private String appKey;

    /**
     * A missing is_merge_version key leaves this false, so isMerge() reports false rather than
     * failing.
     */
    @SerializedName("is_merge_version")
    private boolean isMerge;

    private String clientCer;

    /**
     * 查询间隔时间（秒）
     */
    @SerializedName("ping_interval_second")
    private int interval;

    /**
     * oss数据
     */
    private NavConfigEntity.NavBucket bucket;

    /**
     * Null when the JSON has no endpoints object, so callers of getEndpoints must check it before
     * reading tcp or http.
     */
    private EndpointsBean endpoints;


    /**
     * 调用的appName
     */
    private String appName;


    /**
     * Stored as received; toString reports only whether it is blank.
     */
    private String clientP12;

    /**
     * 客户端私钥
     */
    private String clientKey;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setBucket(NavConfigEntity.NavBucket bucket) {
        this.bucket = bucket;
    }


    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }


    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public String getClientCer() {
        return clientCer;
    }


    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public NavConfigEntity.NavBucket getBucket() {
        return bucket;
    }

    @Override
    public String toString() {
        // TextUtils.isEmpty treats null and "" alike, so each credential prints as empty or
        // not-empty and its value never enters the string; endpoints and bucket print through
        // their own toString.
        return "RaceOssResultEntity{" +
                "version='" + version + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appName='" + appName + '\'' +
                ", clientCer='" + (TextUtils.isEmpty(clientCer) ? "empty" : "not-empty") + '\'' +
                ", clientP12='" + (TextUtils.isEmpty(clientP12) ? "empty" : "not-empty") + '\'' +
                ", clientKey='" + (TextUtils.isEmpty(clientKey) ? "empty" : "not-empty") + '\'' +
                ", endpoints=" + endpoints +
                ", isMerge=" + isMerge +
                ", interval=" + interval +
                ", bucket=" + bucket +
                '}';
    }

    public String getClientP12() {
        return clientP12;
    }

    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }


    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public boolean isMerge() {
        return isMerge;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getInterval() {
        return interval;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Serializable, like EndpointBean and NodeInfo, so the whole endpoint tree can be
     * Java-serialized as long as the lists inside are serializable implementations.
     */
    public static class EndpointsBean implements Serializable {
        private EndpointBean tcp;

        private EndpointBean http;

        public EndpointBean getTcp() {
            return tcp;
        }

        public EndpointBean getHttp() {
            return http;
        }


        public void setHttp(EndpointBean http) {
            this.http = http;
        }

        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "http=" + http +
                    ", tcp=" + tcp +
                    '}';
        }
    }

    /**
     * Holds the nodes for one protocol; either list is null when its key is absent, and no order
     * is imposed on the entries here.
     */
    public static class EndpointBean implements Serializable {
        private List<NodeInfo> ipList;

        private List<NodeInfo> dnsList;

        public List<NodeInfo> getIpList() {
            return ipList;
        }

        public void setIpList(List<NodeInfo> ipList) {
            this.ipList = ipList;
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

        public List<NodeInfo> getDnsList() {
            return dnsList;
        }
    }

    /**
     * One node: an ip string plus an int sort that stays 0 unless set or present in the JSON.
     */
    public static class NodeInfo implements Serializable {
        private String ip;

        private int sort;

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getIp() {
            return ip;
        }

        /**
         * The only constructor, so new instances always start with an ip and a sort of 0.
         */
        public NodeInfo(String ip) {
            this.ip = ip;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public String toString() {
            return "NodeInfo{" +
                    "ip='" + ip + '\'' +
                    ", sort=" + sort +
                    '}';
        }
    }

}
