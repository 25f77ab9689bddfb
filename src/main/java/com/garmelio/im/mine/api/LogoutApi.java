package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestBodyType;

/**
 * Logs out userUid and sends tokenLogin with it. Both stay null until their setters are called.
 */
public class LogoutApi implements RequestApi, RequestBodyType {
    private String userUid;
    private String tokenLogin;

    public LogoutApi setTokenLogin(String tokenLogin) {
        this.tokenLogin = tokenLogin;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.logout;
    }

    public LogoutApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
