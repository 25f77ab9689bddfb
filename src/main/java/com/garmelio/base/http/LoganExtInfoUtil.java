/*
 * Builds a LoganExtInfo holding a license id and a direct-connect flag, and sets it on the Logan
 * instance held by LoganManager. bindLoganExtInfo reads both values from AppSettings, while
 * reSetLoganExInfo takes them as arguments. Each call replaces the current extra info with a new
 * object.
 */
package com.garmelio.base.http;

import android.text.TextUtils;

import unnamed.AppSettings;
import unnamed.LoganManager;

/**
 * 获取相关服务信息帮助类
 *
 */

public class LoganExtInfoUtil {

    private final static String TAG = "『IM-OSS』";

    /**
     * 屏蔽默认构造方法
     */
    private LoganExtInfoUtil() {
    }

    /**
     * 绑定Logan扩展信息
     */
    public static void bindLoganExtInfo() {
        // Any exception while binding is caught and ignored, so Logan keeps whatever extra info it
        // had before.
        try {
            LoganExtInfo loganExtInfo = new LoganExtInfo();
            loganExtInfo.setLicenseId(AppSettings.getInstance().getEnterpriseId());
            // An empty enterprise id is replaced by a fixed placeholder label, and direct-connect
            // then stays false. The flag is read from settings only when an id exists.
            if (TextUtils.isEmpty(loganExtInfo.getLicenseId())){
                loganExtInfo.setLicenseId("未知企业号/IP/域名");
            }else {
                loganExtInfo.setDirectConnect(AppSettings.getInstance().isDirectConnect());
            }
            LoganManager.getInstance().getLogan().setExtInfo(loganExtInfo);
        } catch (Exception e) {
        }
    }


    /**
     * 重新设置Logan扩展信息
     */
    public static void reSetLoganExInfo(String serverId, boolean isDirectConnect) {
        // Unlike bindLoganExtInfo, no placeholder replaces an empty serverId, and exceptions go to
        // the caller.
        LoganExtInfo loganExtInfo = new LoganExtInfo();
        loganExtInfo.setLicenseId(serverId);
        loganExtInfo.setDirectConnect(isDirectConnect);
        LoganManager.getInstance().getLogan().setExtInfo(loganExtInfo);
    }

    /** Logan扩展信息 */
    public static class LoganExtInfo{
        /**
         * 本次启动应用程序时，app关联服务
         */
        private String licenseId;
        /**
         * 是否为直连
         */
        private boolean isDirectConnect;

        public String getLicenseId() {
            return licenseId;
        }

        public boolean isDirectConnect() {
            return isDirectConnect;
        }

        public void setLicenseId(String licenseId) {
            this.licenseId = licenseId;
        }

        public void setDirectConnect(boolean directConnect) {
            isDirectConnect = directConnect;
        }

        @Override
        public String toString() {
            return "LoganExtInfo{" +
                    "licenseId='" + licenseId + '\'' +
                    ", isDirectConnect=" + isDirectConnect +
                    '}';
        }
    }
}
