/*
 * Wraps the rest of the OkHttp chain. When the chain throws an IOException, it writes one log line
 * with the URL, method and error message, then rethrows.
 */
package com.garmelio.base.http.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.LoganManager;

/**
 * Logs a request that got no response (connection or I/O failure) and passes the failure on.
 */
public class RequestFailInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            LoganManager.getInstance().logHttpWithException("『IM-HTTP』", request.url().toString(), request.method(),
                    "", "", "exception: " + e.getMessage());
            // Rethrows the same exception, so callers and OkHttp see the failure unchanged.
            throw e;
        }
    }
}
