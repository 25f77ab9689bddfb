/*
 * Describes the token refresh request: the request library reads the endpoint path from getApi and
 * sends this object's fields as a JSON body. The chained setters fill token and userUid before the
 * request is sent.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class RefreshTokenApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.refreshToken;
    }

    private String token;
    private String userUid;

    public RefreshTokenApi setToken(String token) {
        this.token = token;
        return this;
    }

    public RefreshTokenApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


}
