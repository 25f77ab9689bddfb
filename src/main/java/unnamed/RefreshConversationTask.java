/*
 * Updates a cached conversation from the newest stored message of that session and can zero its
 * unread count. It then saves the conversation through ConversationStore and hands the same entity
 * back on ImSdk's main handler.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * 用本地最新一条消息刷新缓存中的会话（autoRefresh 时未读数清零）
 */
public class RefreshConversationTask implements Runnable {

    public String sessionId;
    public boolean autoRefresh;
    public ConversationCallback callback;

    public RefreshConversationTask(String sessionId, boolean autoRefresh, ConversationCallback callback) {
        this.sessionId = sessionId;
        this.autoRefresh = autoRefresh;
        this.callback = callback;
    }

    @Override
    public void run() {
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(sessionId);
        if (conversation == null) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1404, "conversation not found"); });
            return;
        }
        MsgBean last = MessageManager.getInstance().getLatestMessage(sessionId);
        // With no stored messages, the conversation keeps its previous last message, id and time.
        if (last != null) {
            conversation.setLastMessage(last);
            conversation.setLastMsgId(last.getsMsgId());
            conversation.setDialogTime(last.getLocalSendTime());
        }
        // When false, the unread count is left as it was.
        if (autoRefresh) {
            conversation.setUnReadCount(0);
        }
        // Saved whether or not anything above changed.
        ConversationStore.update(conversation);
        // The cached entity itself is passed back, so the caller holds the edited object.
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(conversation); });
    }
}
