/*
 * Sends one request that sets or clears the admin role of several group members, then on success
 * mirrors the change in local storage and clears the group's cached member list before reporting.
 * The request, the local updates and the cache clear all run on the thread executing run(); only
 * the callback is posted to the main handler. Failures use 1401 for no response, the server's code
 * otherwise, and 1402 for an exception.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupSetOrRemoveManagerApi;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.hjq.http.model.ResponseClass;
import java.util.ArrayList;

/**
 * 设置（setAdmin 为真，operationType 1）或取消（operationType 2）群管理员（GroupSetOrRemoveManagerApi）
 */
public class FetchGroupMembersTask implements Runnable {

    public String groupId;
    public ArrayList<String> memberIds;
    public boolean setAdmin;
    public ResultCallback callback;

    public FetchGroupMembersTask(String groupId, ArrayList<String> memberIds, boolean setAdmin, ResultCallback callback) {
        this.groupId = groupId;
        this.memberIds = memberIds;
        this.setAdmin = setAdmin;
        this.callback = callback;
    }

    @Override
    public void run() {
        GroupSetOrRemoveManagerApi api = new GroupSetOrRemoveManagerApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(groupId).setGroupMemberUidList(memberIds).setOperationType(setAdmin ? 1 : 2);
        try {
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                // Only members already stored locally are updated; ids with no local record are
                // skipped. The role becomes 1 when granting admin and 0 when removing it.
                for (String memberId : memberIds) {
                    GroupMember member = MessageManager.getInstance().findGroupMember(groupId, memberId);
                    if (member != null) {
                        member.setRole(setAdmin ? 1 : 0);
                        // the third argument keeps the member in the group (status 0): false would mark him gone
                        ImSdk.getInstance().updateGroupMember(groupId, member, true);
                    }
                }
                // Done after the loop, once every local member already has its new role.
                GroupMemberCache.getInstance().clear(groupId);
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
