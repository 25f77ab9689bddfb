/*
 * Holds one group as shown in the contact list, with its name, avatar, pin and mute settings,
 * status values and pinyin sort keys. generatePy derives pinyin, jianpin and word from groupName,
 * so it must run after the name is set and again whenever the name changes. equals and hashCode
 * use groupId alone, so collections keep one entry per group id regardless of the other fields.
 */
package com.garmelio.imsdk.contact.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Objects;

import unnamed.PinyinUtils;

@Keep
public class GroupEntity {

    private String groupId;
    private String groupName;
    private String groupAvatar;
    /**
     * 消息置顶
     */
    private int msgTop;
    /**
     * 免打扰
     */
    private int msgNoPromt;
    /**
     * 拼音
     */
    private String pinyin;
    /**
     * 简拼
     */
    private String jianpin;
    /**
     * Index key filled by generatePy; it falls back to "#" when conversion throws while the key is
     * still empty.
     */
    private String word;
    /**
     * 群状态
     */
    private int groupStatus;
    /**
     * 离开状态
     */
    private int leaveGroupStatus;


    public int getLeaveGroupStatus() {
        return leaveGroupStatus;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public String getGroupId() {
        return groupId;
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

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLeaveGroupStatus(int leaveGroupStatus) {
        this.leaveGroupStatus = leaveGroupStatus;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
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

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }


    /**
     * Unlike ContactEntity, there is no disabled-label case: the group name is the only source for
     * the keys.
     */
    public void generatePy() {
        try {
            pinyin = PinyinUtils.getPinyin(groupName);
            word = PinyinUtils.getWord(groupName);
            jianpin = PinyinUtils.getJianpin(groupName);

        } catch (Exception e) {
            // On an exception, only keys that are still empty get the fallbacks "9", "#" and "9";
            // values written before the throw remain.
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
        // Because getClass is compared, subclasses never equal a plain GroupEntity.
        if (obj == null || getClass() != obj.getClass()) return false;
        GroupEntity that = (GroupEntity) obj;
        // Two groups whose ids are both null are equal, and hashCode returns 0 for them to match.
        return Objects.equals(groupId, that.groupId);
    }

    @Override
    public int hashCode() {
        return groupId != null ? groupId.hashCode() : 0;
    }


    /**
     * Leaves the strings null and the ints 0; callers set the fields and then call generatePy.
     */
    public GroupEntity(){

    }

    /**
     * Sort keys are stored as passed; generatePy is not called.
     */
    public GroupEntity(String groupId, String groupName, String groupAvatar, int msgTop, int msgNoPromt, String pinyin, String jianpin, String word, int groupStatus, int leaveGroupStatus) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupAvatar = groupAvatar;
        this.msgTop = msgTop;
        this.msgNoPromt = msgNoPromt;
        this.pinyin = pinyin;
        this.jianpin = jianpin;
        this.word = word;
        this.groupStatus = groupStatus;
        this.leaveGroupStatus = leaveGroupStatus;
    }
}
