/*
 * Builds a JSON request to "/auth/account/v2/autoToken", the only path here outside "/biz",
 * carrying a token and a user uid set through chained setters. Either value stays null if its
 * setter is not called.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RefreshTokenApi implements IRequestApi, IRequestType {

    private String token;

    private String userUid;

    public RefreshTokenApi() {
    }

    @NonNull
    @Override
    public String getApi() {
        return "/auth/account/v2/autoToken";
    }

    public RefreshTokenApi setToken(String token) {
        this.token = token;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public RefreshTokenApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
