/*
 * Writes one error log line for a failed send, naming the target, server, chat message id and
 * cause.
 */
package unnamed;

import com.garmelio.imsdk.proto.message.IMMessage;

/**
 * 消息发送失败上报：写入 Logan 日志
 */
public class MessageReporter {

    /**
     * A single shared instance with no state.
     */
    private static final MessageReporter INSTANCE = new MessageReporter();

    public static MessageReporter getInstance() {
        return INSTANCE;
    }

    public void reportSendFailure(String targetId, IMMessage message, String reason, Throwable cause, String server) {
        // Messages without a chat payload log an empty msgId. The cause is concatenated as a
        // string, so a null cause prints as "null".
        ImLog.e(reason + " target=" + targetId + " server=" + server + " msgId="
                + (message.hasChatMessage() ? message.getChatMessage().getMsgId() : "") + " cause=" + cause);
    }
}
