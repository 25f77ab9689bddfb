/*
 * Fetches one transaction record by order id for a given user uid, sent as a JSON body. The
 * chained setters fill the two fields and the getters read them back.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class TradeWaterInfoApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/tradeWater/info";
    }

    /**
     * Stays null unless setOrderId is called; the value is the orderId carried by TradeWaterApi
     * records.
     */
    private String orderId;

    public TradeWaterInfoApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public TradeWaterInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    /**
     * Declared last but still sent; it stays null unless setUserUid is called.
     */
    private String userUid;
}
