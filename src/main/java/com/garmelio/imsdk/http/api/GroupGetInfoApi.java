/*
 * Describes one request that fetches a group's details, and the shape of the reply. The caller
 * fills groupId and userUid through the chained setters. The client library then takes the path
 * from getApi and the encoding from getBodyType. The reply is mapped onto Response and its two
 * nested holders: group-level values, one notice object and a list of member entries. No logic
 * runs here beyond storing and returning values, so the field names themselves act as the contract
 * for both the request body and the reply.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * Acts as both the path provider and the body source: the two private fields below are what the
 * JSON body is built from, while the interfaces only supply the path and the encoding.
 */
public class GroupGetInfoApi implements IRequestApi, IRequestType {

    /**
     * Goes out under the key groupId. Nothing here checks it, so it stays null and is sent that
     * way unless setGroupId runs first.
     */
    private String groupId;
    /**
     * Goes out under the key userUid. Like groupId, it is null until its setter is called.
     */
    private String userUid;


    /**
     * Returns this so calls chain, as in new GroupGetInfoApi().setGroupId(g).setUserUid(u). The
     * two setters can run in either order because each writes only its own field.
     */
    public GroupGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupGetInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }


    /**
     * A fixed relative path that the client library joins to its configured base address. If the
     * endpoint moves, only this string needs to change.
     */
    @NonNull


    @Override
    public String getApi() {
        return "/biz/group/getGroupInfo";
    }

    /**
     * Asks for the fields to be encoded as one JSON object rather than as form parameters.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }



    /**
     * Filled from the reply by matching JSON keys to these field names. If a field is renamed
     * without the key changing, that field silently keeps its default: null, 0 or 0L.
     */
    public static class Response {

        private String groupId;
        private String groupName;
        private String groupAvatar;
        private String nicknameInGroup;
        private String userUid;
        private String avatar;
        /**
         * The status and toggle values arrive as plain ints. Nothing in this class limits their
         * range or gives meaning to particular numbers, so callers compare raw values.
         */
        private int groupStatus;
        private int memberCount;
        /**
         * The spelling msgNoPromt is the key that is matched, so the reply must use exactly that
         * spelling for the value to land here.
         */
        private int msgNoPromt;
        private int msgTop;
        private int userGroupRole;
        private int userInGroup;
        private int isNeedVerify;
        private int isPrivateChat;
        private int isNetCall;
        private int isMessageInform;
        private int isShowHistory;
        private int groupInformStatus;
        private int isShowQrCode;
        private int closeSearchUser;
        /**
         * A single nested object that stays null unless the reply carries a groupNotice object.
         * Check for null before reading its content.
         */
        private GroupNoticeDTO groupNotice;
        /**
         * Held as a long, so values beyond the int range survive intact. No code here converts or
         * compares it.
         */
        private long canMsgTime;
        private int isActiveEnabled;
        /**
         * Stays null, not empty, when the reply has no member list. Check for null before
         * iterating.
         */
        private List<GroupMemberListDTO> groupMemberList;



        /**
         * Stores the given list reference without copying it, so later changes to that list show
         * through getGroupMemberList.
         */
        public void setGroupMemberList(List<GroupMemberListDTO> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public int getIsShowHistory() {
            return isShowHistory;
        }

        public int getIsMessageInform() {
            return isMessageInform;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public void setIsNetCall(int isNetCall) {
            this.isNetCall = isNetCall;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getIsNeedVerify() {
            return isNeedVerify;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setIsMessageInform(int isMessageInform) {
            this.isMessageInform = isMessageInform;
        }

        public void setIsPrivateChat(int isPrivateChat) {
            this.isPrivateChat = isPrivateChat;
        }

        public int getIsActiveEnabled() {
            return isActiveEnabled;
        }

        /**
         * Returns the stored reference itself, so edits to the returned list change this
         * Response's member list too.
         */
        public List<GroupMemberListDTO> getGroupMemberList() {
            return groupMemberList;
        }

        public void setIsShowQrCode(int isShowQrCode) {
            this.isShowQrCode = isShowQrCode;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public int getMsgTop() {
            return msgTop;
        }

        /**
         * Builds a single-line dump for logging. The notice and each member entry print through
         * their own toString, so a large member list makes a very long line. A null notice or list
         * prints as the word null instead of throwing, because string concatenation handles null.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", userUid='" + userUid + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", groupStatus=" + groupStatus +
                    ", memberCount=" + memberCount +
                    ", msgNoPromt=" + msgNoPromt +
                    ", msgTop=" + msgTop +
                    ", userGroupRole=" + userGroupRole +
                    ", userInGroup=" + userInGroup +
                    ", isNeedVerify=" + isNeedVerify +
                    ", isPrivateChat=" + isPrivateChat +
                    ", isNetCall=" + isNetCall +
                    ", isMessageInform=" + isMessageInform +
                    ", isShowHistory=" + isShowHistory +
                    ", groupInformStatus=" + groupInformStatus +
                    ", isShowQrCode=" + isShowQrCode +
                    ", closeSearchUser=" + closeSearchUser +
                    ", groupMemberList=" + groupMemberList +
                    ", groupNotice=" + groupNotice +
                    ", canMsgTime=" + canMsgTime +
                    '}';
        }

        public void setIsActiveEnabled(int isActiveEnabled) {
            this.isActiveEnabled = isActiveEnabled;
        }

        public int getCloseSearchUser() {
            return closeSearchUser;
        }

        public void setNicknameInGroup(String nicknameInGroup) {
            this.nicknameInGroup = nicknameInGroup;
        }

        public int getIsShowQrCode() {
            return isShowQrCode;
        }

        /**
         * Returns the raw long exactly as received, with no unit conversion.
         */
        public long getCanMsgTime() {
            return canMsgTime;
        }

        public void setIsShowHistory(int isShowHistory) {
            this.isShowHistory = isShowHistory;
        }

        public void setUserGroupRole(int userGroupRole) {
            this.userGroupRole = userGroupRole;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setGroupInformStatus(int groupInformStatus) {
            this.groupInformStatus = groupInformStatus;
        }

        /**
         * Returns the same nested object held by this Response, not a copy, so setters called on
         * it change what this Response reports.
         */
        public GroupNoticeDTO getGroupNotice() {
            return groupNotice;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getUserGroupRole() {
            return userGroupRole;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public void setIsNeedVerify(int isNeedVerify) {
            this.isNeedVerify = isNeedVerify;
        }

        public void setGroupNotice(GroupNoticeDTO groupNotice) {
            this.groupNotice = groupNotice;
        }

        public void setCloseSearchUser(int closeSearchUser) {
            this.closeSearchUser = closeSearchUser;
        }

        /**
         * Returns the count as sent. It is never recomputed from groupMemberList, so the two can
         * differ, for example memberCount 50 alongside a list of 10 entries.
         */
        public int getMemberCount() {
            return memberCount;
        }

        public int getGroupInformStatus() {
            return groupInformStatus;
        }

        public int getIsPrivateChat() {
            return isPrivateChat;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setCanMsgTime(long canMsgTime) {
            this.canMsgTime = canMsgTime;
        }

        public int getUserInGroup() {
            return userInGroup;
        }

        public int getIsNetCall() {
            return isNetCall;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public void setUserInGroup(int userInGroup) {
            this.userInGroup = userInGroup;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }



        /**
         * Holds the group's notice. It is filled key by field name, just like the outer Response.
         */
        public static class GroupNoticeDTO {

            private String content;
            /**
             * Kept as a separate field from content. Nothing here derives one from the other, so
             * either can be null while the other is set.
             */
            private String translateContent;
            private String groupId;
            private String noticeCreateNickName;
            private String noticeId;
            /**
             * A raw long timestamp value copied from the reply. This class does no parsing or
             * formatting of it.
             */
            private long createTime;
            /**
             * Both status and topStatus are plain ints. Nothing here restricts their values.
             */
            private int status;
            private int topStatus;

            public String getTranslateContent() {
                return translateContent;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getNoticeCreateNickName() {
                return noticeCreateNickName;
            }

            public void setTopStatus(int topStatus) {
                this.topStatus = topStatus;
            }

            public String getContent() {
                return content;
            }

            public void setTranslateContent(String translateContent) {
                this.translateContent = translateContent;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStatus() {
                return status;
            }

            public long getCreateTime() {
                return createTime;
            }


            /**
             * Uses the same null-tolerant concatenation as the outer dump. When a Response is
             * printed, this text appears nested inside it.
             */
            @Override
            public String toString() {
                return "GroupNoticeDTO{" +
                        "content='" + content + '\'' +
                        "translateContent='" + translateContent + '\'' +
                        ", groupId='" + groupId + '\'' +
                        ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                        ", noticeId='" + noticeId + '\'' +
                        ", createTime=" + createTime +
                        ", status=" + status +
                        ", topStatus=" + topStatus +
                        '}';
            }

            public int getTopStatus() {
                return topStatus;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }


            public void setNoticeCreateNickName(String noticeCreateNickName) {
                this.noticeCreateNickName = noticeCreateNickName;
            }
        }

        /**
         * One entry of groupMemberList. Each entry is filled independently from its own JSON
         * object in the list.
         */
        public static class GroupMemberListDTO {

            private String userUid;
            private String userAvatar;
            private String userNickname;
            private String nicknameInGroup;
            /**
             * role and roleId are separate ints. Nothing here keeps them consistent, so each is
             * whatever the reply sent.
             */
            private int role;

            private int roleId;
            private String remarks;
            /**
             * roleName and roleNameEn are two independent text fields. Setting one leaves the
             * other unchanged.
             */
            private String roleName;
            private String roleNameEn;
            /**
             * Kept as a plain String. This class never parses or validates it as an address.
             */
            private String headWearUrl;

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public String getRemarks() {
                return remarks;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setNicknameInGroup(String nicknameInGroup) {
                this.nicknameInGroup = nicknameInGroup;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getUserNickname() {
                return userNickname;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public int getRole() {
                return role;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public String getNicknameInGroup() {
                return nicknameInGroup;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            /**
             * roleName, roleNameEn and headWearUrl print without surrounding quotes, unlike the
             * earlier string fields, so a null and the text null look the same in this output.
             */
            @Override
            public String toString() {
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        ", roleName=" + roleName +
                        ", roleNameEn=" + roleNameEn +
                        ", headWearUrl=" + headWearUrl +
                        '}';
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getUserUid() {
                return userUid;
            }
        }
    }
}
