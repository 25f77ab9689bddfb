/*
 * Send-red-packet request posted as a JSON body, filled through chained setters that each store
 * one value and return this. The fragment in this document sets packetType 1, targetType 2 and
 * packetCount 1. It also sets the chat id as targetId, the picked member as exclusiveUserId, the
 * encoded password with its key, and the typed amount as a String.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class sendRedPackApi implements IRequestApi, IRequestType {

    private String encryptKey;
    private String exclusiveUserId;
    /**
     * The three int fields default to 0, and the String fields to null, when their setters are not
     * called.
     */
    private int packetCount;
    private String packetDesc;
    private int packetType;
    private String payPassword;
    private String targetId;
    private int targetType;
    private String totalAmount;

    @Override
    @NonNull
    public String getApi() {
        return "/biz/redPacket/send";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public sendRedPackApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public sendRedPackApi setExclusiveUserId(String exclusiveUserId) {
        this.exclusiveUserId = exclusiveUserId;
        return this;
    }

    public sendRedPackApi setPacketCount(int packetCount) {
        this.packetCount = packetCount;
        return this;
    }

    public sendRedPackApi setPacketDesc(String packetDesc) {
        this.packetDesc = packetDesc;
        return this;
    }

    public sendRedPackApi setPacketType(int packetType) {
        this.packetType = packetType;
        return this;
    }

    public sendRedPackApi setPayPassword(String payPassword) {
        this.payPassword = payPassword;
        return this;
    }

    public sendRedPackApi setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public sendRedPackApi setTargetType(int targetType) {
        this.targetType = targetType;
        return this;
    }

    /**
     * The amount is kept as the caller's text, so no number conversion or rounding happens here.
     */
    public sendRedPackApi setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }
}
