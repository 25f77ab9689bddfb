/*
 * Holds one record with text content, a message object of any type, the server in use, a Throwable
 * and two creation timestamps. The constructor sets the stamps to the second and to the minute.
 * Every other field stays null until set, and setters store values without checks.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordTcpEntity {
    private String content;
    private String recordTime;
    private String recordSimpleTime;
    private String curServer;
    private Throwable exception;
    /**
     * Typed as Object, so any message type fits, and readers must know its real class to use it.
     */
    private Object msg;

    public String getRecordTime() {
        return recordTime;
    }

    public Throwable getException() {
        return exception;
    }

    public Object getMsg() {
        return msg;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setCurServer(String curServer) {
        this.curServer = curServer;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCurServer() {
        return curServer;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    /**
     * Returns Object over a String field, so callers cast before treating it as text.
     */
    public Object getContent() {
        return content;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }

    public RecordTcpEntity() {
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }
}
