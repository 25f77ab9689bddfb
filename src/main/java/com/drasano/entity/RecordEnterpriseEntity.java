/*
 * Stores one record with an id, boot information, an error code and text, a result string and two
 * timestamps, all as strings. The constructor sets both stamps from the current time and leaves
 * the rest null. Every field has a plain getter and setter with no checks, so any value, including
 * null, is accepted.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordEnterpriseEntity {

    private String id;
    private String bootInfo;
    private String errorCode;
    private String errorInfo;
    private String results;
    private String recordTime;
    private String recordSimpleTime;


    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getId() {
        return id;
    }

    public void setBootInfo(String bootInfo) {
        this.bootInfo = bootInfo;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public RecordEnterpriseEntity() {
        // Full stamp to the second in the default time zone. The English locale keeps the output
        // free of the device language.
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // Same pattern without seconds, giving 16 characters against 19 above.
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getBootInfo() {
        return bootInfo;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }
}
