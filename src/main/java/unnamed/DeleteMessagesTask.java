/*
 * Deletes messages on the server and, when the server succeeds, locally as well. It maps each
 * local fp to the server message id stored on the message. The main handler receives onSuccess,
 * onFail with the server code (1401 for no response) or 1402 for an exception.
 */
package unnamed;

import android.text.TextUtils;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.MessageDeleteApi;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.hjq.http.model.ResponseClass;
import java.util.ArrayList;
import java.util.List;

/**
 * 删除消息：服务器（MessageDeleteApi）成功后删本地
 */
public class DeleteMessagesTask implements Runnable {

    public String chatId;
    public ArrayList<String> fps;
    public ResultCallback callback;

    public DeleteMessagesTask(String chatId, ArrayList<String> fps, ResultCallback callback) {
        this.chatId = chatId;
        this.fps = fps;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<String> serverIds = new ArrayList<>();
        // fps must be non-null; this loop runs outside the try block.
        for (String fp : fps) {
            MsgBean message = MessageManager.getInstance().findMessage(chatId, fp);
            // Messages that are not found locally or have no server id are left out. serverIds can
            // therefore be empty, while the local deletion below still uses every fp.
            if (message != null && !TextUtils.isEmpty(message.getsMsgId())) {
                serverIds.add(message.getsMsgId());
            }
        }
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        MessageDeleteApi api = new MessageDeleteApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setReceiveId(chatId)
                .setChatType(conversation != null && conversation.getDialogType() == 1 ? "ChatTypeGroup" : "ChatTypeFriend").setsMsgIdList(serverIds);
        try {
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                // Deletes by the full fps list, including messages that had no server id.
                MessageManager.getInstance().deleteMessages(chatId, fps.toArray(new String[0]));
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
