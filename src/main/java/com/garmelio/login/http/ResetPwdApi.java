/*
 * Describes a JSON password-reset request to ApiPath.resetPwd. The account is identified by
 * loginType, loginInfo and areaCode, backed by a verification code, and given the new userPw with
 * its encryptKey. It is Serializable, so a filled instance can be kept as a serialized object.
 */
package com.garmelio.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class ResetPwdApi implements IRequestApi, IRequestType, Serializable {
    private String loginInfo;
    private String code;
    private int loginType;
    private String encryptKey;
    private String userPw;
    /**
     * Unlike CheckVerificationApi and RegisterWithModeApi, type has no default here and stays 0
     * unless setType is called; loginType likewise stays 0 and the strings stay null when their
     * setters are skipped.
     */
    private int type;
    private String areaCode;

    public ResetPwdApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    public ResetPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public ResetPwdApi setCode(String code) {
        this.code = code;
        return this;
    }

    public ResetPwdApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public ResetPwdApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.resetPwd;
    }

    public ResetPwdApi setType(int type) {
        this.type = type;
        return this;
    }

    public ResetPwdApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
