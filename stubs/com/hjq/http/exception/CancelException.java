// Stand-in for EasyHttp (com.hjq.http): the request was cancelled or its IO broke off.
package com.hjq.http.exception;

public class CancelException extends HttpException {

    public CancelException(String message) {
        super(message);
    }

    public CancelException(String message, Throwable cause) {
        super(message, cause);
    }
}
