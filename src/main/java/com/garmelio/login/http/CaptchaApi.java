package com.garmelio.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 获取验证码
 */
public class CaptchaApi implements RequestApi, RequestType {

    private String type;
    private String deviceId;

    public CaptchaApi setType(String type) {
        this.type = type;
        return this;
    }

    public CaptchaApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.captcha;
    }

}
