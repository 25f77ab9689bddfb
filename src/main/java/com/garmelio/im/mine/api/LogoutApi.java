/*
 * Logs a user out by sending the user id and login token as JSON to ApiPath.logout. Both values
 * are set through chained setters before the request is sent.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class LogoutApi implements IRequestApi, IRequestType {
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
