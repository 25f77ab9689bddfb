/*
 * Runs off the main thread. When asked to refresh, or when MessageManager has no cached group, it
 * fetches the group from the server and saves it with saveGroup. In every case the member list is
 * then read back from the local table, stored in GroupMemberCache and delivered on the main
 * thread. Failure is reported only when the fetch failed and the local table is empty, so stale
 * local members win over an error.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.GroupEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupGetInfoApi;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.hjq.http.model.ResponseClass;
import java.util.List;

/**
 * 群成员列表：refresh 时先从服务器（GroupGetInfoApi）取群和成员存库，失败或不刷新时用本地群成员表
 */
public class UserInfoTask implements Runnable {

    public String groupId;
    public boolean refresh;
    public UserInfoCallback callback;

    public UserInfoTask(String groupId, boolean refresh, UserInfoCallback callback) {
        this.groupId = groupId;
        this.refresh = refresh;
        this.callback = callback;
    }

    @Override
    public void run() {
        String error = null;
        int code = 0;
        // A cached group skips the network unless refresh is set.
        if (refresh || !MessageManager.getInstance().isGroupCached(groupId)) {
            try {
                GroupGetInfoApi api = new GroupGetInfoApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(groupId);
        HttpData<GroupGetInfoApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<GroupGetInfoApi.Response>>() {});
                if (data != null && data.isSucceed() && data.getData() != null) {
                    saveGroup(data.getData());
                } else {
                    // 1401 with an empty message when no response came back; otherwise the
                    // server's own code and message, including when it reported success with no
                    // data.
                    code = data == null ? 1401 : data.getCode();
                    error = data == null ? "" : data.getMsg();
                }
            } catch (Exception e) {
                // Any exception while requesting or saving becomes 1402.
                code = 1402;
                error = e.getLocalizedMessage();
            }
        }
        List<GroupMember> members = MessageManager.getInstance().listGroupMembers(groupId);
        // An empty list with no fetch error is still a success, for example when no fetch was
        // needed.
        if (members.isEmpty() && error != null) {
            int failCode = code;
            String failMsg = error;
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(failCode, failMsg); });
            return;
        }
        GroupMemberCache.getInstance().put(groupId, members);
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(members); });
    }

    /**
     * 存群信息（group 表）和成员（本地群成员表）
     */
    public static void saveGroup(GroupGetInfoApi.Response info) {
        // Reuses the cached entity, so fields not set below keep their values; a new entity gets
        // the current user as its owner id.
        GroupEntity group = GroupCache.getInstance().findGroup(info.getGroupId());
        if (group == null) {
            group = new GroupEntity();
            group.setMyId(ImSdk.getInstance().getConfig().getUserId());
            group.setGroupId(info.getGroupId());
        }
        group.setGroupName(info.getGroupName());
        group.setGroupAvatar(info.getGroupAvatar());
        group.setMemberCount(info.getMemberCount());
        group.setGroupStatus(info.getGroupStatus());
        // The server sends an int, and only 1 means a private chat.
        group.setIsPrivateChat(info.getIsPrivateChat() == 1);
        GroupCache.getInstance().saveGroup(group);
        // A null member list saves the group alone; this method removes no existing member.
        if (info.getGroupMemberList() != null) {
            for (GroupGetInfoApi.Response.GroupMemberListDTO dto : info.getGroupMemberList()) {
                GroupMember member = new GroupMember();
                member.setUserUid(dto.getUserUid());
                member.setUserNickname(dto.getUserNickname());
                member.setUserAvatar(dto.getUserAvatar());
                member.setNicknameInGroup(dto.getNicknameInGroup());
                member.setRole(dto.getRole());
                member.setRoleId(dto.getRoleId());
                member.setRoleName(dto.getRoleName());
                member.setRoleNameEn(dto.getRoleNameEn());
                member.setHeadWearUrl(dto.getHeadWearUrl());
                member.setRemarks(dto.getRemarks());
                MessageManager.getInstance().saveGroupMember(info.getGroupId(), member);
            }
        }
    }
}
