/*
 * Describes a JSON request for a captcha. Callers chain setType and setDeviceId, and the request
 * library sends those fields as the body to the ApiPath.captcha endpoint.
 */
package com.garmelio.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 获取验证码
 */
public class CaptchaApi implements IRequestApi, IRequestType {

    /**
     * Fields left unset stay null.
     */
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
