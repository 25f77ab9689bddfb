/*
 * Carries the outcome of a connectivity check run: an overall success flag plus a list of
 * per-probe results. Each ConnectCheckResultEntity records one probe with a success flag, a
 * numeric type code from its constants, and optional url, status code and elapsed time. Nothing
 * here computes these values; the checking code fills them through setters or the two-argument
 * constructor.
 */
package com.dradario.network.entity;

import java.util.List;

public class CheckBaseEntity {

    private boolean success;
    /**
     * Null until setResultList runs; the getter returns the stored list itself, so changes made by
     * callers land in this object.
     */
    private List<ConnectCheckResultEntity> resultList;

    public List<ConnectCheckResultEntity> getResultList() {
        return resultList;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "CheckBaseEntity{" +
                "success=" + success +
                ", resultList=" + resultList +
                '}';
    }

    public void setResultList(List<ConnectCheckResultEntity> resultList) {
        this.resultList = resultList;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class ConnectCheckResultEntity {

        /**
         * Codes are grouped by the high hex digit: 0x1 network, 0x2 DNS, 0x3 navigation, 0x4
         * server. In the network and DNS groups each failure code is its success code plus 0x10,
         * for example 0x1001 and 0x1011.
         */
        public static int TYPE_NETWORK_SUCCESS_PERMISSIONS = 0x1001;//成功的网络状态联通性检测  具备联网权限
        public static int TYPE_NETWORK_SUCCESS_INTERNET = 0x1002;//成功的网络状态联通性检测  可以联网
        public static int TYPE_NETWORK_SUCCESS_CONNECT = 0x1003;//成功的网络状态联通性检测  部分网站可以连接成功

        public static int TYPE_NETWORK_FAIL_PERMISSIONS = 0x1011;//失败的网络状态联通性检测  不具备联网权限
        public static int TYPE_NETWORK_FAIL_INTERNET = 0x1012;//失败的网络状态联通性检测  无法联网
        public static int TYPE_NETWORK_FAIL_CONNECT = 0x1013;//失败的网络状态联通性检测  部分网站无法连接成功

        public static int TYPE_DNS_SUCCESS_MAIN = 0x2001;//成功的 DNS联通性检测  主域名 访问成功
        public static int TYPE_DNS_SUCCESS_BACKUP = 0x2002;//成功的 DNS联通性检测  备用域名 访问成功

        public static int TYPE_DNS_FAIL_MAIN = 0x2011;//失败的 DNS联通性检测  主域名 访问失败
        public static int TYPE_DNS_FAIL_BACKUP = 0x2012;//失败的 DNS联通性检测  备用域名 访问失败

        /**
         * Navigation has two success codes but three failure reasons each for the normal and
         * fallback paths, numbered 0x3011 to 0x3013 and 0x3014 to 0x3016, so failures do not
         * mirror the success numbering here.
         */
        public static int TYPE_NAV_SUCCESS_NORMAL = 0x3001;
        public static int TYPE_NAV_SUCCESS_FALLBACK = 0x3002;

        public static int TYPE_NAV_FAIL_NORMAL_DISABLED = 0x3011;
        public static int TYPE_NAV_FAIL_NORMAL_TIMEOUT = 0x3012;
        public static int TYPE_NAV_FAIL_NORMAL_STATE_CODE = 0x3013;

        public static int TYPE_NAV_FAIL_FALLBACK_DISABLED = 0x3014;
        public static int TYPE_NAV_FAIL_FALLBACK_TIMEOUT = 0x3015;
        public static int TYPE_NAV_FAIL_FALLBACK_STATE_CODE = 0x3016;

        public static int TYPE_SERVER_SUCCESS = 0x4001;
        public static int TYPE_SERVER_UNCONNECT = 0x4002;
        public static int TYPE_SERVER_KEY = 0x4003;

        private String url;
        private boolean success;
        private int type;
        /**
         * Kept as a String, so any status text can be stored; null unless set.
         */
        private String statusCode;
        private long timeConsuming;

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Sets only success and type; url and statusCode stay null and timeConsuming stays 0 until
         * their setters run.
         */
        public ConnectCheckResultEntity(boolean success, int type) {
            this.success = success;
            this.type = type;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ConnectCheckResultEntity() {
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setTimeConsuming(long timeConsuming) {
            this.timeConsuming = timeConsuming;
        }

        public long getTimeConsuming() {
            return timeConsuming;
        }

        @Override
        public String toString() {
            return "ConnectCheckResultEntity{" +
                    "type=" + type +
                    ", success=" + success +
                    ", url='" + url + '\'' +
                    ", statusCode='" + statusCode + '\'' +
                    ", timeConsuming=" + timeConsuming +
                    '}';
        }
    }
}
