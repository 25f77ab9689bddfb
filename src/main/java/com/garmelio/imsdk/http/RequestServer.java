package com.garmelio.imsdk.http;

import androidx.annotation.NonNull;

import com.garmelio.imsdk.http.easyhttp.config.IRequestServer;
import com.garmelio.imsdk.http.easyhttp.model.BodyType;
import com.garmelio.imsdk.http.easyhttp.model.CacheMode;

import okhttp3.OkHttpClient;

import unnamed.CacheDefaults;
import unnamed.OkHttpFactory;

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
        return OkHttpFactory.createOkHttpClient(this);
    }

    @Override
    public long getCacheTime() {
        return CacheDefaults.defaultCacheTime(this);
    }

    @Override
    public CacheMode getCacheMode() {
        return CacheDefaults.defaultCacheMode(this);
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
