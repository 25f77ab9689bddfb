/*
 * Holds one log record as plain strings: when it happened, network type and address, a tag, the
 * content and an extension field. The constructor stamps the creation time, and every other field
 * stays null until its setter runs. The fields are protected so subclasses such as LogHttpEntity
 * can read them directly.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志统一实体类
 */
public class LogBaseEntity {
    /**
     * 日志发生的时间
     */
    protected String logTime;
    /**
     * 网络类型
     */
    protected String netType;
    /**
     * 网络通信地址
     */
    protected String netIp;
    /**
     * 日志标签
     */
    protected String logTag;
    /**
     * 日志具体内容
     */
    protected String logContent;
    /**
     * 日志扩展自定义字段，或者用于放置异常信息
     */
    protected String logExtInfo;

    public LogBaseEntity() {
        // Formats the time in the device's default time zone on a 24-hour clock. Fixing the locale
        // keeps the text independent of the user's language setting.
        logTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public String getLogTag() {
        return logTag;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getLogContent() {
        return logContent;
    }

    public void setNetIp(String netIp) {
        this.netIp = netIp;
    }

    public String getNetIp() {
        return netIp;
    }

    /**
     * Overwrites the constructor's timestamp with the value as given, without checking its format.
     */
    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public String getLogExtInfo() {
        return logExtInfo;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public String getLogTime() {
        return logTime;
    }

    public String getNetType() {
        return netType;
    }

    public void setLogExtInfo(String logExtInfo) {
        this.logExtInfo = logExtInfo;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }
}
