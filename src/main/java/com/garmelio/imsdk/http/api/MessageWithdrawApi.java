/*
 * Builds a JSON request to "/biz/message/messageRecall" from a status code, a message id, a
 * receiver id, a chat type, an operator nickname and two uid fields. Every setter returns this
 * instance, so calls can chain in any order.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class MessageWithdrawApi implements IRequestApi, IRequestType {

    /**
     * A primitive, so it goes out as 0 when setStatus is never called, while the String fields
     * stay null.
     */
    private int status;
    private String sMsgId;
    private String receiveId;
    private String chatType;
    private String operateNick;
    private String userUid;
    private String uid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public MessageWithdrawApi setChatType(String chatType) {
        this.chatType = chatType;
        return this;
    }

    public MessageWithdrawApi setOperateNick(String operateNick) {
        this.operateNick = operateNick;
        return this;
    }

    public MessageWithdrawApi setReceiveId(String receiveId) {
        this.receiveId = receiveId;
        return this;
    }

    /**
     * The name keeps the lower-case s prefix of the field, so it reads setsMsgId rather than
     * setSMsgId.
     */
    public MessageWithdrawApi setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
        return this;
    }


    public MessageWithdrawApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public MessageWithdrawApi setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public MessageWithdrawApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/messageRecall";
    }

}
