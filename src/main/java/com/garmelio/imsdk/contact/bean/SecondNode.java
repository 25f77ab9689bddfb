/*
 * Leaf row of the node list, holding a friend, group or conversation with display data such as
 * names, avatar, pinyin, unread count, pin and mute flags, role and account status. Its identity
 * is one id resolved by getPeerUid, which both equals and hashCode use. Nodes built from different
 * sources therefore match when they point at the same peer. getNickNameOrRemark picks the name to
 * show.
 */
package com.garmelio.imsdk.contact.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.garmelio.imsdk.contact.R;

import java.util.List;
import java.util.Objects;

@Keep
public class SecondNode extends BaseNode {
    private static final String TAG = "ContactEntity";
    private Long id;
    private String myId; //所属账户uid
    private String userName;  //用户名称
    private String avatar; //头像
    private String headWearUrl; //头像挂件地址

    private String groupName;
    private String groupId;
    private String peerUid;

    public static final String USER_FILE_HELPER = "100002";

    /**
     * 好友uid
     */
    private String friendUserUID;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 拼音首字母
     */
    private String jianpin;
    /**
     * 拼音
     */
    private String pinyin;
    /**
     * 备注简介
     */
    private String descRemark;
    /**
     * 置顶标识
     */
    private int msgTop;
    /**
     * 消息屏蔽标识
     */
    private int msgNoPromt;
    private String nickname;
    private int userType;
    /**
     * 角色名称
     */
    private String roleName;
    /**
     * 角色名称英文
     */
    private String roleNameEn;
    /**
     * 是否设置免打扰
     */
    private boolean dnd;
    private String ugUuid;
    private String lastMsgId;
    private int unReadCount;
    /**
     * Type starts at -1 and, further down, enabled starts true. Field initializers run before the
     * constructor body wherever the field is declared, so the late declarations still apply.
     */
    private int type = -1;
    private long dialogTime;
    private int dialogType;
    private int onlineStatus = 0;
    /**
     * 账号状态
     */
    private int disableStatus;
    private long pinnedTime;

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getWord() {
        return word;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getMyId() {
        return myId;
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }


    /**
     * Display name by priority: a disabled account always shows the disabled-member string.
     * Otherwise it is the remark, else the nickname, else the user name, where a null or empty
     * value counts as missing. E.g. remarks "", nickname "nick", userName "user1" gives "nick".
     */
    public String getNickNameOrRemark() {
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) : TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nickname)) ? userName : nickname : remarks;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Always null, so the adapter treats this node as a leaf with nothing to expand.
     */
    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        return null;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    /**
     * The only constructor, so every node starts with just a title, and all other data is filled
     * in afterwards through the setters.
     */
    public SecondNode(String title) {
        this.title = title;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    /**
     * Two nodes are equal when getPeerUid gives the same string, whatever their type or other
     * fields, so a friend node and a conversation node for the same uid match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecondNode contactEntity = (SecondNode) o;
        return Objects.equals(getPeerUid(), contactEntity.getPeerUid());
    }

    /**
     * Independent of isStatusDisabled: a disabled account can still be enabled, and the two flags
     * are read separately.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getDescRemark() {
        return descRemark;
    }

    /**
     * Uses the same getPeerUid value as equals, which keeps equal nodes on one hash.
     */
    @Override
    public int hashCode() {
        return this.getPeerUid() != null ? this.getPeerUid().hashCode() : 0;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }


    public String getJianpin() {
        return jianpin;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getUserName() {
        return userName;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    /**
     * Only the status value 4 counts as disabled; any other value, including the default 0, is
     * treated as not disabled.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public String getRemarks() {
        return remarks;
    }

    public boolean isDnd() {
        return dnd;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Resolves the node's id by a fallback chain: an explicit peerUid, else friendUserUID, else
     * groupId, else the empty string, where null and empty both count as unset. E.g. peerUid null,
     * friendUserUID "", groupId "g7" returns "g7". The result is never null.
     */
    public String getPeerUid() {
        if (!TextUtils.isEmpty(peerUid)) {
            return peerUid;
        }
        return TextUtils.isEmpty(friendUserUID) ? (TextUtils.isEmpty(groupId) ? "" : groupId) : friendUserUID;
    }

    public Long getId() {
        return id;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserType() {
        return userType;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public int getType() {
        return type;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * Selection flag, false by default; equals ignores it, so a selected copy and an unselected
     * copy of the same peer still match.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 是否选中
     */
    private boolean isSelected = false;

    public String getGroupId() {
        return groupId;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    /**
     * 群头像
     */
    private String groupAvatar;
    private String word;
    private boolean enabled  = true;
    /**
     * Set only through the constructor; with no setter, the title cannot change afterwards.
     */
    private String title;
}
