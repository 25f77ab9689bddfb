/*
 * Generic response envelope holding a numeric code, a message, a payload of type T and a trace id.
 * Success means the code equals 10000, so an absent code, left at 0, counts as a failure.
 */
package com.welnetia.network.entity;

import com.google.gson.annotations.SerializedName;

public class HttpDataEntity<T> {

    private int code;

    @SerializedName(value = "msg",alternate = {"message"})
    private String message;

    private T data;
    private String traceId;

    public String getMessage() {
        return message;
    }

    public String getTraceId() {
        return traceId;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSucceed() {
        return code == 10000;
    }
}
