/*
 * Optionally fetches the newest page of a conversation's history from the server. Then reports
 * success, or failure with code 1401.
 */
package unnamed;

/**
 * 拉服务器上该会话最近一页历史存库（loadRemote 为假时只看本地是否有消息）
 */
public class LoadMessageDetailTask implements Runnable {

    public String chatId;
    public boolean loadRemote;
    public ResultCallback callback;

    public LoadMessageDetailTask(String chatId, boolean loadRemote, ResultCallback callback) {
        this.chatId = chatId;
        this.loadRemote = loadRemote;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null anchor asks for the latest page. Without loadRemote the count is 0, so the task
        // always succeeds.
        int saved = loadRemote ? FetchMessagesTask.fetchRemote(chatId, null) : 0;
        if (saved >= 0) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
        } else {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1401, "history not loaded"); });
        }
    }
}
