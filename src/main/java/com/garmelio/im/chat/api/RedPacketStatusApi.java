/*
 * Asks for the state of one red packet by sending redPacketId as JSON, and models the reply as
 * Result holding a single int.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * 查询红包的领取状态
 *
 */
public class RedPacketStatusApi implements IRequestApi, IRequestType {

    private String redPacketId;

    public RedPacketStatusApi setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/redPacket/getStatus";
    }

    /**
     * Unlike the models in GroupSendMessagesApi, Result is not Serializable. redPacketStatus is a
     * primitive int, so it reads 0 when never set.
     */
    public static class Result {

        private int redPacketStatus;

        public void setRedPacketStatus(int redPacketStatus) {
            this.redPacketStatus = redPacketStatus;
        }

        public int getRedPacketStatus() {
            return redPacketStatus;
        }
    }

}
