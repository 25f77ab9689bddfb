/*
 * Holds one contact as stored and shown in the contact list, and derives from it the name to
 * display and the pinyin keys used for sorting and indexing. getNickNameOrRemark and generatePy
 * choose the display name the same way: a disabled account gets a fixed label, otherwise a
 * non-empty remark wins over the nickname. generatePy must run after the name fields and
 * disableStatus are set, because it reads them once and stores pinyin, jianpin and word. equals
 * and hashCode use friendUserUID alone, so two records for the same friend match in sets and lists
 * even when their other fields differ.
 */
package com.garmelio.imsdk.contact.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.StringUtils;
import com.garmelio.imsdk.contact.R;

import java.util.Objects;

import unnamed.PinyinUtils;

@Keep
public class ContactEntity {
    private final static String TAG = "ContactEntity";


    /**
     * 文件助手，特殊处理
     */
    public final static String USER_FILE_HELPER = "100002";


    /**
     * Example: remarks "Boss" and nickname "Li" give "Boss"; remarks null or "" give "Li";
     * disableStatus 4 gives the disabled label whatever the names are.
     */
    public String getNickNameOrRemark() {
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) :
                TextUtils.isEmpty(remarks) ? nickname : remarks;
    }

    /**
     * Adds a last fallback: with empty remarks and an empty nickname, userName is returned.
     */
    public String getNickNameOrUserName() {
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) :
                TextUtils.isEmpty(remarks) ? TextUtils.isEmpty(nickname) ? userName : nickname : remarks;
    }

    /**
     * userType 1 marks a system user.
     */
    public boolean isUserTypeSystem() {
        return USER_TYPE_SYSTEM == userType;
    }

    /**
     * Requires both the system user type and the file helper UID; a contact with that UID but
     * another type is not treated as the file helper.
     */
    public boolean isUserFileHelper() {
        return USER_TYPE_SYSTEM == userType && friendUserUID.equals(USER_FILE_HELPER);
    }

    /**
     * 1:系统用户
     */
    private final static int USER_TYPE_SYSTEM = 1;


    /**
     * A new contact starts offline, since isOnline needs onlineStatus 1.
     */
    public ContactEntity() {
        onlineStatus = 0;
    }

    /**
     * Chooses the name the same way as getNickNameOrRemark, so the sort keys follow the shown
     * name; userName is never used here.
     */
    public void generatePy() {
        try {
            String itemName;
            if (isStatusDisabled()) {
                itemName = StringUtils.getString(R.string.member_status_disabled);
            } else if (TextUtils.isEmpty(remarks)) {
                itemName = nickname;
            } else {
                itemName = remarks;
            }
            pinyin = PinyinUtils.getPinyin(itemName);
            word = PinyinUtils.getWord(itemName);
            jianpin = PinyinUtils.getJianpin(itemName);

        } catch (Exception e) {
            // If PinyinUtils throws, only keys that are still empty get fixed fallbacks ("9" for
            // pinyin and jianpin, "#" for word); a key set before the exception is kept.
            if (TextUtils.isEmpty(pinyin)) {
                pinyin = "9";
            }
            if (TextUtils.isEmpty(word)) {
                word = "#";
            }
            if (TextUtils.isEmpty(jianpin)) {
                jianpin = "9";
            }
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Because getClass is compared, a subclass instance never equals a plain ContactEntity.
        if (obj == null || getClass() != obj.getClass()) return false;
        ContactEntity that = (ContactEntity) obj;
        // Only friendUserUID is compared, so two entries whose UIDs are both null are equal.
        return Objects.equals(friendUserUID, that.friendUserUID);
    }


    @Override
    public int hashCode() {
        // Matches equals: a null UID hashes to 0, so all entries without a UID share one bucket.
        return friendUserUID != null ? friendUserUID.hashCode() : 0;
    }

    private String friendUserUID;
    private String nickname;
    private String remarks;
    private String descRemark;
    private String userName;
    private String avatar;
    /**
     * 消息置顶
     */
    private int msgTop;
    /**
     * 免打扰
     */

    private int msgNoPromt;
    /**
     * generatePy normally fills pinyin, jianpin and word, but the setters and the full constructor
     * can store other values directly.
     */
    private String pinyin;
    private String jianpin;
    private String word;

    /**
     * isStatusDisabled treats only the value 4 as disabled, and that swaps in the disabled label
     * for both names and sort keys.
     */
    private int disableStatus;

    /**
     * 头像挂件url
     */
    private String headWearUrl;

    /**
     * 用户在线情况
     */
    private int onlineStatus;

    /**
     * 用户类型
     */
    private int userType;

    private String ugUuid;

    /**
     * 角色名称
     */
    private String roleName;

    /**
     * 角色英文名称
     */
    private String roleNameEn;

    /**
     * status and roleId are Integer, so they can be null, unlike the int fields, which default to
     * 0.
     */
    private Integer status;

    private Integer roleId;

    /**
     * Stored as given; generatePy neither reads nor writes nicknamePinyin or remarksPinyin.
     */
    private String nicknamePinyin;

    private String remarksPinyin;

    private String latestIp;

    private String latestArea;

    /**
     * 禁言时间
     */
    private long canMsgTime;

    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    /**
     * Only onlineStatus 1 counts as online; every other value means offline.
     */
    public boolean isOnline() {
        return onlineStatus == 1;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getJianpin() {
        return jianpin;
    }

    public String getWord() {
        return word;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public int getUserType() {
        return userType;
    }

    public long getCanMsgTime() {
        return canMsgTime;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }

    public void setNicknamePinyin(String nicknamePinyin) {
        this.nicknamePinyin = nicknamePinyin;
    }

    public void setRemarksPinyin(String remarksPinyin) {
        this.remarksPinyin = remarksPinyin;
    }

    public String getDescRemark() {
        return descRemark;
    }

    public String getNicknamePinyin() {
        return nicknamePinyin;
    }

    public String getRemarksPinyin() {
        return remarksPinyin;
    }

    public void setLatestIp(String latestIp) {
        this.latestIp = latestIp;
    }

    public String getLatestIp() {
        return latestIp;
    }

    public void setLatestArea(String latestArea) {
        this.latestArea = latestArea;
    }

    public String getLatestArea() {
        return latestArea;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    /**
     * Copies every argument without calling generatePy, so sort keys are used as passed and
     * onlineStatus comes from the caller instead of defaulting to 0; canMsgTime is not a parameter
     * and stays 0.
     */
    public ContactEntity(String friendUserUID, String nickname, String remarks, String descRemark, String userName, String avatar, int msgTop, int msgNoPromt, String pinyin, String jianpin, String word, int disableStatus, int userType, int onlineStatus, String ugUuid, String roleName, String roleNameEn, String headWearUrl, Integer status, Integer roleId, String nicknamePinyin, String remarksPinyin, String latestIp, String latestArea) {
        this.friendUserUID = friendUserUID;
        this.nickname = nickname;
        this.remarks = remarks;
        this.descRemark = descRemark;
        this.userName = userName;
        this.avatar = avatar;
        this.msgTop = msgTop;
        this.msgNoPromt = msgNoPromt;
        this.pinyin = pinyin;
        this.jianpin = jianpin;
        this.word = word;
        this.disableStatus = disableStatus;
        this.userType = userType;
        this.onlineStatus = onlineStatus;
        this.ugUuid = ugUuid;
        this.roleName = roleName;
        this.roleNameEn = roleNameEn;
        this.headWearUrl = headWearUrl;
        this.status = status;
        this.roleId = roleId;
        this.nicknamePinyin = nicknamePinyin;
        this.remarksPinyin = remarksPinyin;
        this.latestIp = latestIp;
        this.latestArea = latestArea;
    }
}
