/*
 * Describes the request that fetches the details of one red packet by its id, together with the
 * shape of the reply. The caller sets the id through the chained setter. The HTTP library takes
 * the path from getApi and the encoding from getBodyType, and with JSON encoding this object's
 * fields form the request body. The nested Result holds the sender, the packet totals and the list
 * of individual claims, each one a RedPacketReceiveListBean.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class RedPackInfoApi implements IRequestApi, IRequestType {

    /**
     * This is the only request field, and its name is the key sent in the body, so renaming it
     * changes the request. It stays null unless setRedPacketId is called.
     */
    private String redPacketId;

    /**
     * Returns this so the request can be built in a single chained expression.
     */
    public RedPackInfoApi setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // Relative path that the library resolves against its configured server address.
        return "/biz/redPacket/getInfo";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Reply data with setters and getters only. Amounts are strings and counts are ints, so the
     * caller compares receiveCount with packetCount to see how many shares are left; for example,
     * 3 claimed of 5 leaves 2.
     */
    public static class Result{

        private String senderUserAvatar;
        private String senderUserId;
        private String senderUserName;
        private int packetType;   //红包类型
        private String packetDesc; //红包描述
        private String currentUserReceiveAmount; //当前用户领取金额
        private int packetCount; //红包数量
        private int receiveCount; //领取数量
        private String amount; //金额
        private String redPacketId; //红包id
        /**
         * Stays null until it is set, so callers must check it before iterating.
         */
        private List<RedPacketReceiveListBean> redPacketReceiveVOList;

        public String getSenderUserId() {
            return senderUserId;
        }

        public void setSenderUserId(String senderUserId) {
            this.senderUserId = senderUserId;
        }

        public void setPacketType(int packetType) {
            this.packetType = packetType;
        }

        public void setReceiveCount(int receiveCount) {
            this.receiveCount = receiveCount;
        }

        public void setPacketCount(int packetCount) {
            this.packetCount = packetCount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public void setCurrentUserReceiveAmount(String currentUserReceiveAmount) {
            this.currentUserReceiveAmount = currentUserReceiveAmount;
        }

        public void setSenderUserAvatar(String senderUserAvatar) {
            this.senderUserAvatar = senderUserAvatar;
        }

        public String getAmount() {
            return amount;
        }

        public String getSenderUserName() {
            return senderUserName;
        }

        public void setRedPacketReceiveVOList(List<RedPacketReceiveListBean> redPacketReceiveVOList) {
            this.redPacketReceiveVOList = redPacketReceiveVOList;
        }

        public String getRedPacketId() {
            return redPacketId;
        }

        public String getSenderUserAvatar() {
            return senderUserAvatar;
        }

        public void setRedPacketId(String redPacketId) {
            this.redPacketId = redPacketId;
        }

        public List<RedPacketReceiveListBean> getRedPacketReceiveVOList() {
            return redPacketReceiveVOList;
        }

        public String getCurrentUserReceiveAmount() {
            return currentUserReceiveAmount;
        }

        public void setPacketDesc(String packetDesc) {
            this.packetDesc = packetDesc;
        }

        public int getPacketCount() {
            return packetCount;
        }

        public void setSenderUserName(String senderUserName) {
            this.senderUserName = senderUserName;
        }

        public String getPacketDesc() {
            return packetDesc;
        }

        public int getPacketType() {
            return packetType;
        }

    }
}
