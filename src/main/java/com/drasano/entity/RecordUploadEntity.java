/*
 * Holds one entry of text content, a tag, the server in use, a Throwable and two creation
 * timestamps. The constructor fills the stamps. The remaining fields start null and are set one by
 * one through setters that store values as given.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志信息上传实体
 */
public class RecordUploadEntity {

    private String content;
    private String recordTime;
    private String recordSimpleTime;
    private String curServer;
    private Throwable exception;
    private String tag;

    public String getCurServer() {
        return curServer;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public RecordUploadEntity() {
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // Minute precision, so entries from one minute share this value.
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public Object getContent() {
        return content;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Typed Object over a String field, like getContent, so callers cast to read the tag as text.
     */
    public Object getTag() {
        return tag;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public Throwable getException() {
        return exception;
    }

    public void setCurServer(String curServer) {
        this.curServer = curServer;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
