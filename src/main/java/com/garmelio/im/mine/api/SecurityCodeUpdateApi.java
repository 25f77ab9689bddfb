/*
 * Replaces a user's security code by sending the existing code, the new one, the password, the
 * user id and an encryption key as JSON to a path written inline.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class SecurityCodeUpdateApi implements IRequestApi, IRequestType {
    private String userUid;
    private String securityCode;
    private String encryptKey;
    private String password;
    /**
     * The existing code goes here and the new one goes in securityCode. Setting them the other way
     * round sends the two codes in swapped roles.
     */
    private String originalSecurityCode;

    public SecurityCodeUpdateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SecurityCodeUpdateApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SecurityCodeUpdateApi setOriginalSecurityCode(String originalSecurityCode) {
        this.originalSecurityCode = originalSecurityCode;
        return this;
    }

    public SecurityCodeUpdateApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeUpdateApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/auth/user/security/updateSecurityCode";
    }
}
