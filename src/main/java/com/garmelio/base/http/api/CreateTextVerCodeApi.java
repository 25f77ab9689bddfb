/*
 * Requests a text verification code for a login name, sent as JSON to Api.createTextVerCode, with
 * the purpose chosen by one of the five VERCODE_TYPE constants.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CreateTextVerCodeApi implements IRequestApi, IRequestType {

    public static final int VERCODE_TYPE_USER = 0;

    public static final int VERCODE_TYPE_REGIST = 1;

    public static final int VERCODE_TYPE_LOGIN = 2;

    public static final int VERCODE_TYPE_FORGET = 3;

    public static final int VERCODE_TYPE_PAY_FORGET = 4;

    public CreateTextVerCodeApi setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    private String loginName;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Accepts any int without checking it against the constants; left unset, type is 0, the same
     * as VERCODE_TYPE_USER.
     */
    public CreateTextVerCodeApi setType(int type) {
        this.type = type;
        return this;
    }

    private int type;

    @NonNull
    @Override
    public String getApi() {
        return Api.createTextVerCode;
    }
}
