/*
 * Records the outcome of one boot request, typed as TCP, HTTP or unknown, with its URL, server
 * message, code, trace id, success flag, timing, position and parsed BootInfo. Every setter except
 * setData returns this, so a record can be built in one chained expression. Only type, url,
 * serverMsg, code, traceId and success carry @Expose; elapsedTime, originUrl, data and index do
 * not.
 */
package com.garmelio.base.racing.models;

import com.google.gson.annotations.Expose;

public class BootErrorInfo {
    /**
     * Type codes are strings, not ints, so compare them to getType() with equals.
     */
    public final static String UNKNOWN = "-1";
    public final static String TCP = "1";
    public final static String HTTP = "2";

    @Expose(serialize = true, deserialize = true) private String type;
    @Expose(serialize = true, deserialize = true) private String url;
    @Expose(serialize = true, deserialize = true) private String serverMsg;
    /** 响应接口的耗时 */
    private long elapsedTime;
    /** 错误码 */
    @Expose(serialize = true, deserialize = true) private String code;
    // 请求的原始url
    private String originUrl;
    // 记录唯一标识
    @Expose(serialize = true, deserialize = true) private String traceId;
    @Expose(serialize = true, deserialize = true) private boolean success;
    private BootInfo data;
    private int index;

    public String getType() {
        return type;
    }
    public BootErrorInfo setType(String type) {
        this.type = type;
        return this;
    }
    public String getUrl() {
        return url;
    }
    public BootErrorInfo setUrl(String url) {
        this.url = url;
        return this;
    }
    public String getServerMsg() {
        return serverMsg;
    }
    public BootErrorInfo setSuccess(boolean success) {
        this.success = success;
        return this;
    }
    public BootErrorInfo setServerMsg(String msg) {
        this.serverMsg = msg;
        return this;
    }
    public long getElapsedTime() {
        return elapsedTime;
    }
    public BootErrorInfo setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }
    public String getCode() {
        return code;
    }
    public BootErrorInfo setCode(String code) {
        this.code = code;
        return this;
    }
    public String getTraceId() {
        return traceId;
    }
    public BootErrorInfo setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }
    public String getOriginUrl() {
        return originUrl;
    }
    public BootErrorInfo setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
        return this;
    }
    public int getIndex() {
        return index;
    }
    public BootErrorInfo setIndex(int index) {
        this.index = index;
        return this;
    }
    /**
     * Unlike the other setters this returns nothing, so it cannot sit inside a setter chain.
     */
    public void setData(BootInfo data) {
        this.data = data;
    }
    public BootInfo getData() {
        return data;
    }
    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // Prints every field, including those without @Expose, and nests the BootInfo's own
        // toString; a null data prints as null.
        return "BootErrorInfo{" +
                "type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", originUrl='" + originUrl + '\'' +
                ", serverMsg='" + serverMsg + '\'' +
                ", traceId='" + traceId + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", index=" + index +
                ", elapsedTime=" + elapsedTime +
                ", data=" + data +
                '}';
    }
}
