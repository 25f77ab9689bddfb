/*
 * Collects device, app and carrier details for the head of a log file. The constructor fills the
 * device brand and OS version from android.os.Build. The app version and operator fields stay null
 * until a caller sets them. All values are strings, so numeric codes are stored as text.
 */
package com.drasano.entity;

import android.os.Build;

/**
 * 日志文件头部信息实体类
 */
public class LogFileHeaderEntity {
    /**
     * 设备品牌
     */
    private String deviceBrand;
    /**
     * 设备操作系统版本
     */
    private String deviceOsVersion;
    /**
     * App版本号
     */
    private String appVersionCode;
    /**
     * App版本名称
     */
    private String appVersionName;
    /**
     * 运营商标识
     */
    private String simOperator;
    /**
     * 运营商名称
     */
    private String operatorName;

    public LogFileHeaderEntity() {
        //初始化基础信息
        deviceBrand = Build.MANUFACTURER + "-" + Build.MODEL;
        // Stores the API level number, for example 30, rather than a release name.
        // setDeviceOsVersion can replace it later.
        deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getSimOperator() {
        return simOperator;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceOsVersion() {
        return deviceOsVersion;
    }

    public void setDeviceOsVersion(String deviceOsVersion) {
        this.deviceOsVersion = deviceOsVersion;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }
}
