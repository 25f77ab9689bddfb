/*
 * Runs one local message query off the caller's thread and returns the list on the main handler.
 * The constructor sets the chat, the count (the field named type) and the callback. The optional
 * setters set the anchor fp, direction, type filter and mode, and they must be called before run,
 * since run reads the fields only then. Mode 2 asks MessageManager for the page on both sides of
 * the anchor, and any other mode asks for one side. The fields are public and not synchronized.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;
import java.util.List;
import java.util.Set;

/**
 * 本地消息查询：queryMode 2 取锚点前后，其余取锚点一侧（direction 0 更早，1 更新）；type 为条数（<=0 时 20）
 */
public class MessageQueryTask implements Runnable {

    public String chatId;
    public int type;
    public MessageQueryListener callback;

    public MessageQueryTask(String chatId, int type, MessageQueryListener callback) {
        this.chatId = chatId;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<MsgBean> result = queryMode == 2
                ? MessageManager.getInstance().searchMessagesFiltered(chatId, fp, direction, type, msgTypes)
                : MessageManager.getInstance().queryMessagesFiltered(chatId, fp, direction, type, msgTypes);
        // The null check runs inside the posted task, so a callback cleared after run but before
        // delivery is skipped rather than called.
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(result); });
    }

    public int direction;
    public String fp;
    public Set<String> msgTypes;
    /**
     * Defaults to the one-sided query unless setQueryMode picks 2.
     */
    public int queryMode = 1;

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public void setMsgTypes(Set<String> msgTypes) {
        this.msgTypes = msgTypes;
    }

    public void setQueryMode(int queryMode) {
        this.queryMode = queryMode;
    }
}
