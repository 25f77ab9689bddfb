// Stand-in for EasyHttp (com.hjq.http): the response had no body.
package com.hjq.http.exception;

public class NullBodyException extends HttpException {

    public NullBodyException(String message) {
        super(message);
    }

    public NullBodyException(String message, Throwable cause) {
        super(message, cause);
    }
}
