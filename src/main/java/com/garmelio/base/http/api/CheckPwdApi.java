/*
 * Sends a password check as a JSON body to the path in Api.checkUserPassword, together with the
 * user id and an encryption key. The chained setters fill these three fields, and the password is
 * stored exactly as the caller passes it.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CheckPwdApi implements IRequestApi, IRequestType {

    private String userUid;

    private String encryptKey;

    private String password;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CheckPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public CheckPwdApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.checkUserPassword;
    }

    public CheckPwdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
