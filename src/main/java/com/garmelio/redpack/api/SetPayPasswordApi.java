/*
 * Sends a user's new payment password, together with a key, to the path from getApi as a JSON
 * body. The chained setters fill the three fields and the getters read them back.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class SetPayPasswordApi implements IRequestType, IRequestApi {


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    private String userUid;
    /**
     * Sent exactly as given; this class does no hashing, encryption or length check of its own.
     */
    private String payPw;
    /**
     * Kept only as a string field that is passed through; nothing in this class uses it to
     * transform payPw.
     */
    private String encryptKey;

    public SetPayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getPayPw() {
        return payPw;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/setPayPassword";
    }


    public String getEncryptKey() {
        return encryptKey;
    }

    public SetPayPasswordApi setPayPw(String payPw) {
        this.payPw = payPw;
        return this;
    }

    public SetPayPasswordApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }
}
