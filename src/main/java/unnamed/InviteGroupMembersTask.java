/*
 * Sends a group invite with a message and a list of member entries, blocking on the request, then
 * posts the result to the main thread. Success gives the group id and failure gives an error code,
 * so run the task off the main thread.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupInvitePersonApi;
import com.hjq.http.model.ResponseClass;
import java.util.ArrayList;

/**
 * 邀请入群（GroupInvitePersonApi）
 */
public class InviteGroupMembersTask implements Runnable {

    public String groupId;
    public ArrayList<GroupInvitePersonApi.Request> members;
    public String message;
    public GroupCallback callback;

    public InviteGroupMembersTask(String groupId, ArrayList<GroupInvitePersonApi.Request> members, String message, GroupCallback callback) {
        this.groupId = groupId;
        this.members = members;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The inviter is the logged-in user from the SDK config.
        GroupInvitePersonApi api = new GroupInvitePersonApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(groupId).setInviteDesc(message).setGroupMemberParams(members);
        try {
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                // Success echoes back the group id the task was given; the response body is not
                // read.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(groupId); });
            } else {
                // 1401 when no response came back, otherwise the server's own code and message.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // 1402 for any exception, with its message.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
