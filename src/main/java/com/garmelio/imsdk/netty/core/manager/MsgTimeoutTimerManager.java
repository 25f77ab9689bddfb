/*
 * Tracks chat messages waiting for their ACK, keyed by message id. add starts a MsgTimeoutTimer
 * for a message, and remove cancels that timer and hands it back. clear cancels every timer and
 * also empties the failed-send ping manager. The manager, each timer it creates and its
 * ActiveTriggerPingManager all share one ImClient.
 */
package com.garmelio.imsdk.netty.core.manager;

import com.garmelio.imsdk.netty.core.client.ImClient;
import com.garmelio.imsdk.netty.core.manager.schedule.MsgTimeoutTimer;
import com.garmelio.imsdk.netty.core.util.Logger;
import com.garmelio.imsdk.proto.message.IMMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Chat messages waiting for their ACK, each with the timer that resends it, keyed by the chat
 * message id; and the pings sent after a message failed.
 */
public class MsgTimeoutTimerManager {
    private final Map<String, MsgTimeoutTimer> mMsgTimeoutMap = new ConcurrentHashMap<>();
    private final ImClient mImClient;
    private final ActiveTriggerPingManager mMsgSendFailPingManager;

    public MsgTimeoutTimerManager(ImClient imClient) {
        mImClient = imClient;
        mMsgSendFailPingManager = new ActiveTriggerPingManager(imClient);
    }

    /**
     * Starts the resend timer of a chat message; a message already waiting keeps its timer.
     */
    public void add(IMMessage msg) {
        String msgId = msg.getChatMessage().getMsgId();
        // A message with an empty id is never tracked. A second add with the same id leaves the
        // first timer running instead of starting another.
        if (msgId.isEmpty() || mMsgTimeoutMap.containsKey(msgId)) {
            return;
        }
        mMsgTimeoutMap.put(msgId, new MsgTimeoutTimer(mImClient, msg));
        Logger.d("添加消息到超时管理器，当前管理器消息数：" + mMsgTimeoutMap.size());
    }

    /**
     * Stops and returns the timer of a message, or null when it is not waiting.
     */
    public MsgTimeoutTimer remove(String msgId) {
        // Returning early matters because ConcurrentHashMap.remove throws on a null key.
        if (msgId == null) {
            return null;
        }
        MsgTimeoutTimer timer = mMsgTimeoutMap.remove(msgId);
        if (timer != null) {
            timer.cancel();
        }
        return timer;
    }

    public ActiveTriggerPingManager getMsgSendFailPingManager() {
        return mMsgSendFailPingManager;
    }

    public void clear() {
        for (MsgTimeoutTimer timer : mMsgTimeoutMap.values()) {
            timer.cancel();
        }
        mMsgTimeoutMap.clear();
        mMsgSendFailPingManager.clear();
    }
}
