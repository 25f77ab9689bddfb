/*
 * Removes messages from one conversation. When fps are given, it deletes only those messages
 * locally and makes no server call. Otherwise it asks the server to clear the whole conversation
 * and, on success, deletes every local message of the chat. It reports to no callback; failures
 * only go to ImLog.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.ClearMessageApi;
import com.hjq.http.model.ResponseClass;

/**
 * 删除会话中的消息：给了 fp 时只删这些（本地），否则清空会话（ClearMessageApi）并删本地全部消息
 */
public class DeleteConversationsTask implements Runnable {

    public String chatId;
    public String[] fps;

    public DeleteConversationsTask(String chatId, String[] fps) {
        this.chatId = chatId;
        this.fps = fps;
    }

    @Override
    public void run() {
        // A non-empty fps array skips the server entirely.
        if (fps != null && fps.length > 0) {
            MessageManager.getInstance().deleteMessages(chatId, fps);
            return;
        }
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        // The chat type is 1 only when the cached conversation has dialog type 1. It is 0 when the
        // conversation is not cached.
        ClearMessageApi api = new ClearMessageApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setReceiveId(chatId).setChatType(conversation != null && conversation.getDialogType() == 1 ? 1 : 0);
        try {
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                // Local messages are removed only after the server confirms the clear.
                MessageManager.getInstance().deleteAllMessages(chatId);
            } else {
                ImLog.e("清空会话失败：" + data == null ? "" : data.getMsg());
            }
        } catch (Exception e) {
            ImLog.e("清空会话失败：" + e.getLocalizedMessage());
        }
    }
}
