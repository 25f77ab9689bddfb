/*
 * Sends a complaint through its own OkHttp client rather than the shared one, with the fields on
 * this object going out as the JSON body. getOkHttpClient assembles a client from the interceptors
 * HttpRequester holds, creating new instances where none are held. It switches off the system
 * proxy when ProxyConfig.noProxy is set, then hands the result to ProxyManager for the final
 * client. getApi reuses the systemComplain path with "/biz" removed, and cache mode and cache time
 * come from the interface defaults.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.dradario.network.proxy.ProxyManager;
import com.garmelio.base.http.TimingEventListener;
import com.garmelio.base.http.interceptor.RequestFailInterceptor;
import com.garmelio.base.http.interceptor.ResponseInterceptor;
import com.garmelio.base.http.interceptor.TokenExpireInterceptor;

import java.net.Proxy;

import okhttp3.OkHttpClient;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestServer;
import unnamed.HttpRequester;
import unnamed.ProxyConfig;

/**
 * 系统投诉
 *
 */
public class ServerComplainApi implements IRequestApi, IRequestType, IRequestServer {


    /**
     *  用户表上的uid
     */
    private String userUid;

    /**
     *  用户表上昵称
     */
    private String nickname;

    /**
     *  投诉者邮箱
     */
    private String ufbUserEmail;

    /**
     *  投诉的id
     */
    private String ufbTo;

    /**
     *  投诉的类型
     */
    private String ufbToType;

    /**
     *  要投诉的频道id
     */
    private String ufbToGroupId;

    /**
     *  要投诉的用户id
     */
    private String ufbToUserId;

    /**
     *  投诉的内容
     */
    private  String ufbComment;

    /**
     *  对应投诉的消息图片
     */
    private String ufbImages;

    /**
     *  投诉类型
     */
    private int ufbContentGroup;

    /**
     * Initialised to a fixed code and given no setter in this class, so every request built here
     * carries the same value.
     */
    private String productCode = "alex";


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ServerComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // Each interceptor is taken from HttpRequester when it holds one, so a shared instance is
        // reused. A null return is replaced by a fresh instance, so the client always gets all
        // three interceptors.
        RequestFailInterceptor requestFailInterceptor = HttpRequester.getRequestFailInterceptor();
        TokenExpireInterceptor tokenExpireInterceptor = HttpRequester.getTokenExpireInterceptor();
        ResponseInterceptor responseInterceptor = HttpRequester.getResponseInterceptor();
        // A new client is built on every call, and the listener factory creates one
        // TimingEventListener per call. Application interceptors run in the order they are added
        // on the way out (token expiry, then response, then request failure) and in reverse order
        // on the way back.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .eventListenerFactory(TimingEventListener::new)
                .addInterceptor((tokenExpireInterceptor == null) ? new TokenExpireInterceptor() : tokenExpireInterceptor)
                .addInterceptor((responseInterceptor == null) ? new ResponseInterceptor() : responseInterceptor)
                .addInterceptor((requestFailInterceptor == null) ? new RequestFailInterceptor() : requestFailInterceptor);

        // With the flag set (no proxy chosen in ProxyManager) the system proxy is bypassed;
        // otherwise the proxy chosen in the proxy settings carries the request.
        if (ProxyConfig.noProxy) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // The built client is passed to ProxyManager, and the client that ProxyManager returns,
        // not the local build, is the one handed to the request library.
        return ProxyManager.getInstance().getOkHttpClientWithProxy(builder.build());
    }

    public ServerComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }

    public ServerComplainApi setUfbTo(String ufbTo) {
        this.ufbTo = ufbTo;
        return this;
    }

    public ServerComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ServerComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }

    @NonNull
    @Override
    public CacheMode getCacheMode() {
        // Cache mode and time are the defaults.
        return IRequestServer.super.getCacheMode();
    }

    public ServerComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    public ServerComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    @NonNull
    @Override
    public String getHost() {
        return "";
    }

    @NonNull
    @Override
    public String getApi() {
        // String.replace removes every occurrence of "/biz", not only a leading one; for example,
        // a path "/biz/feedback/add" would become "/feedback/add".
        return com.garmelio.base.http.api.Api.systemComplain.replace("/biz","");
    }

    public ServerComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }

    /**
     * Delegates to the IRequestServer default, in the same way as getCacheMode.
     */
    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }

    public ServerComplainApi setUfbContentGroup(int ufbContentGroup) {
        this.ufbContentGroup = ufbContentGroup;
        return this;
    }

    public ServerComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }
}
