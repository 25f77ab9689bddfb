/*
 * Fetches the chat-link list of one dialog for the configured user with a blocking POST on the
 * thread that runs the task, then posts either the list or a failure to the main handler.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.ChatLinkGetListApi;
import com.hjq.http.model.ResponseClass;
import java.util.ArrayList;
import java.util.List;

/**
 * 会话链接列表（ChatLinkGetListApi），交给回调
 */
public class FetchChatLinksTask implements Runnable {

    public String chatId;
    public String pagination;
    public ChatLinksCallback callback;

    public FetchChatLinksTask(String chatId, String pagination, ChatLinksCallback callback) {
        this.chatId = chatId;
        this.pagination = pagination;
        this.callback = callback;
    }

    @Override
    public void run() {
        ChatLinkGetListApi api = new ChatLinkGetListApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setDialog(chatId);
        try {
            HttpData<ChatLinkGetListApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<ChatLinkGetListApi.Response>>() {});
            if (data != null && data.isSucceed()) {
                // Missing data yields an empty list, so this branch does not hand a null wrapper
                // to onResult; the list from getConversationTagVos is passed as it comes.
                List<ChatLinkGetListApi.ChatLinkDTO> links = data.getData() == null ? new ArrayList<>() : data.getData().getConversationTagVos();
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(links); });
            } else {
                // A null response reports code 1401 with an empty message; otherwise the server's
                // own code and message are passed on.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Any exception from building or sending the request ends here as code 1402 with its
            // localized message; the null check on callback runs on the main thread, inside the
            // posted task.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
