/*
 * Returns the cached conversation for chatId to the callback on the main thread, optionally after
 * a server pull.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;

/**
 * 会话信息：缓存中的会话，loadRemote 时先刷新会话列表
 */
public class LoadSessionInfoTask implements Runnable {

    public String chatId;
    public boolean loadRemote;
    public SessionInfoCallback callback;

    public LoadSessionInfoTask(String chatId, boolean loadRemote, SessionInfoCallback callback) {
        this.chatId = chatId;
        this.loadRemote = loadRemote;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (loadRemote) {
            // The pull completes before the lookup, so the cache read below sees its result.
            ConversationPullThread.pull();
        }
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        // Null is passed through when the conversation is not cached.
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(conversation); });
    }
}
