/*
 * Sends the do-not-disturb switch for one conversation. Only when the server accepts it does the
 * task set the local flag and write it through ConversationStore.update, which also notifies the
 * list listeners. The request returns its response directly, so run() blocks for the length of the
 * call. Every outcome is posted to the SDK's main handler.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.ConversationDndGroupApi;
import com.garmelio.imsdk.http.api.ConversationDndSingleApi;
import com.hjq.http.model.ResponseClass;

/**
 * 会话免打扰：单聊 ConversationDndSingleApi，群聊 ConversationDndGroupApi；成功后写本地会话
 */
public class ConversationFlagTask implements Runnable {

    public ConversationEntity conversation;
    public boolean enabled;
    public ConversationCallback callback;

    public ConversationFlagTask(ConversationEntity conversation, boolean enabled, ConversationCallback callback) {
        this.conversation = conversation;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Dialog type 1 is a group chat, the type createGroupConversation gives; every other type
        // goes through the single-chat API. Status is 1 to turn the mode on and 0 to turn it off.
        Object api = conversation.getDialogType() == 1
                ? new ConversationDndGroupApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(conversation.getPeerUid()).setStatus(enabled ? 1 : 0)
                : new ConversationDndSingleApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setFriendUserUid(conversation.getPeerUid()).setStatus(enabled ? 1 : 0);
        try {
            HttpData<Object> data = SDKHttpEngine.post((com.hjq.http.config.IRequestApi) api, new ResponseClass<HttpData<Object>>() {});
            // On any failure the entity and the store are left untouched.
            if (data != null && data.isSucceed()) {
                conversation.setDnd(enabled);
                ConversationStore.update(conversation);
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(conversation); });
            } else {
                // Code 1401 when no response came back, otherwise the server's own code and
                // message.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Code 1402 for any exception thrown while building or sending the request.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
