/*
 * Fetches up to 20 recent messages of one conversation from the server, picking the group or
 * single-chat API from the cached dialog type. Each row is converted with
 * FetchMessagesTask.fromRow and inserted only if its server message id is not already stored. The
 * callback gets only success or failure, posted to the main handler.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.ConversationGetGroupMessageApi;
import com.garmelio.imsdk.http.api.ConversationGetSingleMessageApi;
import com.garmelio.imsdk.http.api.FindSingleMessageApi;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.hjq.http.model.ResponseClass;
import java.util.Collections;
import java.util.List;

/**
 * 会话最近的消息（ConversationGetSingleMessageApi / ConversationGetGroupMessageApi）存库
 */
public class LoadRecentMessagesTask implements Runnable {

    public String chatId;
    public ResultCallback callback;

    public LoadRecentMessagesTask(String chatId, ResultCallback callback) {
        this.chatId = chatId;
        this.callback = callback;
    }

    @Override
    public void run() {
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        // Only a cached conversation with dialog type 1 counts as a group; a conversation missing
        // from the cache is fetched as a single chat.
        boolean group = conversation != null && conversation.getDialogType() == 1;
        // An unmodifiable single-element peer list, so only this conversation is requested.
        List<String> peers = Collections.singletonList(chatId);
        com.hjq.http.config.IRequestApi api = group
                ? new ConversationGetGroupMessageApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setPeerUidList(peers).setLimit(20)
                : new ConversationGetSingleMessageApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setPeerUidList(peers).setLimit(20);
        try {
            // Both APIs are read into the single-message response type, whose conversation map is
            // keyed by peer id.
            HttpData<ConversationGetSingleMessageApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<ConversationGetSingleMessageApi.Response>>() {});
            if (data != null && data.isSucceed()) {
                if (data.getData() != null && data.getData().getConversation() != null) {
                    // Entries under other keys are ignored; a missing entry stores nothing but
                    // still reports success.
                    List<FindSingleMessageApi.Response.RowsBean> rows = data.getData().getConversation().get(chatId);
                    if (rows != null) {
                        for (FindSingleMessageApi.Response.RowsBean row : rows) {
                            MsgBean message = FetchMessagesTask.fromRow(row, chatId, group);
                            // Skipping sMsgIds that are already stored means a repeated run
                            // inserts no duplicates.
                            if (!MessageManager.getInstance().isMessageExisting(chatId, message.getsMsgId())) {
                                MessageManager.getInstance().insertMessage(message);
                            }
                        }
                    }
                }
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                // A null response gives 1401 with an empty message; otherwise the server's code
                // and message pass through.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // An exception while sending, parsing or inserting becomes 1402 with its localized
            // message.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
