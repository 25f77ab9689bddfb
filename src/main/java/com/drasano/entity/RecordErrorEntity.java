/*
 * Holds one error message, the server in use when it occurred and two creation timestamps. The
 * constructor sets the stamps, while content and server stay null until set. The setters replace
 * values without checks.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 错误信息实体类
 */
public class RecordErrorEntity {
    private String content;
    private String recordTime;
    private String recordSimpleTime;
    private String curServer;

    public void setCurServer(String curServer) {
        this.curServer = curServer;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public String getCurServer() {
        return curServer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    /**
     * Typed as Object though the field is a String, so callers cast to read it as text.
     */
    public Object getContent() {
        return content;
    }

    public RecordErrorEntity() {
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // Minute precision, so errors within one minute share this stamp.
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }
}
