/*
 * Requests the profile of friendUserUid from the server for the current user and tells the
 * callback only whether it succeeded. The HTTP call waits for its response, and results are posted
 * to the main handler.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.FriendInfoApi;
import com.hjq.http.model.ResponseClass;

/**
 * 好友资料（FriendInfoApi），对方 uid 为 friendUserUid
 */
public class LoadFriendRequestsTask implements Runnable {

    public String friendUserUid;
    public ResultCallback callback;

    public LoadFriendRequestsTask(String friendUserUid, ResultCallback callback) {
        this.friendUserUid = friendUserUid;
        this.callback = callback;
    }

    @Override
    public void run() {
        FriendInfoApi api = new FriendInfoApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setFriendUserUid(friendUserUid);
        try {
            HttpData<FriendInfoApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<FriendInfoApi.Response>>() {});
            if (data != null && data.isSucceed()) {
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                // A null response gives 1401 with an empty message; otherwise the server's code
                // and message are used.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // An exception during the call is reported as 1402 with its localized message.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
