/*
 * Sends the target dialogs and the forward count to the pre-check endpoint in one blocking POST on
 * the running thread, then posts the server's answer or a failure to the main handler.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.MessageForwardPreCheckApi;
import com.hjq.http.model.ResponseClass;
import java.util.List;

/**
 * 转发前检查（MessageForwardPreCheckApi）
 */
public class ForwardPreCheckTask implements Runnable {

    public List<MessageForwardPreCheckApi.Body> bodyList;
    public int messageCount;
    public PreCheckCallback callback;

    public ForwardPreCheckTask(List<MessageForwardPreCheckApi.Body> bodyList, int messageCount, PreCheckCallback callback) {
        this.bodyList = bodyList;
        this.messageCount = messageCount;
        this.callback = callback;
    }

    @Override
    public void run() {
        MessageForwardPreCheckApi api = new MessageForwardPreCheckApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setDialogs(bodyList).setForwardCount(messageCount);
        try {
            HttpData<MessageForwardPreCheckApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<MessageForwardPreCheckApi.Response>>() {});
            if (data != null && data.isSucceed()) {
                // data.getData() is passed as it is, with no null check here.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(data.getData()); });
            } else {
                // A null response gives 1401 with an empty message; otherwise the server's code
                // and message are passed on.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Any exception becomes 1402 with its localized message.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
