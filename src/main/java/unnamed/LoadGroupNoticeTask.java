/*
 * Posts a request for a group's notice on whichever thread runs it, then tells callback on the
 * SDK's main handler only whether it succeeded; the returned data is not passed on.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupNoticeGetInfoApi;
import com.hjq.http.model.ResponseClass;

/**
 * 群公告（GroupNoticeGetInfoApi）
 */
public class LoadGroupNoticeTask implements Runnable {

    public String groupId;
    public boolean forceRefresh;
    public ResultCallback callback;

    public LoadGroupNoticeTask(String groupId, boolean forceRefresh, ResultCallback callback) {
        this.groupId = groupId;
        this.forceRefresh = forceRefresh;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The request names the group and the user id from the SDK config.
        GroupNoticeGetInfoApi api = new GroupNoticeGetInfoApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(groupId);
        try {
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                // Each posted lambda checks callback for null itself, so a null callback just
                // drops the result.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                // No response gives code 1401 with an empty message; a failed response passes the
                // server's own code and message.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Any exception from the post becomes code 1402 with the exception's localized
            // message.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
