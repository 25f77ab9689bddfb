/*
 * Describes a JSON registration request to ApiPath.registerWithMode. It ties a new account to a
 * login identity (loginType, loginInfo, areaCode) and a verification code, plus a nickname, a
 * password with its encryptKey and an invite code. Unlike most of the other request classes, it
 * exposes getters for the identity, the code and the password. It is also Serializable, so a
 * filled instance can be passed on and read back by a later step.
 */
package com.garmelio.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class RegisterWithModeApi implements IRequestApi, IRequestType, Serializable {

    /**
     * There is no setter for type, so it is always sent as 1.
     */
    private int type = 1;
    private String code;
    private int loginType;
    private String loginInfo;
    private String areaCode;
    private String nickName;
    private String encryptKey;
    private String userPw;
    private String inviteCode;

    /**
     * Getters exist only for loginType, loginInfo, areaCode, userPw and code; nickName, encryptKey
     * and inviteCode can be set but not read back.
     */
    public int getLoginType() {
        return loginType;
    }

    public RegisterWithModeApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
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
        return ApiPath.registerWithMode;
    }

    public RegisterWithModeApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public RegisterWithModeApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    public RegisterWithModeApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    public RegisterWithModeApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getLoginInfo() {
        return loginInfo;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public RegisterWithModeApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public String getUserPw() {
        return userPw;
    }

    public String getCode() {
        return code;
    }

    public RegisterWithModeApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }


    public RegisterWithModeApi setCode(String code) {
        this.code = code;
        return this;
    }

}
