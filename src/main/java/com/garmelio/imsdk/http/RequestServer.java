package com.garmelio.imsdk.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

/**
 * des   : 请求服务器的地址
 */
public class RequestServer implements IRequestServer {

    /** 主机地址 */
    private String host;

    public RequestServer(String host) {
        if (!host.startsWith("http")) {
            host = "https://" + host;
        }
        this.host = host;
    }

    @NonNull
    @Override
    public String getHost() {
        return host;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return IRequestServer.super.getOkHttpClient();
    }

    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }

    @Override
    public CacheMode getCacheMode() {
        return IRequestServer.super.getCacheMode();
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
