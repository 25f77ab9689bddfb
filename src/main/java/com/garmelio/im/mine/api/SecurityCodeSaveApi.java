/*
 * Sets a user's security code by sending the user id, the new code and an encryption key as JSON
 * to a path written inline. Unlike the close and update requests, it asks for neither the password
 * nor an existing code.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class SecurityCodeSaveApi implements IRequestApi, IRequestType {
    private String userUid;
    private String encryptKey;
    private String securityCode;

    public SecurityCodeSaveApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeSaveApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    public SecurityCodeSaveApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/auth/user/security/saveSecurityCode";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
