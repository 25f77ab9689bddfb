/*
 * Pulls a chat's offline messages synchronously and, when loadMore is set, also fetches a page of
 * server history. After both, it posts success to the main handler.
 */
package unnamed;

/**
 * 一个会话的离线消息（经 TCP）；loadMore 时再拉服务器历史一页
 */
public class EnqueueLoadTask implements Runnable {

    public String chatId;
    public boolean loadMore;
    public ResultCallback callback;

    public EnqueueLoadTask(String chatId, boolean loadMore, ResultCallback callback) {
        this.chatId = chatId;
        this.loadMore = loadMore;
        this.callback = callback;
    }

    @Override
    public void run() {
        // run() is called directly, so the pull happens on this thread before anything else, and
        // no new thread starts.
        new OfflineMessagePullThread(chatId).run();
        if (loadMore) {
            FetchMessagesTask.fetchRemote(chatId, null);
        }
        // onSuccess is posted no matter how the pull or fetch turned out.
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
    }
}
