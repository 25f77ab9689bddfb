/*
 * Asks the server to make newOwnerUid the owner of the group on behalf of the current user, then
 * reports success or failure on the main thread. run() changes no local state, so any caches stay
 * as they were until refreshed elsewhere.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupTransferKingApi;
import com.hjq.http.model.ResponseClass;

/**
 * 转让群主给 newOwnerUid（GroupTransferKingApi）
 */
public class LoadGroupDetailTask implements Runnable {

    public String groupId;
    public String newOwnerUid;
    public ResultCallback callback;

    public LoadGroupDetailTask(String groupId, String newOwnerUid, ResultCallback callback) {
        this.groupId = groupId;
        this.newOwnerUid = newOwnerUid;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The current user's id goes in as the caller, and newOwnerUid as the new owner.
        GroupTransferKingApi api = new GroupTransferKingApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(groupId).setOwnerUid(newOwnerUid);
        try {
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                // A null response gives 1401 with an empty message; otherwise the server's code
                // and message pass through.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Exceptions become 1402 with the localized message.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
