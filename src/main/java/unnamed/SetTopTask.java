/*
 * Pins or unpins a conversation on the server, choosing the group or the single-chat API by dialog
 * type. On success it records the pinned time locally, saves the conversation and returns it on
 * ImSdk's main handler.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.ConversationTopGroupApi;
import com.garmelio.imsdk.http.api.ConversationTopSingleApi;
import com.hjq.http.model.ResponseClass;

/**
 * 会话置顶/取消置顶：单聊 ConversationTopSingleApi，群聊 ConversationTopGroupApi；成功后写本地会话
 */
public class SetTopTask implements Runnable {

    public ConversationEntity conversation;
    public boolean isTop;
    public ConversationCallback callback;

    public SetTopTask(ConversationEntity conversation, boolean isTop, ConversationCallback callback) {
        this.conversation = conversation;
        this.isTop = isTop;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Dialog type 1 is treated as a group and uses the peer uid as the group id; every other
        // type goes to the single-chat API. Status 1 pins and 0 unpins.
        Object api = conversation.getDialogType() == 1
                ? new ConversationTopGroupApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(conversation.getPeerUid()).setStatus(isTop ? 1 : 0)
                : new ConversationTopSingleApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setFriendUserUid(conversation.getPeerUid()).setStatus(isTop ? 1 : 0);
        try {
            // The variable is typed Object because the two API classes share no declared type
            // here, so it is cast to IRequestApi for the post.
            HttpData<Object> data = SDKHttpEngine.post((com.hjq.http.config.IRequestApi) api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                // Pinning stores TimeUtil.now(); unpinning resets the value to 0.
                conversation.setPinnedTime(isTop ? TimeUtil.now() : 0);
                ConversationStore.update(conversation);
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(conversation); });
            } else {
                // When no response was parsed, the callback gets 1401 with an empty message;
                // otherwise it gets the server's code and text.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
