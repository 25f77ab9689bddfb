/*
 * Creates a group on the server, with the current user as both requester and owner. On success it
 * builds a GroupEntity from the response, stores it in GroupCache and hands back the new group id.
 * Network work runs on the calling thread, and callbacks are posted to the main handler. 1401
 * means no response and 1402 means an exception.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.GroupEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupCreateApi;
import com.hjq.http.model.ResponseClass;
import java.util.ArrayList;

/**
 * 建群（GroupCreateApi），成功后存群信息并回调群 id
 */
public class CreateGroupTask implements Runnable {

    public String appToken;
    public ArrayList<GroupCreateApi.Request> members;
    public GroupCallback callback;

    public CreateGroupTask(String appToken, ArrayList<GroupCreateApi.Request> members, GroupCallback callback) {
        this.appToken = appToken;
        this.members = members;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The members list is sent as given; the owner's uid and nickname are read from the SDK
        // config at run time.
        GroupCreateApi api = new GroupCreateApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setOwnerUid(ImSdk.getInstance().getConfig().getUserId()).setOwnerNickname(ImSdk.getInstance().getConfig().getNickName()).setGroupMemberParams(members);
        try {
            HttpData<GroupCreateApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<GroupCreateApi.Response>>() {});
            if (data != null && data.isSucceed()) {
                // myId ties the cached group to the current user. The response body must be
                // non-null here, or the getters throw and the catch block reports 1402.
                GroupEntity group = new GroupEntity();
                group.setMyId(ImSdk.getInstance().getConfig().getUserId());
                group.setGroupId(data.getData().getGroupId());
                group.setGroupName(data.getData().getGroupName());
                group.setGroupAvatar(data.getData().getGroupAvatar());
                group.setMemberCount(data.getData().getGroupMemberCount());
                // The group is cached before the callback is posted, so onSuccess can already find
                // it in GroupCache.
                GroupCache.getInstance().saveGroup(group);
                String groupId = group.getGroupId();
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(groupId); });
            } else {
                // Reports the server's code and message, or 1401 with an empty message when there
                // is no response.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
