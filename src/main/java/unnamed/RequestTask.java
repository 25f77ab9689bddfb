/*
 * Posts a schedule-info query for one peer and dialog type from a worker thread. It delivers the
 * returned frequency, or a failure code, through the nested Callback on ImSdk's main handler.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.ScheduleGetInfoApi;
import com.hjq.http.model.ResponseClass;

/**
 * 会话的定时删除设置（ScheduleGetInfoApi）：回调给出频率
 */
public class RequestTask implements Runnable {

    public String chatId;
    public String userId;
    public int dialogType;
    public Callback callback;

    public RequestTask(String chatId, String userId, int dialogType, Callback callback) {
        this.chatId = chatId;
        this.userId = userId;
        this.dialogType = dialogType;
        this.callback = callback;
    }

    @Override
    public void run() {
        // userId is the caller's value, not read from the SDK config as the other tasks do.
        ScheduleGetInfoApi api = new ScheduleGetInfoApi().setUserUid(userId).setPeerId(chatId).setDialogType(dialogType);
        try {
            HttpData<ScheduleGetInfoApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<ScheduleGetInfoApi.Response>>() {});
            if (data != null && data.isSucceed()) {
                // A successful reply with no data body reports 0.
                int freq = data.getData() == null ? 0 : data.getData().getFreq();
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(freq); });
            } else {
                // When the reply was not parsed, the callback gets 1401 with an empty message;
                // otherwise it gets the server's code and message.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }

    /**
     * Results are posted on ImSdk's main handler, and each run calls at most one of these two
     * methods.
     */
    public interface Callback {
        void onResult(int freq);

        void onFail(int code, String msg);
    }
}
