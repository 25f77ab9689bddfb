/*
 * Request that exchanges a number of points for balance for one user, sent as a JSON body. Two
 * chained setters fill its only two fields.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * 积分兑付金额
 */
public class SignInExchangeApi implements IRequestType, IRequestApi {

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/balance/signInExchange";
    }

    /**
     * A String rather than a number, so any text is sent and nothing here checks it.
     */
    private String points;

    public SignInExchangeApi setPoints(String points) {
        this.points = points;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SignInExchangeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Declared after its setter, which Java allows. It stays null unless setUserUid is called.
     */
    private String userUid;
}
