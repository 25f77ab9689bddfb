/*
 * Fetches a group's info from the server, stores it through UserInfoTask.saveGroup and reports
 * success or failure on the main thread. The call waits for the response, so run() belongs off the
 * main thread.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupGetInfoApi;
import com.hjq.http.model.ResponseClass;

/**
 * 群信息（GroupGetInfoApi）：存群和成员
 */
public class LoadGroupInfoTask implements Runnable {

    public String groupId;
    public String pagination;
    public ResultCallback callback;

    public LoadGroupInfoTask(String groupId, String pagination, ResultCallback callback) {
        this.groupId = groupId;
        this.pagination = pagination;
        this.callback = callback;
    }

    @Override
    public void run() {
        GroupGetInfoApi api = new GroupGetInfoApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(groupId);
        try {
            HttpData<GroupGetInfoApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<GroupGetInfoApi.Response>>() {});
            if (data != null && data.isSucceed()) {
                // The save happens before the post, so the stored group is in place when onSuccess
                // runs.
                UserInfoTask.saveGroup(data.getData());
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                // A null response gives 1401 with an empty message; otherwise the server's code
                // and message are used.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Exceptions become 1402 with the localized message.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
