/*
 * Builds the JSON body for a login call. The constructor fixes the endpoint once, either loginV5
 * or loginV4. The chained setters then fill in the credentials and optional verification values:
 * password with encryptKey, a code, captcha ticket and randstr, or loginFailVerifyCode.
 */
package com.garmelio.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class LoginApi implements IRequestApi, IRequestType {

    private int type;
    private String loginInfo;
    private String areaCode;
    private String userPw;
    private String encryptKey;
    private String captchaVerifyParam;
    /**
     * Holds the endpoint path. It is set only in the constructor and read by getApi, so it cannot
     * change after construction.
     */
    private String url;
    private String ticket;
    private String randstr;
    private int loginType;
    private String code;
    private String loginFailVerifyCode;

    public LoginApi setType(int type) {
        this.type = type;
        return this;
    }

    public LoginApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public LoginApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public LoginApi setLoginFailVerifyCode(String code) {
        this.loginFailVerifyCode = code;
        return this;
    }

    public LoginApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public LoginApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public LoginApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }

    public LoginApi setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it has to be called as its own statement
     * rather than inside a chain.
     */
    public void setCaptchaVerifyParam(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Passing true selects ApiPath.loginV5 and false selects ApiPath.loginV4.
     */
    public LoginApi(boolean v5) {
        if (v5) {
            url = ApiPath.loginV5;
        } else {
            url = ApiPath.loginV4;
        }
    }

    @NonNull
    @Override
    public String getApi() {
        return url;
    }

    public LoginApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }
}
