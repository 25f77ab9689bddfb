/*
 * Records one HTTP exchange: URL, method, parameters, response text, an identifier named ztid, the
 * server in use and the failure as a Throwable. The constructor stamps creation times to the
 * second and to the minute, and every other field stays null until its setter runs. Unlike
 * LogHttpEntity, it does not extend LogBaseEntity and keeps the exception as an object rather than
 * text.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordHttpEntity {
    private String recordTime;
    private String recordSimpleTime;
    private String curServer;

    private String ztid;
    private String requestUrl;
    private String requestMethod;
    private String requestParams;
    private String response;
    /**
     * Held as the Throwable itself, so its class, message and stack trace stay available to
     * whoever reads the record.
     */
    private Throwable exception;

    public String getRequestMethod() {
        return requestMethod;
    }

    public RecordHttpEntity() {
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // Minute precision without seconds, 16 characters long, so records from one minute share
        // this value.
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public String getZtid() {
        return ztid;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public Throwable getException() {
        return exception;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }

    public String getResponse() {
        return response;
    }

    public String getCurServer() {
        return curServer;
    }

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public void setZtid(String ztid) {
        this.ztid = ztid;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setCurServer(String curServer) {
        this.curServer = curServer;
    }
}
