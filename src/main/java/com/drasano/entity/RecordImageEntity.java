/*
 * Holds one record of a URL with a description, a Throwable and two creation timestamps. The
 * constructor sets both stamps from the current time. url, desc and exception stay null until
 * their setters run, and no setter checks its input.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordImageEntity {
    private String url;
    private String recordTime;
    private String recordSimpleTime;
    /**
     * The object itself is kept, not just its message, so the stack trace is still there when the
     * record is read.
     */
    private Throwable exception;
    private String desc;

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public Throwable getException() {
        return exception;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }

    public RecordImageEntity() {
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public String getUrl() {
        return url;
    }
}
