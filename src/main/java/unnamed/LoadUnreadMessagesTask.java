/*
 * Optionally pulls the conversation's offline messages, then recounts its unread messages through
 * LoadUnreadCountTask, which also delivers the callback.
 */
package unnamed;

/**
 * 未读消息：loadFromNetwork 时经 TCP 拉这个会话的离线消息；然后按本地重算未读
 */
public class LoadUnreadMessagesTask implements Runnable {

    public String chatId;
    public boolean loadFromNetwork;
    public ResultCallback callback;

    public LoadUnreadMessagesTask(String chatId, boolean loadFromNetwork, ResultCallback callback) {
        this.chatId = chatId;
        this.loadFromNetwork = loadFromNetwork;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (loadFromNetwork) {
            // Calling run() rather than start() executes the pull on this thread, so the recount
            // below begins only after it returns.
            new OfflineMessagePullThread(chatId).run();
        }
        new LoadUnreadCountTask(chatId, false, callback).run();
    }
}
