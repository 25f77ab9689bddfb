/*
 * Sends either a read receipt or a read-tag change for one conversation, chosen by readTag. The
 * request runs synchronously on the calling thread, and the outcome is posted to ImSdk's main
 * handler. On success the constructor's entity is changed in place, saved through
 * ConversationStore and handed back in onSuccess; on failure it is left untouched.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.ConversationReadApi;
import com.garmelio.imsdk.http.api.SetReadTagApi;
import com.hjq.http.model.ResponseClass;

/**
 * 会话已读（readTag 0：ConversationReadApi，未读数清零）或标为未读（readTag 非 0：SetReadTagApi）；成功后写本地会话，
 * 如置顶、免打扰：会话列表滑动菜单传 updateStorage=false，其标记也须在重新载入会话后留存
 */
public class MarkReadTask implements Runnable {

    public ConversationEntity conversation;
    public int readTag;
    public boolean updateStorage;
    public ConversationCallback callback;

    public MarkReadTask(ConversationEntity conversation, int readTag, boolean updateStorage, ConversationCallback callback) {
        this.conversation = conversation;
        this.readTag = readTag;
        this.updateStorage = updateStorage;
        this.callback = callback;
    }

    @Override
    public void run() {
        // conversation must be non-null, because it is read here, before the try. Only the
        // non-zero branch sends readTag and the last message id.
        Object api = readTag == 0
                ? new ConversationReadApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setDialogType(conversation.getDialogType()).setPeerUid(conversation.getPeerUid())
                : new SetReadTagApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setDialogType(conversation.getDialogType()).setPeerUid(conversation.getPeerUid()).setReadTag(readTag).setLatestSMsgId(conversation.getLastMsgId());
        try {
            // api is typed as Object so it can hold either request class, and is cast back to the
            // request interface the engine takes.
            HttpData<Object> data = SDKHttpEngine.post((com.hjq.http.config.IRequestApi) api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                // Marking read clears the unread count. Marking unread only stores the tag, so
                // with readTag 1 a count of 3 stays 3.
                if (readTag == 0) {
                    conversation.setUnReadCount(0);
                }
                conversation.setReadTag(readTag);
                ConversationStore.update(conversation);
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(conversation); });
            } else {
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
