/*
 * Turns off a user's security code by sending the user id, the current security code, the password
 * and an encryption key as JSON to a path written inline. Unlike the save request, it asks for the
 * existing code and the password.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class SecurityCodeCloseApi implements IRequestApi, IRequestType {
    private String userUid;
    private String encryptKey;
    private String password;
    private String originalSecurityCode;

    public SecurityCodeCloseApi setOriginalSecurityCode(String originalSecurityCode) {
        this.originalSecurityCode = originalSecurityCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/auth/user/security/closeSecurityCode";
    }

    public SecurityCodeCloseApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeCloseApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SecurityCodeCloseApi setPassword(String password) {
        this.password = password;
        return this;
    }
}
