/*
 * Describes a JSON login request to ApiPath.securityCodeLogin that carries a security code, its
 * scKey and an encryptKey, each set by a chained setter.
 */
package com.garmelio.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class SecurityCodeLoginApi implements IRequestApi, IRequestType {
    /**
     * All three fields start null, and nothing here checks that they were set before the request
     * is sent.
     */
    private String encryptKey;
    private String scKey;
    private String securityCode;

    public SecurityCodeLoginApi setEncryptKey(String key) {
        this.encryptKey = key;
        return this;
    }

    public SecurityCodeLoginApi setScKey(String scKey) {
        this.scKey = scKey;
        return this;
    }

    public SecurityCodeLoginApi setSecurityCode(String code) {
        this.securityCode = code;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.securityCodeLogin;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
