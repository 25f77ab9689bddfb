/*
 * Turns a received recall payload into display flags for the chat UI. fromJson parses the
 * BackDelMessage bytes of a MsgBean and copies its message id. For group messages (mode 1) it also
 * works out which user was acted on, whether that is the local user, a display name for them,
 * whether the local user counts as owner or admin, and whether the notice is shown. Non-group
 * messages are always shown. Readers use the getters after fromJson returns.
 */
package com.garmelio.imsdk.netty.model;

import android.text.TextUtils;

import com.garmelio.imsdk.proto.message.BackDelMessage;

import unnamed.GroupUtil;
import unnamed.ImSdk;
import unnamed.MessageManager;

//撤回消息
public class BackMsgContent {
    /**
     * Message id taken from the BackDelMessage payload; set on every successfully parsed payload.
     */
    private String sMsgId;

    //额外的
    private boolean isGroupOperate;         //是否群主操作
    /**
     * Taken from the payload's ext field; stays null outside group mode or when ext is empty.
     */
    private String groupOperatedId;         //被 群的操作者 操作的用户的 userId
    private String groupOperatedNick;       //被 群的操作者 操作的用户的 昵称
    /**
     * Stays false unless the SDK config and its user id are both present and equal
     * groupOperatedId.
     */
    private boolean isSelfBeOperated;       //如果是群主操作，操作的是自己
    private boolean isSelfRoleOwner;        //自己是否是群主

    private boolean isShow;    //是否要显示群主/管理 撤回消息

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public void setGroupOperatedNick(String groupOperatedNick) {
        this.groupOperatedNick = groupOperatedNick;
    }

    public void setGroupOperatedId(String groupOperatedId) {
        this.groupOperatedId = groupOperatedId;
    }

    public String getGroupOperatedNick() {
        return groupOperatedNick;
    }

    @Override
    public String toString() {
        return "BackMsgContent{" +
                "sMsgId='" + sMsgId + '\'' +
                ", isGroupOperate=" + isGroupOperate +
                ", groupOperatedId='" + groupOperatedId + '\'' +
                ", groupOperatedNick='" + groupOperatedNick + '\'' +
                ", isSelfBeOperated=" + isSelfBeOperated +
                ", isSelfRoleOwner=" + isSelfRoleOwner +
                ", isShow=" + isShow +
                '}';
    }

    public boolean isSelfRoleOwner() {
        return isSelfRoleOwner;
    }

    public void setSelfRoleOwner(boolean selfRoleOwner) {
        isSelfRoleOwner = selfRoleOwner;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    public boolean isSelfBeOperated() {
        return isSelfBeOperated;
    }

    public void setSelfBeOperated(boolean selfBeOperated) {
        isSelfBeOperated = selfBeOperated;
    }

    /**
     * Returns null if parsing or any later step throws, so callers must check the result. Example:
     * a group bean whose payload has ext "u1" and inform switch 2 yields isGroupOperate true,
     * groupOperatedId "u1" and isShow false without consulting shouldShowInform.
     */
    public static BackMsgContent fromJson(MsgBean bean) {
        try {
            BackDelMessage backDelMessage = BackDelMessage.parseFrom(bean.getContentByte());
            BackMsgContent backMsgContent = new BackMsgContent();
            backMsgContent.setsMsgId(backDelMessage.getSMsgId());

            // message mode 1: group message
            if (bean.getMessage_mode() == 1) {

                String groupOperatedId = backDelMessage.getExt();
                // An empty ext leaves every operator field at its default.
                if (!TextUtils.isEmpty(groupOperatedId)) {
                    backMsgContent.setGroupOperate(true);
                    backMsgContent.setGroupOperatedId(groupOperatedId);
                    if (ImSdk.getInstance().getConfig() != null && ImSdk.getInstance().getConfig().getUserId() != null)
                        backMsgContent.setSelfBeOperated(ImSdk.getInstance().getConfig().getUserId().equals(groupOperatedId));

                    try {
                        // If the lookup throws, or yields null so that the next line throws, the
                        // catch below falls back to an empty name.
                        GroupMember member = MessageManager.getInstance().findGroupMember(bean.getTargetId(), groupOperatedId);
                        // Name precedence: remarks, then the in-group nickname, then the sender
                        // nickname of the bean.
                        String name = !TextUtils.isEmpty(member.getRemarks()) ? member.getRemarks() : (TextUtils.isEmpty(member.getNicknameInGroup()) ? bean.getFromNickName() : member.getNicknameInGroup());
                        backMsgContent.setGroupOperatedNick(name);
                    } catch (Exception e) {
                        backMsgContent.setGroupOperatedNick("");
                    }

                    // Inform switch 0 marks the local user as owner without asking GroupUtil; any
                    // other value defers to GroupUtil.isSelfAdmin for this group.
                    if (backDelMessage.getInformSwitch() == 0) backMsgContent.setSelfRoleOwner(true);
                    else backMsgContent.setSelfRoleOwner(GroupUtil.isSelfAdmin(bean.getTargetId()));
                }
                // Switch 2 hides the notice outright; other values let GroupUtil decide from the
                // switch and the inform uid list. This runs even when ext is empty.
                if (backDelMessage.getInformSwitch() == 2) backMsgContent.setShow(false);
                else backMsgContent.setShow(GroupUtil.shouldShowInform(backDelMessage.getInformSwitch(), backDelMessage.getInformUidList()));
            } else {
                backMsgContent.setShow(true);
            }

            return backMsgContent;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public boolean isGroupOperate() {
        return isGroupOperate;
    }

    public void setGroupOperate(boolean groupOperate) {
        isGroupOperate = groupOperate;
    }

    public boolean isShow() {
        return isShow;
    }

    public String getGroupOperatedId() {
        return groupOperatedId;
    }
}
