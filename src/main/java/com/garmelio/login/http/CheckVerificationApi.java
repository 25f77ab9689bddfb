/*
 * Describes a JSON request to ApiPath.checkVerification that checks a verification code for an
 * account given by loginType, loginInfo and areaCode. It is Serializable, so a filled instance can
 * be stored or passed as a serialized object.
 */
package com.garmelio.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CheckVerificationApi implements IRequestApi, IRequestType, Serializable {

    /**
     * There is no setter for type, so every request built from this class sends type 1.
     */
    private int type = 1;
    private String code;
    private int loginType;
    private String loginInfo;
    private String areaCode;

    public CheckVerificationApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public CheckVerificationApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public CheckVerificationApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public CheckVerificationApi setCode(String code) {
        this.code = code;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.checkVerification;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
