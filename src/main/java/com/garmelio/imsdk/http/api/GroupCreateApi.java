/*
 * Builds the group-creation request and describes its reply. The caller sets the acting user, the
 * owner's uid and nickname, and a list of Request entries, one per member to add, and getBodyType
 * makes the client send all of it as JSON to the createGroup path. The nested Response carries the
 * new group's id, name, avatar and two counts, plus a list of GroupMemberListDTO entries
 * describing each member.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupCreateApi
        implements IRequestApi, IRequestType {
    /**
     * userUid and ownerUid are separate fields and nothing here ties them together, so a caller
     * that wants the acting user to own the group must set both.
     */
    private String userUid;
    private String ownerUid;

    private String ownerNickname;
    /**
     * The setter stores the caller's list itself, so entries added to that list after the call are
     * still part of the request when it is sent.
     */
    private List<GroupCreateApi.Request> groupMemberParams;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public GroupCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupCreateApi setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
        return this;
    }

    public GroupCreateApi setOwnerNickname(String ownerNickname) {
        this.ownerNickname = ownerNickname;
        return this;
    }

    public GroupCreateApi setGroupMemberParams(List<GroupCreateApi.Request> groupMemberParams) {
        this.groupMemberParams = groupMemberParams;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/createGroup";
    }

    /**
     * One member to add, pairing a display nickname with a uid; the constructor requires both, and
     * the setters allow either to be replaced later.
     */
    public static class Request {
        private String nickName;
        private String userUid;

        public Request(String nickName, String userUid) {
            this.nickName = nickName;
            this.userUid = userUid;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        @Override
        public String toString() {
            // The output is labelled RequestGroupMember rather than Request, e.g.
            // RequestGroupMember{nickName='Ann', userUid='u1'}.
            return "RequestGroupMember{" +
                    "nickName='" + nickName + '\'' +
                    ", userUid='" + userUid + '\'' +
                    '}';
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    public static class Response {

        private String groupId;
        private String groupName;
        private String groupAvatar;
        /**
         * maxMemberCount and groupMemberCount are independent ints with no link to
         * groupMemberList.size(), and each reads 0 if the reply lacks it.
         */
        private int maxMemberCount;
        private int groupMemberCount;

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public void setGroupMemberCount(int groupMemberCount) {
            this.groupMemberCount = groupMemberCount;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        /**
         * Declared between methods but an ordinary field; it stays null when the reply has no
         * list, so callers must check before iterating.
         */
        private List<GroupMemberListDTO> groupMemberList;

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public String getGroupId() {
            return groupId;
        }

        public List<GroupMemberListDTO> getGroupMemberList() {
            return groupMemberList;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setMaxMemberCount(int maxMemberCount) {
            this.maxMemberCount = maxMemberCount;
        }

        public int getMaxMemberCount() {
            return maxMemberCount;
        }

        @Override
        public String toString() {
            // Prints the member list through each entry's own toString, so members appear in
            // GroupMemberListDTO{...} form; a null list prints as null.
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", maxMemberCount=" + maxMemberCount +
                    ", groupMemberCount=" + groupMemberCount +
                    ", groupMemberList=" + groupMemberList +
                    '}';
        }

        public int getGroupMemberCount() {
            return groupMemberCount;
        }

        public void setGroupMemberList(List<GroupMemberListDTO> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        /**
         * One member of the created group as the reply reports it, keeping the account nickname
         * and the in-group nickname as separate fields.
         */
        public static class GroupMemberListDTO {

            private String userUid;
            private String userAvatar;
            private String userNickname;
            private String nicknameInGroup;
            /**
             * role is a raw int; no constants for its values are defined here, and it reads 0 when
             * absent.
             */
            private int role;

            public void setRole(int role) {
                this.role = role;
            }

            public String getNicknameInGroup() {
                return nicknameInGroup;
            }

            public void setNicknameInGroup(String nicknameInGroup) {
                this.nicknameInGroup = nicknameInGroup;
            }

            public String getUserUid() {
                return userUid;
            }

            @Override
            public String toString() {
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        '}';
            }

            public String getUserNickname() {
                return userNickname;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            public int getRole() {
                return role;
            }
        }
    }
}
