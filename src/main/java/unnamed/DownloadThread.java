/*
 * A thread that reads one page of a chat's history from the local database and delivers it on the
 * main handler. The query starts from the anchor message's fp, or from the newest message when
 * there is no anchor. The page goes to whichever ChatListener is registered for the chat when
 * delivery runs.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * 会话历史分页：从本地库取一页（没有锚点时为最新一页，否则为锚点之前的一页），
 * 交给该会话注册的 ChatListener；每页 pageSize 条（<=0 时 20 条）
 */
public class DownloadThread extends Thread {

    public final String chatId;
    public final boolean isRefresh;
    public final boolean autoResume;
    public final MsgBean anchor;
    public final int loadedCount;
    public final int pageSize;

    public DownloadThread(String chatId, boolean isRefresh, boolean autoResume, MsgBean anchor, int loadedCount, int pageSize) {
        this.chatId = chatId;
        this.isRefresh = isRefresh;
        this.autoResume = autoResume;
        this.anchor = anchor;
        this.loadedCount = loadedCount;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        // The offset is always 0. Paging moves by changing the anchor, not by counting messages
        // already loaded.
        List<MsgBean> page = MessageManager.getInstance().queryMessagesFiltered(chatId, anchor == null ? null : anchor.getFp(), 0, pageSize, null);
        ImSdk.getInstance().getMainHandler().post(() -> {
            // The listener is looked up at delivery time, so when none is registered the page is
            // dropped.
            ChatListener listener = CallbackRegistry.getInstance().getChatListener(chatId);
            if (listener != null) {
                // onComplete always follows onHistoryLoaded for the same page.
                listener.onHistoryLoaded(page, isRefresh);
                listener.onComplete();
            }
        });
    }
}
