/*
 * Checks whether a conversation is in the cache, optionally after a server pull that refreshes it.
 * Reports success, or failure with code 1404.
 */
package unnamed;

/**
 * 会话详情：loadRemote 时刷新会话列表；会话存在即成功
 */
public class LoadConversationInfoTask implements Runnable {

    public String chatId;
    public boolean loadRemote;
    public ResultCallback callback;

    public LoadConversationInfoTask(String chatId, boolean loadRemote, ResultCallback callback) {
        this.chatId = chatId;
        this.loadRemote = loadRemote;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The pull finishes before the lookup, so a conversation known only to the server can be
        // found in the same run.
        if (loadRemote) {
            ConversationPullThread.pull();
        }
        if (ConversationCache.getInstance().getConversation(chatId) != null) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
        } else {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1404, "conversation not found"); });
        }
    }
}
