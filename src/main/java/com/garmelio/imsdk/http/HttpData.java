/*
 * Holds one decoded server reply: a numeric result code, a message, a typed payload, a trace id
 * and a reply date. Each boolean helper compares the code against one fixed value (10000 for
 * success, then 401, 420, 410, 403, 500 and 429), so at most one of them is true for any code. The
 * date can be overwritten after parsing through setResponseDate.
 */
package com.garmelio.imsdk.http;

public class HttpData<T> {

    /** 结果码 */
    private int code;
    /** 消息提示 */
    private String message;
    /** 数据对象 */
    private T data;
    /** TraceId */
    private String traceId;
    /** 响应日期 */
    private String responseDate;

    /**
     * 是否请求成功
     */
    public boolean isSucceed() {
        return code == 10000;
    }

    /**
     * 是否 Token 已失效
     */
    public boolean isTokenFailure() {
        return code == 401;
    }

    /**
     * 是否是未同意协议
     */
    public boolean isNotAgree() {
        return code == 420;
    }

    /**
     * 是否是退出账号
     */
    public boolean isLogout() {
        return code == 410;
    }

    /**
     * 是否 key 无效
     */
    public boolean keyInvalid() {
        return code == 403;
    }

    /**
     * 服务器错误
     */
    public boolean error() {
        return code == 500;
    }

    /**
     * 是否请求太快
     */
    public boolean rateLimit() {
        return code == 429;
    }

    /**
     * Returns the raw string held in responseDate, the same value setResponseDate stores, with no
     * parsing.
     */
    public String getResponseTime() {
        return responseDate;
    }

    public void setResponseDate(String date) {
        this.responseDate = date;
    }

    /**
     * 获取错误码
     */
    public int getCode() {
        return code;
    }

    /**
     * 获取错误语
     */
    public String getMsg() {
        return message;
    }

    /**
     * 获取数据
     */
    public T getData() {
        return data;
    }

    public String getTraceId() {
        return traceId;
    }
}
