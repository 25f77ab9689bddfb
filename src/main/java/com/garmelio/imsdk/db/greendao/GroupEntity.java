/*
 * Holds one group's data as the signed-in user sees it: the group profile, the user's role and
 * nickname in it, per-user message flags, permission switches, the member list and a notice.
 * Values arrive through the 25-argument constructor or through setters and leave through getters;
 * apart from toString there is no logic, validation or cross-field checking. Most boolean fields
 * can be read or written under more than one method name, and every such name touches the same
 * field. The two nested static classes carry a member's mute record and a group notice, and of the
 * three types only the notice overrides equals and hashCode.
 */
package com.garmelio.imsdk.db.greendao;

import androidx.annotation.Keep;

import com.garmelio.imsdk.netty.model.GroupMember;

import java.util.List;
import java.util.Objects;

@Keep
public class GroupEntity {

    private String myId; //我的Uid

    /*--------- 群信息 ----------*/
    private String groupId;//群Id
    private String groupAvatar;//群头像
    private String groupName;//群名称
    /**
     * A fresh no-argument instance holds 0, which matches neither listed state, so a test for 1
     * fails on an unset status.
     */
    private int groupStatus;//群状态 1正常 2解散
    /**
     * Stored on its own: nothing here keeps memberCount equal to the size of groupMemberList or at
     * most maxMemberCount, so each is updated separately.
     */
    private int memberCount;//群人数
    private String nicknameInGroup;//用户在群的昵称
    private boolean msgNoPromt;//收到消息是否保持提示音
    private boolean msgTop;//是否保持消息置顶
    /**
     * A fresh instance holds 0, which is none of the three listed roles.
     */
    private int userGroupRole;//用户群角色 1群主 2管理员 3群员
    private String userUid;//群主Id
    private String avatar;//用户在群的头像
    private long createTime; //创建时间戳
    private int maxMemberCount;//最大群成员数

    /**
     * In these flags the comments' 0 and 1 correspond to false and true; a no-argument instance
     * starts with every flag false.
     */
    private boolean isGroupChat;// 是否群，0-不是；1-是
    private boolean isNeedVerify;// 是否需要用户进行邀请验证，0-否；1-是
    private boolean isPrivateChat;// 是否私聊，0-否；1-是
    private boolean isNetCall;// 是否允许在私聊中语音/视频，0-否；1-是
    private boolean isMessageInform;// 接收私聊消息通知，0-不提示；1-提示
    private boolean isShowHistory;// 是否显示群成员历史消息，0-不显示；1-显示
    private boolean isActiveEnabled;//是否开启新群成员发言，0-不允许；1-允许

    private boolean isGroupInformStatus; //是否开启入群通告，0-未开启；1-开启

    private long localSendTime; // 最后一条消息的发送时间
    /**
     * Not a constructor parameter, so it stays null until setGroupMemberList runs; the setter
     * stores the caller's list itself, so later edits to that list show through here.
     */
    private List<GroupMember> groupMemberList;
    /**
     * Also outside the constructor and null until setGroupNotice is called.
     */
    private GroupNoticeDTO groupNotice;

    private boolean isShowQrCode;// 允许成员从群头像生成二维码，0-不允许；1-允许
    private boolean isCloseSearchUser;//禁止查找群，0-不开启；1-开启

    /**
     * Only setCanMsgTime writes this; both constructors leave it at 0, the value its comment
     * lists.
     */
    private long canMsgTime;//禁止发言时间，0-不允许；

    /**
     * Leaves every field at its Java default (null for strings, list and notice, 0 for numbers,
     * false for flags) for setters to fill in.
     */
    public GroupEntity(){
    }

    /**
     * Arguments are positional and many neighbours share a type: isGroupChat through
     * isGroupInformStatus are eight booleans in a row, twelve booleans in all, so swapping two
     * compiles silently and stores values in the wrong fields. groupMemberList, groupNotice and
     * canMsgTime are not parameters and keep their defaults.
     */
    public GroupEntity(String myId, String groupId, String groupAvatar, String groupName, int groupStatus, int memberCount, String nicknameInGroup,
                       boolean msgNoPromt, boolean msgTop, int userGroupRole, String userUid, String avatar, long createTime, int maxMemberCount, boolean isGroupChat, boolean isNeedVerify,
                       boolean isPrivateChat, boolean isNetCall, boolean isMessageInform, boolean isShowHistory, boolean isActiveEnabled, boolean isGroupInformStatus, long localSendTime,
                       boolean isShowQrCode, boolean isCloseSearchUser) {
        this.myId = myId;
        this.groupId = groupId;
        this.groupAvatar = groupAvatar;
        this.groupName = groupName;
        this.groupStatus = groupStatus;
        this.memberCount = memberCount;
        this.nicknameInGroup = nicknameInGroup;
        this.msgNoPromt = msgNoPromt;
        this.msgTop = msgTop;
        this.userGroupRole = userGroupRole;
        this.userUid = userUid;
        this.avatar = avatar;
        this.createTime = createTime;
        this.maxMemberCount = maxMemberCount;
        this.isGroupChat = isGroupChat;
        this.isNeedVerify = isNeedVerify;
        this.isPrivateChat = isPrivateChat;
        this.isNetCall = isNetCall;
        this.isMessageInform = isMessageInform;
        this.isShowHistory = isShowHistory;
        this.isActiveEnabled = isActiveEnabled;
        this.isGroupInformStatus = isGroupInformStatus;
        this.localSendTime = localSendTime;
        this.isShowQrCode = isShowQrCode;
        this.isCloseSearchUser = isCloseSearchUser;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    public void setMsgNoPromt(boolean msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setMsgTop(boolean msgTop) {
        this.msgTop = msgTop;
    }

    public void setUserGroupRole(int userGroupRole) {
        this.userGroupRole = userGroupRole;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setMaxMemberCount(int maxMemberCount) {
        this.maxMemberCount = maxMemberCount;
    }

    /**
     * Each setX from here to setActiveEnabled has a setIsX twin further down that writes the same
     * field, so callers may use either name and both must keep doing the same assignment.
     */
    public void setGroupChat(boolean groupChat) {
        isGroupChat = groupChat;
    }

    public void setNeedVerify(boolean needVerify) {
        isNeedVerify = needVerify;
    }

    public void setPrivateChat(boolean privateChat) {
        isPrivateChat = privateChat;
    }

    public void setNetCall(boolean netCall) {
        isNetCall = netCall;
    }

    public void setMessageInform(boolean messageInform) {
        isMessageInform = messageInform;
    }

    public void setActiveEnabled(boolean activeEnabled) {
        isActiveEnabled = activeEnabled;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public String getMyId() {
        return myId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    /**
     * getMsgNoPromt and isMsgNoPromt below return the same field, as do getMsgTop and isMsgTop.
     */
    public boolean getMsgNoPromt() {
        return msgNoPromt;
    }

    public boolean getMsgTop() {
        return msgTop;
    }

    public int getUserGroupRole() {
        return userGroupRole;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    /**
     * Every getIsX here except getIsShowHistory has an isX twin further down returning the same
     * field.
     */
    public boolean getIsGroupChat() {
        return isGroupChat;
    }

    public boolean getIsNeedVerify() {
        return isNeedVerify;
    }

    public boolean getIsPrivateChat() {
        return isPrivateChat;
    }

    public boolean getIsNetCall() {
        return isNetCall;
    }

    public boolean getIsMessageInform() {
        return isMessageInform;
    }

    public boolean getIsShowHistory() {
        return isShowHistory;
    }

    public boolean getIsActiveEnabled() {
        return isActiveEnabled;
    }

    public boolean getIsGroupInformStatus() {
        return isGroupInformStatus;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    /**
     * Returns the stored list reference, so a caller that modifies it changes this entity; null if
     * no list was ever set.
     */
    public List<GroupMember> getGroupMemberList() {
        return groupMemberList;
    }

    public void setGroupMemberList(List<GroupMember> groupMemberList) {
        this.groupMemberList = groupMemberList;
    }

    public GroupNoticeDTO getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(GroupNoticeDTO groupNotice) {
        this.groupNotice = groupNotice;
    }

    @Override
    public String toString() {
        // Includes every field, calling the member list's and the notice's own toString; a null
        // string prints as 'null' inside its quotes and a null list or notice as null. A large
        // member list makes this string long, and a new field shows here only if added by hand.
        return "GroupEntity{" +
                "myId='" + myId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupAvatar='" + groupAvatar + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupStatus=" + groupStatus +
                ", memberCount=" + memberCount +
                ", nicknameInGroup='" + nicknameInGroup + '\'' +
                ", msgNoPromt=" + msgNoPromt +
                ", msgTop=" + msgTop +
                ", userGroupRole=" + userGroupRole +
                ", userUid='" + userUid + '\'' +
                ", avatar='" + avatar + '\'' +
                ", createTime=" + createTime +
                ", maxMemberCount=" + maxMemberCount +
                ", isGroupChat=" + isGroupChat +
                ", isNeedVerify=" + isNeedVerify +
                ", isPrivateChat=" + isPrivateChat +
                ", isNetCall=" + isNetCall +
                ", isMessageInform=" + isMessageInform +
                ", isShowHistory=" + isShowHistory +
                ", isActiveEnabled=" + isActiveEnabled +
                ", isGroupInformStatus=" + isGroupInformStatus +
                ", localSendTime=" + localSendTime +
                ", groupMemberList=" + groupMemberList +
                ", groupNotice=" + groupNotice +
                ", isShowQrCode=" + isShowQrCode +
                ", isCloseSearchUser=" + isCloseSearchUser +
                ", canMsgTime=" + canMsgTime +
                '}';
    }

    public boolean isPrivateChat() {
        return isPrivateChat;
    }

    public boolean isGroupChat() {
        return isGroupChat;
    }

    public boolean isMsgNoPromt() {
        return msgNoPromt;
    }

    public boolean isMsgTop() {
        return msgTop;
    }

    public boolean isNeedVerify() {
        return isNeedVerify;
    }

    public boolean isMessageInform() {
        return isMessageInform;
    }

    public boolean isGroupInformStatus() {
        return isGroupInformStatus;
    }

    public boolean isActiveEnabled() {
        return isActiveEnabled;
    }

    public boolean isNetCall() {
        return isNetCall;
    }

    public void setIsGroupChat(boolean isGroupChat) {
        this.isGroupChat = isGroupChat;
    }

    public void setIsNeedVerify(boolean isNeedVerify) {
        this.isNeedVerify = isNeedVerify;
    }

    public void setIsPrivateChat(boolean isPrivateChat) {
        this.isPrivateChat = isPrivateChat;
    }

    public void setIsNetCall(boolean isNetCall) {
        this.isNetCall = isNetCall;
    }

    public void setIsMessageInform(boolean isMessageInform) {
        this.isMessageInform = isMessageInform;
    }

    /**
     * Unlike most flags, isShowHistory and isGroupInformStatus have only this setIs form of
     * setter.
     */
    public void setIsShowHistory(boolean isShowHistory) {
        this.isShowHistory = isShowHistory;
    }

    public void setIsActiveEnabled(boolean isActiveEnabled) {
        this.isActiveEnabled = isActiveEnabled;
    }

    public void setIsGroupInformStatus(boolean isGroupInformStatus) {
        this.isGroupInformStatus = isGroupInformStatus;
    }

    /**
     * isShowQrCode and getIsShowQrCode read one field, and setShowQrCode and setIsShowQrCode below
     * both write it.
     */
    public boolean isShowQrCode() {
        return isShowQrCode;
    }

    public boolean getIsShowQrCode() {
        return isShowQrCode;
    }

    public void setShowQrCode(boolean showQrCode) {
        isShowQrCode = showQrCode;
    }

    public void setIsShowQrCode(boolean showQrCode) {
        isShowQrCode = showQrCode;
    }

    /**
     * getCloseSearchUser and getIsCloseSearchUser return the same field; this flag has no isX
     * reader.
     */
    public boolean getCloseSearchUser() {
        return isCloseSearchUser;
    }

    public boolean getIsCloseSearchUser() {
        return isCloseSearchUser;
    }

    public void setCloseSearchUser(boolean closeSearchUser) {
        isCloseSearchUser = closeSearchUser;
    }

    public void setIsCloseSearchUser(boolean closeSearchUser) {
        isCloseSearchUser = closeSearchUser;
    }

    public long getCanMsgTime() {
        return canMsgTime;
    }

    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }

    /**
     * One member's mute record, built empty and filled by setters. Nothing checks that
     * startTimeMilli precedes endTimeMilli or how isForbidForever relates to the end time. It does
     * not override equals or hashCode, so two records for the same forbidUserUid are equal only
     * when they are the same object.
     */
    public static class GroupMemberForbidDTO {
        private long endTimeMilli;//禁言结束时间
        private long startTimeMilli;//禁言开始时间

        private String forbidUserUid;//禁言的用户uid
        private String forbidUserNickName;//禁言的用户昵称
        private String forbidUserIcon;//禁言的用户头像
        private boolean isForbidForever;//是否永久禁言
        private String roleName;//用户角色
        private String roleNameEn;//用户英文角色
        private String headWearUrl;//头像挂件

        private int roleId;//角色类型

        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        public void setForbidUserUid(String forbidUserUid) {
            this.forbidUserUid = forbidUserUid;
        }

        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public long getStartTimeMilli() {
            return startTimeMilli;
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public boolean isForbidForever() {
            return isForbidForever;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        public void setForbidUserNickName(String forbidUserNickName) {
            this.forbidUserNickName = forbidUserNickName;
        }

        public void setForbidUserIcon(String forbidUserIcon) {
            this.forbidUserIcon = forbidUserIcon;
        }

        public void setForbidForever(boolean forbidForever) {
            isForbidForever = forbidForever;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        @Override
        public String toString() {
            // Prints all ten fields; each string is quoted, so a null one appears as 'null'.
            return "GroupMemberForbidDTO{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", isForbidForever=" + isForbidForever +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", roleId=" + roleId +
                    '}';
        }
    }

    /**
     * A group notice whose identity is the pair groupId and noticeId: equals and hashCode ignore
     * content, status, topStatus and readStatus, so an edited or re-read copy counts as the same
     * notice.
     */
    public static class GroupNoticeDTO {
        private int status; // 状态码
        private String content;
        private String translateContent;
        private String groupId;
        private String noticeCreateUid;
        private String noticeCreateNickname;
        private String userHeader;
        private String noticeId;
        private long createTime;
        private int topStatus;// 状态：0-正常，1-顶置
        /**
         * A fresh instance holds 0, the default, which matches neither listed mark.
         */
        private int readStatus; // 是否标记了已读/不再提醒。1：标记已读；2：标记不再提醒

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTopStatus() {
            return topStatus;
        }

        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getTranslateContent() {
            return translateContent;
        }

        public String getGroupId() {
            return groupId;
        }

        /**
         * The accessors and toString spell this NickName while the field is noticeCreateNickname;
         * the names differ only in the case of one letter.
         */
        public String getNoticeCreateNickName() {
            return noticeCreateNickname;
        }

        public String getUserHeader() {
            return userHeader;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getNoticeCreateUid() {
            return noticeCreateUid;
        }

        public void setNoticeCreateUid(String noticeCreateUid) {
            this.noticeCreateUid = noticeCreateUid;
        }

        public void setNoticeCreateNickName(String noticeCreateNickname) {
            this.noticeCreateNickname = noticeCreateNickname;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            // Covers every field except noticeCreateUid.
            return "GroupNoticeDTO{" +
                    "content='" + content + '\'' +
                    ", translateContent='" + translateContent + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", noticeCreateNickName='" + noticeCreateNickname + '\'' +
                    ", userHeader='" + userHeader + '\'' +
                    ", noticeId='" + noticeId + '\'' +
                    ", createTime=" + createTime +
                    ", status=" + status +
                    ", topStatus=" + topStatus +
                    ", readStatus=" + readStatus +
                    '}';
        }

        @Override
        public int hashCode() {
            // Hashes exactly the two fields equals compares, so equal notices land in the same
            // hash bucket; Objects.hash accepts nulls. Changing the fields in one method but not
            // the other breaks HashSet and HashMap lookups.
            return Objects.hash(groupId, noticeId);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // getClass rather than instanceof, so an instance of a subclass never equals a plain
            // GroupNoticeDTO.
            if (o == null || getClass() != o.getClass()) return false;
            GroupNoticeDTO that = (GroupNoticeDTO) o;
            // Example: notices with groupId g1 and noticeId n1 but contents a and b are equal, so
            // adding the second to a HashSet holding the first returns false and the set keeps
            // content a. Objects.equals counts two null ids as matching.
            return Objects.equals(groupId, that.groupId) && Objects.equals(noticeId, that.noticeId);
        }
    }

}
