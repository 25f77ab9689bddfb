/*
 * Reads a conversation's unread count from the cache and posts it to the callback on the main
 * thread.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;

/**
 * 会话未读数（缓存中的会话）
 */
public class LoadReadStateTask implements Runnable {

    public String chatId;
    public ReadStateCallback callback;

    public LoadReadStateTask(String chatId, ReadStateCallback callback) {
        this.chatId = chatId;
        this.callback = callback;
    }

    @Override
    public void run() {
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        // A conversation missing from the cache reports 0 unread rather than an error.
        int unread = conversation == null ? 0 : conversation.getUnReadCount();
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(unread); });
    }
}
