/*
 * Group member record holding identity, role, friend flag, disable status and activity scores,
 * with helpers that pick a display name. The name helpers share one precedence, remarks then
 * in-group nickname then user nickname, except getRealSendName, which skips remarks. Identity for
 * equals and hashCode is userUid alone, so collections treat two records of the same user as one
 * even if other fields differ. It is Serializable and marked @Keep, so its class and members
 * survive code shrinking.
 */
package com.garmelio.imsdk.netty.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Objects;

@Keep
public class GroupMember implements Serializable {

    private int isDel;
    private int roleId;
    private long latestUpdateTime;

    /**
     * The only field equals and hashCode use; changing it on a member held in a HashSet or as a
     * HashMap key leaves it in the wrong bucket.
     */
    private String userUid;
    private String userName;
    private String userAvatar;

    private String userNickname;
    private String nicknameInGroup;
    private String remarks;

    /**
     * -1 until setRole is called.
     */
    private int role = -1;
    private boolean areMyFriend;   //true - 我的好友

    private String joinTime;

    /**
     * Compared against 4 by isStatusDisabled; any other value counts as enabled.
     */
    private int disableStatus;     //4 -- disabled
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;


    //活跃值相关
    private long activityScore;     //活跃度（总）
    private long dailyScore;        //活跃度（天）

    public int getRole() {
        return role;
    }

    public long getActivityScore() {
        return activityScore;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public long getDailyScore() {
        return dailyScore;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    /**
     * Resolves the name with the same precedence as getRealShowName and returns the same value.
     */
    public String getRealShowNameWithDisabledStatus(){
        String str = "";

        if (TextUtils.isEmpty(remarks)) {
            if (TextUtils.isEmpty(nicknameInGroup)) str = userNickname;
            else  str = nicknameInGroup;
        }
        else str = remarks;

        return str;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Example: remarks null, nicknameInGroup "Ann",
     * userNickname "ann_1" gives "Ann"; with remarks "Boss" it gives "Boss". Returns null when
     * remarks and nicknameInGroup are empty and userNickname is null.
     */
    public String getRealShowName(){
        String str = "";
        if (TextUtils.isEmpty(remarks)) {
            if (TextUtils.isEmpty(nicknameInGroup)) str = userNickname;
            else str = nicknameInGroup;
        }
        else str = remarks;

        return str;
    }

    /**
     * Same order as getRealShowName written with the remarks test first; both return the same
     * value.
     */
    public String getShowNickName(){
        String str = "";
        if (!TextUtils.isEmpty(remarks)) {
            str = remarks;
        } else {
            if (TextUtils.isEmpty(nicknameInGroup)) str = userNickname;
            else str = nicknameInGroup;
        }

        return str;

    }

    /**
     * Leaves out remarks: with remarks "Boss" and nicknameInGroup "Ann" this still returns "Ann",
     * and it falls back to userNickname when the in-group nickname is empty.
     */
    public String getRealSendName(){
        return TextUtils.isEmpty(nicknameInGroup)?userNickname:nicknameInGroup;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public boolean isAreMyFriend() {
        return areMyFriend;
    }

    public void setAreMyFriend(boolean areMyFriend) {
        this.areMyFriend = areMyFriend;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public long getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setLatestUpdateTime(long latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Exact class match means an instance of a subclass never equals a plain GroupMember.
        if (obj == null || getClass() != obj.getClass()) return false;
        GroupMember groupMember = (GroupMember) obj;
        // Two members with null userUid compare equal because Objects.equals treats two nulls as
        // equal.
        return Objects.equals(userUid,groupMember.userUid);
    }

    @Override
    public int hashCode() {
        // Hashes only userUid to stay consistent with equals.
        return Objects.hash(userUid);
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public boolean isStatusDisabled(){
        return disableStatus == 4;
    }

    @Override
    public String toString() {
        return "GroupMember{" +
                "userUid='" + userUid + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", nicknameInGroup='" + nicknameInGroup + '\'' +
                ", remarks='" + remarks + '\'' +
                ", role=" + role +
                ", areMyFriend=" + areMyFriend +
                ", joinTime='" + joinTime + '\'' +
                ", disableStatus=" + disableStatus +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", headWearUrl='" + headWearUrl + '\'' +
                ", isDel=" + isDel +
                ", roleId=" + roleId +
                ", latestUpdateTime=" + latestUpdateTime +
                ", activityScore=" + activityScore +
                ", dailyScore=" + dailyScore +
                '}';
    }
}
