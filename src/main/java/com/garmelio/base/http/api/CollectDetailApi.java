/*
 * Fetches one collected item by collectId, message id and user id, sent as JSON to
 * Api.collectDetail, and models the reply as the nested Response. Response is a plain holder with
 * a getter and a setter for each of its ten fields, and toString prints every field.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CollectDetailApi implements IRequestApi, IRequestType {

    public CollectDetailApi setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    private String msgId;

    public CollectDetailApi setCollectId(String collectId) {
        this.collectId = collectId;
        return this;
    }


    /**
     * collectId, msgId and userId stay null when their setters are not called.
     */
    private String collectId;

    public CollectDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.collectDetail;
    }

    public static class Response {

        /**
         * id, userId and fromUid are longs here, while CollectGetListApi's items carry collectId
         * and fromUid as strings, so values moved between the two need converting.
         */
        private long id;

        private long userId;

        private long fromUid;
        private String nick;
        private String icon;
        private String sendTime;
        private String createTime;
        /**
         * Holds the message content as one string; ctype and mtype come back as plain ints, with
         * no constants defined for them in this class.
         */
        private String body;
        private int ctype;
        private int mtype;

        public long getId() {
            return id;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getIcon() {
            return icon;
        }

        public long getUserId() {
            return userId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            // Strings appear quoted and numbers bare, e.g. Response{id=5, userId=7, ..., nick='a',
            // ...}; a null string prints as 'null'.
            return "Response{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", fromUid=" + fromUid +
                    ", nick='" + nick + '\'' +
                    ", icon='" + icon + '\'' +
                    ", sendTime='" + sendTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", body='" + body + '\'' +
                    ", ctype=" + ctype +
                    ", mtype=" + mtype +
                    '}';
        }

        public void setBody(String body) {
            this.body = body;
        }

        public int getCtype() {
            return ctype;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setFromUid(long fromUid) {
            this.fromUid = fromUid;
        }

        public long getFromUid() {
            return fromUid;
        }

        public void setMtype(int mtype) {
            this.mtype = mtype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public String getBody() {
            return body;
        }

        public int getMtype() {
            return mtype;
        }

        public String getNick() {
            return nick;
        }
    }
}
