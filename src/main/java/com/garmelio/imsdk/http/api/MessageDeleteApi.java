/*
 * Describes the JSON request that deletes or recalls chat messages in a friend or group chat, and
 * the record returned for a deletion. The request can name one message by msgId, several by
 * msgIdList, or a shared forward or reply id by sMsgId. chatType and operationStatus select the
 * chat kind and the operation. Response reports the deleted id or ids, who deleted them and when.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * No setter checks another, so a caller may fill msgId, msgIdList and sMsgId together; which one
 * takes effect is not decided in this class.
 */
public class MessageDeleteApi implements IRequestApi, IRequestType {
    private String userUid; //操作人的userUid
    private String receiveId; //好友chatId
    private List<String> msgIdList;//消息id 列表
    private String sMsgId; //转发或者回复消息的共用msgId
    private String msgId; //撤回、删除的消息id
    private String chatType; //consts ChatTypeFriend/ChatTypeGroup
    /**
     * An int, so it is sent as 0 when setOperationStatus is not called; this class defines no
     * values for it.
     */
    private int operationStatus; //操作类型

    public MessageDeleteApi setReceiveId(String receiveId) {
        this.receiveId = receiveId;
        return this;
    }

    /**
     * Stores the given list into msgIdList by reference, so edits to that list before sending
     * change the request.
     */
    public MessageDeleteApi setsMsgIdList(List<String> msgIdList) {
        this.msgIdList = msgIdList;
        return this;
    }

    public MessageDeleteApi setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public MessageDeleteApi setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public MessageDeleteApi setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
        return this;
    }

    public MessageDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/message/deleteMsg";
    }

    public MessageDeleteApi setChatType(String chatType) {
        this.chatType = chatType;
        return this;
    }

    /**
     * Final, so it cannot be subclassed. The setters accept any value, including null lists,
     * without checks.
     */
    public final static class Response {
        private String delMsgId; //消息id
        private String delUserUid;
        private String friendUserUid;
        /**
         * Kept as a String, not a number, so callers must parse it themselves before comparing
         * times.
         */
        private String delMsgTime; //删除时间
        private List<String> delMsgIdList; // id列表

        public void setDelUserUid(String delUserUid) {
            this.delUserUid = delUserUid;
        }

        public List<String> getDelMsgIdList() {
            return delMsgIdList;
        }

        public String getDelMsgId() {
            return delMsgId;
        }

        public void setDelMsgIdList(List<String> delMsgIdList) {
            this.delMsgIdList = delMsgIdList;
        }

        public String getDelMsgTime() {
            return delMsgTime;
        }

        /**
         * The list is concatenated through its toString, so a null list prints as null and an
         * empty one as [].
         */
        @Override
        public String toString() {
            return "Response{" +
                    "delMsgId='" + delMsgId + '\'' +
                    ", delUserUid='" + delUserUid + '\'' +
                    ", friendUserUid='" + friendUserUid + '\'' +
                    ", delMsgTime='" + delMsgTime + '\'' +
                    ", delMsgIdList=" + delMsgIdList +
                    '}';
        }

        public void setDelMsgTime(String delMsgTime) {
            this.delMsgTime = delMsgTime;
        }

        public String getFriendUserUid() {
            return friendUserUid;
        }

        public void setDelMsgId(String delMsgId) {
            this.delMsgId = delMsgId;
        }

        public String getDelUserUid() {
            return delUserUid;
        }

        public void setFriendUserUid(String friendUserUid) {
            this.friendUserUid = friendUserUid;
        }
    }
}
