/*
 * Holds one message search hit: the matching MsgBean plus display data for its sender or group,
 * such as role names, head-wear url, group name and avatar, send time and whether the contact is
 * disabled. All members are plain accessors apart from isMe, which reads the sender flag from the
 * wrapped bean.
 */
package com.garmelio.imsdk.netty.model;

public class SearchMsgModel {
    private MsgBean mMsgBean;
    private String headWearUrl;
    private String roleName;
    private String groupName;
    /**
     * Stored separately from the bean; this class never reads it from mMsgBean.
     */
    private long sendTime;
    private String groupId;
    private boolean isGroup;
    private String groupAvatar;
    private boolean isContactDisabled;
    private String roleNameEn;

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public boolean isGroup() {
        return isGroup;
    }


    public MsgBean getMsgBean() {
        return mMsgBean;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public boolean isContactDisabled() {
        return isContactDisabled;
    }


    public String getRoleName() {
        return roleName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setMsgBean(MsgBean msgBean) {
        this.mMsgBean = msgBean;
    }


    public void setContactDisabled(boolean contactDisabled) {
        isContactDisabled = contactDisabled;
    }

    /**
     * Delegates to the bean's isMeSend, so calling it before setMsgBean throws a
     * NullPointerException.
     */
    public boolean isMe() {
        return getMsgBean().isMeSend();
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    /**
     * Only stored and returned here; it stays false until setInitialized(true) is called.
     */
    private boolean initialized;


    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
