/*
 * Describes a request that invites users into a group. It carries the group id, a user uid, a
 * free-text description and a list of invitee entries. The chained setters fill these fields, and
 * the client library sends them as one JSON object to the fixed path. Request is the per-invitee
 * entry, pairing a nickname with a user uid.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupInvitePersonApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;
    private String inviteDesc;
    /**
     * Stored as the given list reference, not a copy, and null if the setter is never called. Each
     * element becomes a nested JSON object.
     */
    private List<Request> groupMemberParams;


    public GroupInvitePersonApi setGroupMemberParams(List<Request> groupMemberParams) {
        this.groupMemberParams = groupMemberParams;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/groupMemberInviteJoin";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupInvitePersonApi setInviteDesc(String inviteDesc) {
        this.inviteDesc = inviteDesc;
        return this;
    }

    public GroupInvitePersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupInvitePersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Each entry serializes as an object whose keys come from the field names nickName and
     * userUid.
     */
    public static class Request {

        private String nickName;
        private String userUid;

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * This is the only constructor, so every entry needs both values at creation. The setters
         * can overwrite either value afterwards.
         */
        public Request(String nickName, String userUid) {

            this.nickName = nickName;
            this.userUid = userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        @Override
        public String toString() {
            return "RequestGroupMember{" +
                    "nickName='" + nickName + '\'' +
                    ", userUid='" + userUid + '\'' +
                    '}';
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserUid() {
            return userUid;
        }
    }
}
