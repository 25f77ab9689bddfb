// Stand-in for EasyHttp (com.hjq.http): the server answered with a failing HTTP status.
package com.hjq.http.exception;

import okhttp3.Response;

public class ResponseException extends HttpException {

    private final Response mResponse;

    public ResponseException(String message, Response response) {
        super(message);
        mResponse = response;
    }

    public ResponseException(String message, Throwable cause, Response response) {
        super(message, cause);
        mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }
}
