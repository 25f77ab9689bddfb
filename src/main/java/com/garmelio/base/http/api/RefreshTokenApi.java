package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeRequest;

/**
 * Request that sends the current token and user uid to the refresh endpoint as a JSON body.
 */
public class RefreshTokenApi implements ApiRequest, BodyTypeRequest {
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

    /**
     * Both fields stay null unless their setters are called before the request is sent.
     */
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
