/*
 * Describes a request for a group's manager list and the shape of each returned entry. The caller
 * sets groupId and userUid through chained setters. The client library takes the path from getApi
 * and encodes the fields as JSON according to getBodyType.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetManagerListApi implements IRequestApi, IRequestType {

    /**
     * These two fields make up the JSON body. Each stays null if its setter is skipped.
     */
    private String groupId;
    private String userUid;


    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupMember/listGroupManager";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupGetManagerListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupGetManagerListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }



    /**
     * Holds the values of a single entry, filled by matching keys to these field names. Nothing in
     * this class holds a list, so any collection of entries is built outside it.
     */
    public static class Response {

        private String userUid;
        private String userAvatar;
        private String userNickname;
        private String nicknameInGroup;
        /**
         * A raw int copied from the reply. This class gives no meaning to particular values.
         */
        private int role;

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setNicknameInGroup(String nicknameInGroup) {
            this.nicknameInGroup = nicknameInGroup;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "userUid='" + userUid + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", userNickname='" + userNickname + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", role=" + role +
                    '}';
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public String getUserAvatar() {
            return userAvatar;
        }
    }
}
