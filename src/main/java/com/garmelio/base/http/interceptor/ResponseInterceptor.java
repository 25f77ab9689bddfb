/*
 * Passes every request through unchanged. For a status outside 200–299, it logs the URL, method,
 * traceId header, status and body.
 */
package com.garmelio.base.http.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.LoganManager;

/**
 * Logs a response the server answered with an HTTP error status, with its body.
 */
public class ResponseInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.isSuccessful()) {
            // peekBody copies at most 64 KiB without consuming the body, so the response stays
            // readable downstream. Longer bodies appear cut off in the log, and a missing traceId
            // is logged as empty.
            LoganManager.getInstance().logHttpWithResponse("『IM-HTTP』", request.url().toString(), request.method(),
                    "", response.header("traceId", ""), response.code() + " " + response.peekBody(64 * 1024).string());
        }
        return response;
    }
}
