// Stand-in for EasyHttp (com.hjq.http): the OkHttpClient a request is sent with.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;

import okhttp3.OkHttpClient;

public interface IRequestClient {

    @NonNull
    default OkHttpClient getOkHttpClient() {
        return EasyConfig.getInstance().getClient();
    }
}
