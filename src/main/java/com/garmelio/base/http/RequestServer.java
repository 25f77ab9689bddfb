/*
 * Server settings for the HTTP library: a base URL fixed at construction, JSON request bodies, the
 * library's default cache time and cache mode, and an OkHttp client wrapped by ProxyManager.
 */
package com.garmelio.base.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.dradario.network.https.HttpsManager;
import com.dradario.network.proxy.ProxyManager;

import okhttp3.OkHttpClient;

import unnamed.LogPrinter;
import com.hjq.http.config.IRequestServer;

public class RequestServer implements IRequestServer {

    /**
     *  服务器地址
     */
    private String mBaseUrl ;

    public RequestServer(String host) {
        if(!host.startsWith("http")){
           host = "https://"+host;
        }
        //证书初始化处理（https 认证支持）
        try {
            // A failure in certificate setup is only logged, so the server is still created with
            // its host set.
            HttpsManager.getInstance().initRemoteCertificate();
        } catch (Exception e) {
           LogPrinter.error("RequestServer initHttpsConfig failed, host= " + host + ", exception= " + e);
        }
        mBaseUrl = host;
    }

    @NonNull
    @Override
    public String getHost() {
        return mBaseUrl;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }

    /**
     * 指定缓存模式
     */
    @NonNull
    @Override
    public CacheMode getCacheMode() {
        return IRequestServer.super.getCacheMode();
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // each request goes through the proxy chosen in the proxy settings at the time it is sent
        return ProxyManager.getInstance().getOkHttpClientWithProxy(IRequestServer.super.getOkHttpClient());
    }

}
