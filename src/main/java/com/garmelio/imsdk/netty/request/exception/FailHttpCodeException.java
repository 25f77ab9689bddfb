/*
 * Checked exception for failed tunnelled requests. code and msg keep apart the two parts that
 * getMessage shows joined.
 */
package com.garmelio.imsdk.netty.request.exception;

/**
 * A tunnelled HTTP request answered with a failing code: a non-2xx status with the response body,
 * or an envelope code other than success with its message.
 */
public class FailHttpCodeException extends Exception {

    private final int code;
    private final String msg;

    public FailHttpCodeException(int code, String msg) {
        // For example, code 500 with msg "busy" gives "FailHttpCodeException: code: 500, message:
        // busy".
        super("FailHttpCodeException: code: " + code + ", message: " + msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
