/*
 * Describes a JSON request that submits a captcha answer to ApiPath.captchaValid, carrying the
 * type, the entered code and the device id as body fields.
 */
package com.garmelio.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CaptchaValidApi implements IRequestApi, IRequestType {

    private String type;
    private String code;
    private String deviceId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.captchaValid;
    }

    /**
     * Setters return this so they can be chained, and no value is checked for null or empty.
     */
    public CaptchaValidApi setType(String type) {
        this.type = type;
        return this;
    }

    public CaptchaValidApi setCode(String code) {
        this.code = code;
        return this;
    }

    public CaptchaValidApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
