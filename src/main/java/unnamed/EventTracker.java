/*
 * Remembers, per target id, the last message handed to track(), and answers last-message queries
 * from that map before falling back to MessageManager's latest stored message.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 记录每个会话最近经过分发的消息（发出或收到）；没有记录时取库里最新的一条
 */
public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private final Map<String, MsgBean> lastMessages = new ConcurrentHashMap<>();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(MsgBean message) {
        // ConcurrentHashMap rejects null keys, so messages without a target are dropped; a later
        // track() replaces the entry whatever its send time.
        if (message != null && message.getTargetId() != null) {
            lastMessages.put(message.getTargetId(), message);
        }
    }

    public MsgBean getLastMessage(String sessionId) {
        MsgBean message = lastMessages.get(sessionId);
        return message != null ? message : MessageManager.getInstance().getLatestMessage(sessionId);
    }
}
