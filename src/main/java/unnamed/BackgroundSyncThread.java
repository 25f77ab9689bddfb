/*
 * One-shot worker thread. reset decides whether the conversation list is pulled again before the
 * offline messages are fetched.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;

/**
 * 后台同步：reset 时先从服务器重拉会话列表，然后为每个会话拉离线消息
 */
public class BackgroundSyncThread extends Thread {

    public final boolean reset;

    public BackgroundSyncThread(boolean reset) {
        this.reset = reset;
    }

    @Override
    public void run() {
        if (reset) {
            ConversationPullThread.pull();
        }
        for (ConversationEntity conversation : ConversationCache.getInstance().getConversations()) {
            // Each pull is called with run(), not start(), so conversations are pulled one after
            // another on this thread.
            new OfflineMessagePullThread(conversation.getPeerUid()).run();
        }
    }
}
