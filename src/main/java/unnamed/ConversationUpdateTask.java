/*
 * Deletes one conversation on the server for the configured user and, only when the server reports
 * success, from local storage as well. run does blocking network work on the calling thread, while
 * every callback is posted to the SDK main handler. A missing response reports code 1401 and an
 * exception reports 1402.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.ConversationDelApi;
import com.hjq.http.model.ResponseClass;

/**
 * 在服务器上删除会话（ConversationDelApi），成功后也删本地会话（存储与缓存）再回调
 */
public class ConversationUpdateTask implements Runnable {

    public ConversationEntity conversation;
    public ConversationCallback callback;

    public ConversationUpdateTask(ConversationEntity conversation, ConversationCallback callback) {
        this.conversation = conversation;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The request is built before the try block, so it needs a non-null conversation and a
        // configured user.
        ConversationDelApi api = new ConversationDelApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setDialogType(conversation.getDialogType()).setPeerUid(conversation.getPeerUid());
        try {
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                // An exception thrown here is also caught below, so onFail can arrive after the
                // server has already deleted the conversation.
                ConversationStore.delete(conversation);
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(conversation); });
            } else {
                // 1401 means no response body; otherwise the server's code and message are passed
                // on.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
