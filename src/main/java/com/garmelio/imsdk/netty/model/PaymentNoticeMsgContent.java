/*
 * Carries a payment notice's business type, order id, amount, trade time, remarks, status and
 * extra text, moved to and from JSON with Gson, which uses the field names as keys. fromJson
 * returns null for a null or empty string and toJson returns an empty string for a null object, so
 * a null notice passes through the empty string and comes back as null.
 */
package com.garmelio.imsdk.netty.model;

import com.google.gson.Gson;

import io.netty.util.internal.StringUtil;

public class PaymentNoticeMsgContent {
    private int bizType;
    private String orderId;
    /**
     * Kept as a string; this class does no arithmetic or formatting on it.
     */
    private String amount;
    private long tradeTime;
    private String remarks;
    private int status;
    private String extra;

    /**
     * A new Gson is made on each call; a key missing from the JSON leaves its field at the Java
     * default, null or 0.
     */
    public static PaymentNoticeMsgContent fromJson(String json) {
        if (StringUtil.isNullOrEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, PaymentNoticeMsgContent.class);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getStatus() {
        return status;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public String toString() {
        return "PaymentNoticeMsgContent{" +
                "bizType=" + bizType +
                ", orderId='" + orderId + '\'' +
                ", amount='" + amount + '\'' +
                ", tradeTime=" + tradeTime +
                ", remarks='" + remarks + '\'' +
                ", status=" + status +
                ", extra='" + extra + '\'' +
                '}';
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    /**
     * Fields that are null are left out of the output, since Gson skips nulls by default.
     */
    public static String toJson(PaymentNoticeMsgContent paymentNoticeMsgContent) {
        if (paymentNoticeMsgContent == null) {
            return "";
        }
        return new Gson().toJson(paymentNoticeMsgContent);
    }

    public String getExtra() {
        return extra;
    }

    public int getBizType() {
        return bizType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
