/*
 * One claim on a red packet: who received it, how much, when, and whether it is flagged lucky. It
 * is the element type of the claim lists in RedPackInfoApi.Result and RedPageReceiveApi.Result.
 */
package com.garmelio.redpack.api;

public class RedPacketReceiveListBean {

    private String receiveUserAvatar; //接受红包用户头像
    private String receiveUserName; //接受红包用户名称
    private String receiveUserId;
    /**
     * Amount is kept as a string and is not parsed.
     */
    private String receiveAmount;
    /**
     * The accessors isIsLucky and setIsLucky are built around the full field name, so both must be
     * renamed together with it.
     */
    private boolean isLucky;
    private String receiveTime;

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public String getReceiveUserAvatar() {
        return receiveUserAvatar;
    }

    public boolean isIsLucky() {
        return isLucky;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setIsLucky(boolean isLucky) {
        this.isLucky = isLucky;
    }

    public void setReceiveUserAvatar(String receiveUserAvatar) {
        this.receiveUserAvatar = receiveUserAvatar;
    }
}
