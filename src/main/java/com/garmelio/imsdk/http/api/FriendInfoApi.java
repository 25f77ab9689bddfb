/*
 * Fetches one friend relation. The request, built by chaining setUserUid and setFriendUserUid, is
 * posted as JSON to /biz/friend/detailByUserUidAndFriendUserUid, and the reply is read into
 * Response. Serializable lets the request object be passed through Java serialization. Response is
 * a static nested class with getters and setters over the fields a JSON converter fills by name.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class FriendInfoApi implements IRequestApi, IRequestType, Serializable {

    private String userUid;
    private String friendUserUid;




    public FriendInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FriendInfoApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/detailByUserUidAndFriendUserUid";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {

        private String avatar;
        private String descRemark;
        /**
         * With Gson's default naming, the JSON key must be friendUserUID with these exact
         * capitals, because Gson matches field names; friendUserUid in the request is a different
         * spelling.
         */
        private String friendUserUID;
        /**
         * msgNoPromt and msgTop are ints, so absent keys leave them 0; their spellings are the
         * JSON keys and must stay as they are.
         */
        private int msgNoPromt;
        private int msgTop;
        private String nickname;
        private String remarks;
        private String userName;

        /**
         * Labels itself UserInfo and wraps the two int fields in quotes, so msgTop 1 prints as
         * msgTop='1'. The result is display text only and is not parsed back.
         */
        @Override
        public String toString() {
            return "UserInfo{" +
                    "avatar='" + avatar + '\'' +
                    ", descRemark='" + descRemark + '\'' +
                    ", friendUserUID='" + friendUserUID + '\'' +
                    ", msgNoPromt='" + msgNoPromt + '\'' +
                    ", msgTop='" + msgTop + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", remarks='" + remarks + '\'' +
                    ", userName='" + userName + '\'' +
                    '}';
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }


        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
        

        /**
         * The parameter desc_remark fills descRemark; the JSON key is still descRemark because
         * Gson reads fields, not setter parameters.
         */
        public void setDescRemark(String desc_remark) {
            this.descRemark = desc_remark;
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDescRemark() {
            return descRemark;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

    }
}
