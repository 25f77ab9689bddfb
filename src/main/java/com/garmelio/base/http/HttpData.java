/*
 * A generic response envelope holding a numeric code, a message, typed data, a trace id and the
 * server response date. Each boolean helper compares the code with one fixed value, and 10000
 * means success. Only responseDate has a setter; RequestHandler fills it from the HTTP date header
 * after Gson builds the object.
 */
package com.garmelio.base.http;

/**
 * 基础请求实体类（默认定义）
 */
public class HttpData<T> {

    /** 接口请求码 */
    private int code;
    /** 提示语句 */
    private String message;
    /** 返回的数据*/
    private T data;
    /** 链路追踪id */
    private String traceId;

    /** 请求返回的接口响应时间，为服务端时间 */
    private String responseDate;

    public String getMessage() {
        return message;
    }

    public boolean isNotAgree() {
        // True only for code 420; every other helper also matches exactly one code, so at most one
        // of them is true for any response.
        return code == 420;
    }

    public String getTraceId() {
        return traceId;
    }

    public int getCode() {
        return code;
    }

    public void setResponseDate(String responseDate){
        this.responseDate = responseDate;
    }

    /**
     * 接口是否接口限流
     */
    public boolean rateLimit() {
        return code == 429;
    }

    public T getData() {
        return data;
    }

    /**
     * 请求的api,是否成功。
     *
     * @return code=10000
     */
    public boolean isSucceed() {
        return code == 10000;
    }

    /**
     * 远端下线
     * @return code=410
     */
    public boolean isLogout() {
        return code == 410;
    }

    /**
     * key失效
     * @return code= 403
     */
    public boolean keyInvalid() {
        return code == 403;
    }

    /**
     * token失效， code = 401
     */
    public boolean isTokenFailure() {

        return code == 401;
    }

    /**
     * 服务器挂了
     * @return code = 500
     */
    public boolean error() {
        return code == 500;
    }

    /**
     * 请求返回的服务端响应时间
     */
    public String getResponseTime(){
        // Returns the value stored by setResponseDate, which is null if it was never set or the
        // header was missing.
        return responseDate;
    }



}
