// Stand-in for EasyHttp (com.hjq.http): a request's cache mode and time.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.CacheMode;

public interface IRequestCache {

    @NonNull
    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    default long getCacheTime() {
        return Long.MAX_VALUE;
    }
}
