/*
 * Runnable that removes members from a group over HTTP and then brings local state into line. It
 * blocks on the request, so it has to run off the main thread. On success it marks each removed
 * member found locally as gone and then empties the group's member cache. Only after that does it
 * report to the callback on the main handler. Failures and exceptions also come back on the main
 * handler, with 1401 or 1402 for errors raised on this side.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupKickOutPersonApi;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.hjq.http.model.ResponseClass;
import java.util.ArrayList;

/**
 * 移出群成员（GroupKickOutPersonApi），deleteMessages 时同时删他们在群里的消息；成功后从本地群成员表移除
 */
public class ModifyGroupMembersTask implements Runnable {

    public String groupId;
    public ArrayList<String> memberIds;
    public boolean deleteMessages;
    public ResultCallback callback;

    public ModifyGroupMembersTask(String groupId, ArrayList<String> memberIds, boolean deleteMessages, ResultCallback callback) {
        this.groupId = groupId;
        this.memberIds = memberIds;
        this.deleteMessages = deleteMessages;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The acting user comes from the SDK config, and the member list is sent exactly as given,
        // including any duplicates.
        GroupKickOutPersonApi api = new GroupKickOutPersonApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(groupId).setGroupMemberUidList(memberIds).setDelMemberMsg(deleteMessages);
        try {
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                // Members missing from the local table are skipped, and the server's success still
                // stands.
                for (String memberId : memberIds) {
                    GroupMember member = MessageManager.getInstance().findGroupMember(groupId, memberId);
                    if (member != null) {
                        // marked gone (status 1), so the member lists leave him out
                        ImSdk.getInstance().updateGroupMember(groupId, member, false);
                    }
                }
                // The cache is cleared after the table updates, so no cached list from before the
                // removal survives.
                GroupMemberCache.getInstance().clear(groupId);
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                // A null response reports code 1401 with an empty message; otherwise the server's
                // own code and message are passed on.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Request or parsing exceptions report 1402 with the exception's localized message,
            // which may be null.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
