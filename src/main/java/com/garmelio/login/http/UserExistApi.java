/*
 * Describes a JSON request to ApiPath.userExist that asks about an account identified by
 * loginType, loginInfo and areaCode.
 */
package com.garmelio.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

@Deprecated
public class UserExistApi implements IRequestApi, IRequestType {

    private String areaCode;
    /**
     * loginType is sent as 0 unless setLoginType is called.
     */
    private int loginType;
    private String loginInfo;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.userExist;
    }

    public UserExistApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public UserExistApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public UserExistApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
