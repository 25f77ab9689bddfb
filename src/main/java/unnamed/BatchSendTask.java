/*
 * Sends messages one at a time through ImSdk on whatever thread runs the task, then hands the sent
 * ones to the callback through the SDK's main handler.
 */
package unnamed;

import android.text.TextUtils;
import com.garmelio.imsdk.netty.model.MsgBean;
import java.util.ArrayList;
import java.util.List;

/**
 * 逐条发送；performChecks 时跳过没有会话 id 的消息
 */
public class BatchSendTask implements Runnable {

    public List<MsgBean> messages;
    public boolean performChecks;
    public BatchSendCallback callback;

    public BatchSendTask(List<MsgBean> messages, boolean performChecks, BatchSendCallback callback) {
        this.messages = messages;
        this.performChecks = performChecks;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<MsgBean> sent = new ArrayList<>();
        for (MsgBean message : messages) {
            // With performChecks, a message whose target id is null or empty is left out of both
            // the send and the result list.
            if (performChecks && TextUtils.isEmpty(message.getTargetId())) {
                continue;
            }
            ImSdk.getInstance().sendMessageInternal(message, true);
            sent.add(message);
        }
        // The post happens even when nothing was sent, with an empty list; a null callback is
        // skipped.
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onComplete(sent); });
    }
}
