/*
 * Request that checks a pay password, sent as a JSON body holding the key, the password and the
 * user uid. Unlike the other request classes here, it also exposes getters for all three values.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class ValidPayPasswordApi implements IRequestType, IRequestApi {

    private String encryptKey;
    private String payPw;
    private String userUid;

    public String getEncryptKey() {
        return this.encryptKey;
    }

    public String getPayPw() {
        return this.payPw;
    }

    public String getUserUid() {
        return this.userUid;
    }

    @Override
    @NonNull
    public String getApi() {
        return "/biz/user/validPayPassword";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Setters store values unchanged and return this for chaining; any value left unset stays
     * null.
     */
    public ValidPayPasswordApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public ValidPayPasswordApi setPayPw(String payPw) {
        this.payPw = payPw;
        return this;
    }

    public ValidPayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
