/*
 * Queries locally stored messages of types 1 and 2 in a conversation around the pagination anchor.
 * The resulting list goes to the callback on the main thread.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 会话的图片和视频消息（本地，锚点 pagination 之前一页）
 */
public class LoadMediaMessagesTask implements Runnable {

    public String chatId;
    public String pagination;
    public String fromFlag;
    public boolean load;
    public boolean forward;
    public MediaMessagesCallback callback;

    public LoadMediaMessagesTask(String chatId, String pagination, String fromFlag, boolean load, boolean forward, MediaMessagesCallback callback) {
        this.chatId = chatId;
        this.pagination = pagination;
        this.fromFlag = fromFlag;
        this.load = load;
        this.forward = forward;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Type codes are matched as strings, so the set holds "1" and "2", not ints.
        Set<String> types = new HashSet<>(Arrays.asList("1", "2"));
        // forward is sent as 1, otherwise 0.
        List<MsgBean> result = MessageManager.getInstance().queryMessagesFiltered(chatId, pagination, forward ? 1 : 0, 0, types);
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(result); });
    }
}
