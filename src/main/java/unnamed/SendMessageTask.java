/*
 * Registers the callback, then hands the message to ImSdk's internal send with the flag set to
 * true.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * 发送一条消息：登记这个会话的发送回调，存库后经 TCP 发出
 */
public class SendMessageTask implements Runnable {

    public MsgBean message;
    public SendCallback callback;

    public SendMessageTask(MsgBean message, SendCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            // Registered twice under the target id, as a send callback and as a single callback,
            // so both kinds of events reach it.
            CallbackRegistry.getInstance().addSendCallback(message.getTargetId(), callback);
            CallbackRegistry.getInstance().addSingleCallback(message.getTargetId(), callback);
        }
        ImSdk.getInstance().sendMessageInternal(message, true);
    }
}
