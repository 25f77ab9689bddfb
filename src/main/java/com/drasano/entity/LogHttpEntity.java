/*
 * Extends the shared log record with HTTP request details: path, method, parameters, response
 * text, an exception string and an identifier named ztid. Timestamp, tag and network fields come
 * from LogBaseEntity, whose constructor runs first and stamps the time. Only the request fields
 * need setting here.
 */
package com.drasano.entity;

/**
 * HTTP请求日志实体类
 */
public class LogHttpEntity extends LogBaseEntity {

    private String ztid;
    /**
     * 请求路径，或者后台的接口名称
     */
    private String requestPath;
    /**
     * 请求方法，如GET/POST
     */
    private String requestMethod;
    /**
     * 请求参数
     */
    private String requestParams;
    /**
     * 后台返回
     */
    private String response;
    /**
     * 异常信息
     */
    private String exception;

    public String getRequestParams() {
        return requestParams;
    }

    public String getZtid() {
        return ztid;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }

    public void setZtid(String ztid) {
        this.ztid = ztid;
    }

    /**
     * Kept as text, apart from the inherited logExtInfo, which the base class also allows for
     * exception details. Callers choose which one to fill.
     */
    public void setException(String exception) {
        this.exception = exception;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getResponse() {
        return response;
    }

    public String getException() {
        return exception;
    }

    public String getRequestPath() {
        return requestPath;
    }

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }
}
