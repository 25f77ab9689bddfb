package com.garmelio.imsdk.netty.request.exception;

import com.garmelio.imsdk.proto.message.ResponseMessage;

/**
 * Exception indicating a failed HTTP request.
 * Wraps the original response that caused the failure.
 */
public class FailHttpRequestException extends Exception {

    /**
     * Stays null when the exception is built from a cause, so callers of getResponse must handle
     * null.
     */
    private ResponseMessage response;

    public ResponseMessage getResponse() {
        return response;
    }

    /**
     * Constructs an exception with a descriptive message and the failed response.
     *
     * @param message  the detail message
     * @param response the failed HTTP response
     */
    public FailHttpRequestException(String message, ResponseMessage response) {
        // The null check keeps a missing response from throwing while the message is built.
        super(String.format(
                "FailHttpRequestException: message: %s, response: %s",
                message, response == null ? "null" : response.toString()
        ));
        this.response = response;
    }

    /**
     * Constructs an exception with a message and a cause.
     *
     * @param msg the detail message
     * @param e   the underlying exception
     */
    public FailHttpRequestException(String msg, Exception e) {
        super(msg, e);
    }
}
