// Stand-in for EasyHttp (com.hjq.http): the one configuration every request reads (client, server, handler, headers).
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private IRequestServer mServer;
    private IRequestHandler mHandler;
    private boolean mLogEnabled = true;
    private int mRetryCount;
    private final Map<String, String> mHeaders = new HashMap<>();

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    /** @throws IllegalStateException before a configuration has been put in place with into() */
    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("The HTTP configuration has not been set up");
        }
        return sConfig;
    }

    /** Drops the configuration in place; the next one comes with with(..).into(). */
    public static void reset() {
        sConfig = null;
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }

    /** How many times a request that timed out is sent again. */
    public EasyConfig setRetryCount(int count) {
        mRetryCount = count;
        return this;
    }

    /** A header sent with every request, e.g. the token after login. */
    public EasyConfig addHeader(String key, String value) {
        if (key != null && value != null) {
            mHeaders.put(key, value);
        }
        return this;
    }

    public void into() {
        if (mClient == null || mServer == null || mHandler == null) {
            throw new IllegalArgumentException("The HTTP configuration needs a client, a server and a handler");
        }
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
