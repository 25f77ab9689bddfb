/*
 * Registers the callback under the target id, then passes the message and the flag to ImSdk's
 * internal send.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * 提交一条消息：登记发送回调；flag 为真时按自己发出的消息存库发出，否则原样交给发送结果处理
 */
public class SubmitMessageTask implements Runnable {

    public MsgBean message;
    public boolean flag;
    public SendCallback callback;

    public SubmitMessageTask(MsgBean message, boolean flag, SendCallback callback) {
        this.message = message;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            CallbackRegistry.getInstance().addSendCallback(message.getTargetId(), callback);
            CallbackRegistry.getInstance().addSingleCallback(message.getTargetId(), callback);
        }
        // SendMessageTask and SendFileTask always pass true here; in this task the caller's flag
        // decides.
        ImSdk.getInstance().sendMessageInternal(message, flag);
    }
}
