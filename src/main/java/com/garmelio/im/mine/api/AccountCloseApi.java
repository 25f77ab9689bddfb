/*
 * Builds one JSON request that closes the account. The caller fills the password, area code,
 * encryption key, login account and login type through chained setters. The request library reads
 * getApi and getBodyType and sends the object's fields as a JSON body to ApiPath.accountClose.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class AccountCloseApi implements IRequestApi, IRequestType {
    private String userPw; //用户密码
    private String areaCode; //用户手机区号
    private String encryptKey; //加密密钥
    private String loginInfo; //账号
    /**
     * Being a primitive, the login type is 0, not absent, when setLoginType is never called.
     */
    private int loginType; //登陆类型

    /**
     * Each setter returns this, so the whole request can be built in one chained expression before
     * it is handed to the request library.
     */
    public AccountCloseApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public AccountCloseApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    public AccountCloseApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public AccountCloseApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public AccountCloseApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.accountClose;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
