/*
 * Runnable that requests offline messages for every cached conversation in turn, then reports the
 * count on the main handler.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;

/**
 * 全部会话的离线消息（经 TCP），回调给出拉取的会话数
 */
public class OfflineDataTask implements Runnable {

    public OfflineDataCallback callback;

    public OfflineDataTask(OfflineDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        int count = 0;
        for (ConversationEntity conversation : ConversationCache.getInstance().getConversations()) {
            // run() is called directly, so each request is sent on this thread one after another.
            // The count is of requests sent, not of messages received.
            new OfflineMessagePullThread(conversation.getPeerUid()).run();
            count++;
        }
        // Copied into an effectively final local so the lambda can capture it.
        int pulled = count;
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onComplete(pulled); });
    }
}
