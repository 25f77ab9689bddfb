/*
 * Lazily opens one MMKV store for cached request results and builds the key that a request's
 * result is stored under.
 */
package com.garmelio.base.http;

import com.blankj.utilcode.util.GsonUtils;
import com.hjq.http.request.HttpRequest;
import com.tencent.mmkv.MMKV;

/**
 * 请求结果缓存：MMKV 存储，一个请求（方法、地址、参数）一个 key
 */
public final class HttpCacheManager {

    /**
     * volatile lets the double-checked lock in getMmkv publish a fully opened instance.
     */
    private static volatile MMKV sMmkv;

    public static MMKV getMmkv() {
        if (sMmkv == null) {
            synchronized (HttpCacheManager.class) {
                if (sMmkv == null) {
                    sMmkv = MMKV.mmkvWithID("http_cache_id");
                }
            }
        }
        return sMmkv;
    }

    /**
     * 同一个接口不同的参数是不同的缓存
     */
    public static String generateCacheKey(HttpRequest<?> httpRequest) {
        // The key joins the method, the host with the path, a newline, and the api object as JSON.
        // Two requests therefore get different keys if any serialized field differs.
        return httpRequest.getRequestMethod() + " " + httpRequest.getServer().getHost() + httpRequest.getApi().getApi()
                + "\n" + GsonUtils.toJson(httpRequest.getApi());
    }
}
