/*
 * Runnable that loads one page of local messages, or specific messages by id, and posts them with
 * a has-more flag to the main handler.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地消息分页（第 page 页，新到旧每页 20 条）；ids 给出时只取这些 fp
 */
public class PagedListTask implements Runnable {

    public String chatId;
    public int page;
    public int size;
    public ArrayList<String> ids;
    public PagedListCallback callback;

    public PagedListTask(String chatId, int page, int size, ArrayList<String> ids, PagedListCallback callback) {
        this.chatId = chatId;
        this.page = page;
        this.size = size;
        this.ids = ids;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<MsgBean> result;
        if (ids != null && !ids.isEmpty()) {
            result = ImSdk.getInstance().getSortedMessages(chatId, ids);
        } else {
            // size is not passed on; listMessages gets only chatId and page, so its own page
            // length applies.
            result = MessageManager.getInstance().listMessages(chatId, page, -1, null);
        }
        // hasMore is inferred from a full page. The threshold is size capped at 20, or 20 when
        // size is 0 or less. Example: with size 50 the threshold is 20, so 20 results give true
        // and 19 give false. The id lookup uses the same rule.
        boolean hasMore = result.size() >= (size > 0 ? Math.min(size, 20) : 20);
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(result, hasMore); });
    }
}
