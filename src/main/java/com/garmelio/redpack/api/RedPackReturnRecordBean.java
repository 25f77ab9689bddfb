/*
 * Plain data holder for one red packet record: sender, target, number of shares, total amount,
 * status and the created and updated times. It has only getters and setters, with no checks or
 * conversions, so every value is kept exactly as it was set.
 */
package com.garmelio.redpack.api;

public class RedPackReturnRecordBean {

    /**
     * Pairs with exclusiveUserName. Both are plain values and nothing here keeps them consistent
     * with each other.
     */
    private int exclusiveUserId;
    private int createdBy;
    /**
     * Timestamps are kept as text and are never parsed here, so any ordering or formatting is left
     * to the caller.
     */
    private String createdTime;
    private String updatedTime;
    private String packetDesc;
    private int id;
    /**
     * Held as an int, unlike the string amounts in RedPackInfoApi.Result, so moving a value
     * between the two needs an explicit conversion.
     */
    private int totalAmount;
    private int targetId;
    private String senderUserName;
    /**
     * Numeric code passed through as received; nothing here maps it to a meaning or limits its
     * range.
     */
    private int targetType;
    private int packetCount;
    private String targetName;
    /**
     * An int here, while RedPackInfoApi.Result keeps senderUserId as a String, so matching the two
     * needs parsing or formatting.
     */
    private int senderUserId;
    /**
     * Stays 0 until it is set; no constants or checks limit which numbers it may hold.
     */
    private int status;
    private String exclusiveUserName;
    private int packetType;


    public void setStatus(int status) {
        this.status = status;
    }

    public int getPacketCount() {
        return packetCount;
    }

    public int getPacketType() {
        return packetType;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getPacketDesc() {
        return packetDesc;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public void setPacketCount(int packetCount) {
        this.packetCount = packetCount;
    }

    public void setPacketDesc(String packetDesc) {
        this.packetDesc = packetDesc;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getExclusiveUserId() {
        return exclusiveUserId;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public String getTargetName() {
        return targetName;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setExclusiveUserName(String exclusiveUserName) {
        this.exclusiveUserName = exclusiveUserName;
    }

    public void setSenderUserId(int senderUserId) {
        this.senderUserId = senderUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getSenderUserId() {
        return senderUserId;
    }

    public String getExclusiveUserName() {
        return exclusiveUserName;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPacketType(int packetType) {
        this.packetType = packetType;
    }

    public void setExclusiveUserId(int exclusiveUserId) {
        this.exclusiveUserId = exclusiveUserId;
    }
}
