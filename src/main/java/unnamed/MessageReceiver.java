/*
 * Receives a message for the chat page, with its local fp passed as a separate argument.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * 会话页收消息
 */
public interface MessageReceiver {
    void onMessageReceived(MsgBean message, String fp);
}
