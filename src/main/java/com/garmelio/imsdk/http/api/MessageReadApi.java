/*
 * Builds a JSON request to "/biz/message/readMessage" from a chat type, group id, user uid,
 * message id and sender uid. Each is set through a chained setter that returns this instance, and
 * any field not set stays null in the request.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class MessageReadApi implements IRequestApi, IRequestType {

    /**
     * Kept as a free string; the class does no check on its value.
     */
    private String chatType;
    private String groupId;
    private String userUid;
    private String smsgId;

    /**
     * 消息发送人
     */
    private String sendMsgUserUid;

    public MessageReadApi() {

    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public MessageReadApi setChatType(String chatType) {
        this.chatType = chatType;
        return this;
    }

    public MessageReadApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public MessageReadApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public MessageReadApi setSmsgId(String smsgId) {
        this.smsgId = smsgId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/readMessage";
    }

    public MessageReadApi setSendMsgUserUid(String sendMsgUserUid) {
        this.sendMsgUserUid = sendMsgUserUid;
        return this;
    }
}
