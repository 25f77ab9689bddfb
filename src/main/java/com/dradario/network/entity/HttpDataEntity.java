/*
 * Generic response envelope: a code, a message, a trace id and a typed payload.
 */
package com.dradario.network.entity;

import com.google.gson.annotations.SerializedName;

public class HttpDataEntity<T> {

    private int code;
    /**
     * Gson reads either the msg or the message key into this field; getMsg and getMessage both
     * return it.
     */
    @SerializedName(value = "msg", alternate = "message")
    private String message;
    private String traceId;
    private T data;

    public HttpDataEntity() {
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

    public String getTraceId() {
        return traceId;
    }

    /**
     * 判断请求是否成功
     *
     * @return 请求成功返回: true 其他：false
     */
    public boolean isSucceed() {
        // A missing code stays 0, which counts as failure.
        return 10000 == code;
    }

    public String getMessage() {
        return message;
    }
}
