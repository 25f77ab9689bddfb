/*
 * Reads a conversation from ConversationCache on the calling thread and posts it to the callback
 * through ImSdk's main handler.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;

/**
 * 查询缓存中的会话
 */
public class SessionQueryTask implements Runnable {

    public String chatId;
    public SessionQueryCallback callback;

    public SessionQueryTask(String chatId, SessionQueryCallback callback) {
        this.chatId = chatId;
        this.callback = callback;
    }

    @Override
    public void run() {
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        // A cache miss is delivered as null; there is no failure callback.
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(conversation); });
    }
}
