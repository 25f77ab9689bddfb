/*
 * Holds contact-invite list sections. Each ContactInviteBean is one titled section with a type, an
 * expanded flag, a selected flag and a list of InviteChildBean rows. InviteChildBean is a flat
 * record for a contact, group or conversation row, and its getters also derive a display name and
 * a peer id through fallbacks. ContactSelectVO reads these rows back from JSON and maps each row's
 * type and dialogType to a contact or group selection.
 */
package com.garmelio.im.chat.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.StringUtils;
import com.garmelio.imsdk.contact.R;

import java.util.List;

@Keep
public class ContactInviteBean {

    /**
     * Section kinds for type; setType accepts any int, so these values are not enforced. The same
     * numbers 0, 1 and 2 are the InviteChildBean type values that ContactSelectVO's JSON
     * conversion branches on.
     */
    public final static int INVITE_LIST_NEARLY = 0;
    public final static int INVITE_LIST_SUBSET = 1;
    public final static int INVITE_LIST_GROUP = 2;

    private String title;
    private int type;
    /**
     * Starts false, and only setShowChiled changes it; within this class nothing reads it except
     * its getter.
     */
    private boolean showChiled = false;
    private boolean isSelected = false;

    /**
     * Rows of the section; this stays null until setList is called, so readers must handle a
     * missing list.
     */
    private List<InviteChildBean> list;

    public List<InviteChildBean> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setList(List<InviteChildBean> list) {
        this.list = list;
    }

    public boolean isShowChiled() {
        return showChiled;
    }

    public void setShowChiled(boolean showChiled) {
        this.showChiled = showChiled;
    }

    /**
     * One row, filled through setters or by a JSON parser. Getters return the stored value
     * unchanged, except getNickNameOrRemark, getPeerUid and isStatusDisabled, which derive their
     * results from other fields.
     */
    @Keep
    public static class InviteChildBean {
        private static final String TAG = "ContactEntity";
        public static final String USER_FILE_HELPER = "100002";//文件助手的id

        /**
         * A boxed Long, so it can be null, unlike the int and long fields, which default to 0.
         */
        private Long id;
        private String pinyin;
        private String jianpin;//简拼
        private String word;

        private String myId;
        /**
         * Second choice in getPeerUid, used when peerUid is empty.
         */
        private String friendUserUID; //好友ID
        private String ugUuid;

        /**
         * Last fallback in getPeerUid, and read directly by ContactSelectVO for rows of type 2.
         */
        private String groupId;
        private String userName;//好友名字
        private String nickname; //用户昵称
        /**
         * Takes priority over nickname and userName in getNickNameOrRemark whenever it is
         * non-empty.
         */
        private String remarks; //备注
        private String descRemark; //详情备注
        private String avatar; //用户头像
        private String groupAvatar;
        private String headWearUrl; //头像挂件
        private String groupName; //群名称
        private int dialogType;//0为私聊，其他为群聊
        private int userType;//用户类型
        private String peerUid;
        private String lastMsgId;

        private boolean dnd;

        /**
         * Per-row selection flag, separate from the section's isSelected in the outer class;
         * setting one does not change the other.
         */
        private boolean isSelected = false;

        private int onlineStatus = 0;
        private int disableStatus = 0;//为4时已封号

        /**
         * Defaults to -1, which matches none of the 0, 1 or 2 cases that ContactSelectVO's JSON
         * conversion handles. A row parsed without a type therefore keeps -1 and is skipped there.
         */
        private int type = -1;// entityType

        private String roleName;//角色名字(中文)
        private String roleNameEn;//角色名字（英文）

        //新消息数量
        private int unReadCount;
        private long dialogTime;
        private long pinnedTime;
        //是否设置免打扰
        private int msgNoPromt;
        //是否置顶
        private int msgTop;

        public void setPinnedTime(long pinnedTime) {
            this.pinnedTime = pinnedTime;
        }

        /**
         * 已封号时返回封号提示，否则依次取备注、昵称、用户名
         */
        public String getNickNameOrRemark() {
            // TextUtils.isEmpty treats null and "" alike. Example: disableStatus 4 returns the
            // disabled-member string from resources. Otherwise remarks "Boss" wins; with remarks
            // empty and nickname "Amy" the result is "Amy"; with both empty it returns userName,
            // which may itself be null.
            return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled)
                    : (TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nickname) ? userName : nickname) : remarks);
        }


        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setLastMsgId(String lastMsgId) {
            this.lastMsgId = lastMsgId;
        }

        public int getDisableStatus() {
            return disableStatus;
        }

        public long getDialogTime() {
            return dialogTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getJianpin() {
            return jianpin;
        }

        public String getUgUuid() {
            return ugUuid;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setUgUuid(String ugUuid) {
            this.ugUuid = ugUuid;
        }

        public int getType() {
            return type;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public long getPinnedTime() {
            return pinnedTime;
        }

        public int getDialogType() {
            return dialogType;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public void setDnd(boolean dnd) {
            this.dnd = dnd;
        }

        public String getWord() {
            return word;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public Long getId() {
            return id;
        }

        public void setJianpin(String jianpin) {
            this.jianpin = jianpin;
        }

        public void setDialogType(int dialogType) {
            this.dialogType = dialogType;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setPeerUid(String peerUid) {
            this.peerUid = peerUid;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getDescRemark() {
            return descRemark;
        }

        public String getLastMsgId() {
            return lastMsgId;
        }

        public String getUserName() {
            return userName;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public String getMyId() {
            return myId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public int getUserType() {
            return userType;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public boolean isStatusDisabled() {
            // 4 is the only value treated as disabled; any other value, including the default 0,
            // counts as active.
            return disableStatus == 4;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public boolean isDnd() {
            return dnd;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        public void setMyId(String myId) {
            this.myId = myId;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setDialogTime(long dialogTime) {
            this.dialogTime = dialogTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setDescRemark(String descRemark) {
            this.descRemark = descRemark;
        }

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public String getPeerUid() {
            // Falls back from peerUid to friendUserUID to groupId, skipping null or empty values.
            // Example: peerUid "" with friendUserUID "u1" returns "u1". If all three are empty it
            // returns groupId as stored, which may be null or "".
            return TextUtils.isEmpty(peerUid) ? (TextUtils.isEmpty(friendUserUID) ? groupId : friendUserUID) : peerUid;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
