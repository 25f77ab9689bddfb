/*
 * Fetches one page of group history before the pagination anchor from the server and stores it.
 */
package unnamed;

/**
 * 群历史：服务器上 endSMsgId（pagination）之前的一页存库
 */
public class LoadGroupMessagesTask implements Runnable {

    public String groupId;
    public String pagination;
    public ResultCallback callback;

    public LoadGroupMessagesTask(String groupId, String pagination, ResultCallback callback) {
        this.groupId = groupId;
        this.pagination = pagination;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A non-negative result, even 0 messages saved, counts as success; only a negative one
        // gives onFail 1401.
        if (FetchMessagesTask.fetchRemote(groupId, pagination) >= 0) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
        } else {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1401, "history not loaded"); });
        }
    }
}
