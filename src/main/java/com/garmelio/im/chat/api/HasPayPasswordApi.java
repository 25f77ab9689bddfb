/*
 * Sends a JSON request with one userUid field to the pay-password check path.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * 判断用户是否设置了交易密码
 */
public class HasPayPasswordApi implements IRequestType, IRequestApi {

    private String userUid;

    public HasPayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * The constructor and setUserUid write the same field, so whichever runs last decides the uid
     * that is sent.
     */
    public HasPayPasswordApi(String userUid) {
        this.userUid = userUid;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/hasPayPassword";
    }
}
