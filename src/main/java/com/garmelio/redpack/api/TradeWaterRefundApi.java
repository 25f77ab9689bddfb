/*
 * Asks for a refund of one transaction, identified by order id and user uid and sent as a JSON
 * body. Its structure is the same as TradeWaterInfoApi, with a different path.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * 订单退款
 */
public class TradeWaterRefundApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/tradeWater/refund";
    }

    /**
     * The orderId carried by a TradeWaterApi record identifies which transaction is refunded.
     */
    private String orderId;


    public TradeWaterRefundApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Declared after its setter, which Java allows. It stays null unless setUserUid is called.
     */
    private String userUid;

    public TradeWaterRefundApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUserUid() {
        return userUid;
    }
}
