/*
 * Describes a JSON registration request to ApiPath.register. It is built from username, password
 * with its encryptKey, nickname, sex and registration type, all strings set by chained setters.
 */
package com.garmelio.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

@Deprecated
public class RegisterApi implements IRequestApi, IRequestType {

    /**
     * Unset fields stay null, and nothing in this class validates them before they are sent.
     */
    private String userPw;
    private String registerType;
    private String nickName;
    private String userSex;
    private String encryptKey;
    private String userName;

    public RegisterApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    public RegisterApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public RegisterApi setUserSex(String userSex) {
        this.userSex = userSex;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.register;
    }

    public RegisterApi setRegisterType(String registerType) {
        this.registerType = registerType;
        return this;
    }

    public RegisterApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public RegisterApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
