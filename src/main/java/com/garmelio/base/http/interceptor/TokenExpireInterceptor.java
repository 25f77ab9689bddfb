/*
 * Reads the JSON envelope of every response and, when its code is 401 or 410, posts the logout to
 * the main thread. The response itself is always returned unchanged.
 */
package com.garmelio.base.http.interceptor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import unnamed.AppNavigator;

/**
 * A response whose envelope says the token is no longer valid (401) or the account was logged in
 * elsewhere (410) ends the login, as AppNavigator's exitLogin does.
 */
public class TokenExpireInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        try {
            // peekBody leaves the body unread for later consumers. A body that is empty, is not a
            // JSON object, or is cut at 64 KiB fails to parse and ends up in the catch.
            JsonObject envelope = JsonParser.parseString(response.peekBody(64 * 1024).string()).getAsJsonObject();
            // A missing code counts as 0 and is ignored. A non-numeric code throws a
            // RuntimeException, which is also caught.
            int code = envelope.has("code") ? envelope.get("code").getAsInt() : 0;
            if (code == 401 || code == 410) {
                // Each matching response posts its own exit, so several failing requests in flight
                // post several.
                new Handler(Looper.getMainLooper()).post(() ->
                        AppNavigator.getInstance().getLoginService().exitLogin(ActivityUtils.getTopActivity()));
            }
        } catch (RuntimeException ignored) {
            // not an envelope
        }
        return response;
    }
}
