package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.hu1;
import unnamed.st1;

/**
 * 判断用户是否设置了交易密码
 */
public class HasPayPasswordApi implements hu1, st1 {

    private String userUid;

    public HasPayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * The constructor and setUserUid both set userUid. A later setUserUid call replaces the value
     * given here.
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
