/*
 * Holds auth messages in a concurrent map keyed by message id, with add, lookup, removal,
 * membership check and clear.
 */
package com.garmelio.imsdk.netty.core.manager;

import com.garmelio.imsdk.proto.message.IMAuthMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MsgAuthManager {
    private Map<String, IMAuthMessage> mAuthMessageMap = new ConcurrentHashMap<String, IMAuthMessage>();

    public IMAuthMessage remove(String msgId) {
        return mAuthMessageMap.remove(msgId);
    }

    public IMAuthMessage get(String msgId) {
        return mAuthMessageMap.get(msgId);
    }

    /**
     * A null message is ignored, and a message with an id already present replaces the earlier
     * entry.
     */
    public void add(IMAuthMessage authMessage) {
        if (authMessage == null) {
            return;
        }
        String msgId = authMessage.getMsgId();
        mAuthMessageMap.put(msgId, authMessage);
    }

    public void clear() {
        mAuthMessageMap.clear();
    }

    public boolean haveMessage(String msgId) {
        return mAuthMessageMap.containsKey(msgId);
    }
}
