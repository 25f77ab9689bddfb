/*
 * Sends one redPacketId as a JSON body to the receive path. setRedPacketId returns this, so the
 * request builds in one chain.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * 领取群红包
 *
 */
public class RedPacketReceiveApi implements IRequestApi, IRequestType {

    private String redPacketId;

    /**
     * The path is fixed; the id travels in the JSON body, not in the path.
     */
    @NonNull
    @Override
    public String getApi() {
        return "/biz/redPacket/receive";
    }

    public RedPacketReceiveApi setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
