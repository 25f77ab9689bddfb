/*
 * Builds the JSON login request whose path comes from Api.authLogin, holding a user id, device id,
 * step number and ewmKey. Each setter returns this, so all fields can be filled in one chain
 * before the object is handed to the HTTP client.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class AuthLoginApi implements IRequestApi, IRequestType {

    private String userUid;

    private String deviceUuid;

    public AuthLoginApi setStep(int step) {
        this.step = step;
        return this;
    }

    /**
     * Stays 0 unless setStep is called.
     */
    private int step;

    public AuthLoginApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public AuthLoginApi setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.authLogin;
    }

    public AuthLoginApi setEwmKey(String key) {
        this.ewmKey = key;
        return this;
    }

    private String ewmKey;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
