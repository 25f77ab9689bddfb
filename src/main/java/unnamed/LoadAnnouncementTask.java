/*
 * Fetches one group notice by group and notice id and reports only success or failure. run() gets
 * the HTTP response back directly, so it waits for the call and belongs on a worker thread. Every
 * outcome is posted to the SDK's main handler.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupNoticeGetInfoApi;
import com.hjq.http.model.ResponseClass;

/**
 * 指定群公告（GroupNoticeGetInfoApi，noticeId）
 */
public class LoadAnnouncementTask implements Runnable {

    public String groupId;
    public String noticeId;
    /**
     * May be null; each posted lambda checks it before calling.
     */
    public ResultCallback callback;

    public LoadAnnouncementTask(String groupId, String noticeId, ResultCallback callback) {
        this.groupId = groupId;
        this.noticeId = noticeId;
        this.callback = callback;
    }

    @Override
    public void run() {
        GroupNoticeGetInfoApi api = new GroupNoticeGetInfoApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(groupId).setNoticeId(noticeId);
        try {
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                // A null response is reported as code 1401 with an empty message; otherwise the
                // server's own code and message pass through.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // An exception while sending or parsing becomes code 1402 with the exception's
            // localized message.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
