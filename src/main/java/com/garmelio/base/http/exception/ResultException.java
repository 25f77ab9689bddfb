/*
 * Fails a request with the server's message while keeping the parsed envelope for callers.
 */
package com.garmelio.base.http.exception;

import com.hjq.http.exception.HttpException;
import com.garmelio.base.http.HttpData;

/**
 * 接口返回的业务错误（code 不是 10000），带着整个返回结果
 */
public final class ResultException extends HttpException {

    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    /**
     * Returns the envelope given at construction, so a handler can read its code and data.
     */
    public HttpData<?> getHttpData() {
        return mData;
    }
}
