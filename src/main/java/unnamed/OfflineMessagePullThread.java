/*
 * Sends one offline-message request over the long connection. It extends Thread, but
 * OfflineDataTask calls run() directly, so no separate thread starts there.
 */
package unnamed;

import com.garmelio.imsdk.netty.im.ImClientBootstrap;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.IMOffLineMessage;

import java.util.UUID;

/**
 * 向服务器要一个会话在离线期间的消息（IMOffLineMessage，source 为会话 id）；消息随后经 TCP 到达
 */
public class OfflineMessagePullThread extends Thread {

    /**
     * The conversation id placed in the request's source field; the user id is read from the SDK
     * config at send time.
     */
    public final String sessionId;

    public OfflineMessagePullThread(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        // Nothing here waits for a reply or reports whether sendMessage succeeded.
        ImClientBootstrap.getInstance().sendMessage(IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMOffLineMessage)
                .setOffLineMessage(IMOffLineMessage.newBuilder()
                        .setMsgId(UUID.randomUUID().toString())
                        .setUserId(ImSdk.getInstance().getConfig().getUserId())
                        .setSource(sessionId)
                        .build())
                .build());
    }
}
