/*
 * Carries one crash report: free-text content, the Throwable itself and two creation timestamps.
 * The constructor sets both stamps, one to the second and one to the minute. Content and exception
 * stay null until set.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 异常信息实体类
 */
public class RecordCrashEntity {

    private String content;
    private String recordTime;
    private String recordSimpleTime;
    private Throwable exception;

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /**
     * Returns Object although the field is a String, so callers need a cast to use it as text.
     */
    public Object getContent() {
        return content;
    }

    public RecordCrashEntity() {
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // Drops the seconds, so records made within the same minute share this value.
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public Throwable getException() {
        return exception;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }
}
