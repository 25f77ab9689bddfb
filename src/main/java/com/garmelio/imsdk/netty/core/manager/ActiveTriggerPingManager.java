/*
 * Tracks pings that were sent after a chat message ran out of resends. Each ping has its own
 * ActiveTriggerTimer, and the failed message is stored under the same ping id. add registers a
 * ping and arms its timer. The timer's task uses hasPingMessage to tell an unanswered ping from an
 * answered one. remove cancels the timer, drops both entries and returns the ping. clear cancels
 * every timer and empties both maps.
 */
package com.garmelio.imsdk.netty.core.manager;

import com.garmelio.imsdk.netty.core.client.ImClient;
import com.garmelio.imsdk.netty.core.manager.schedule.ActiveTriggerTimer;
import com.garmelio.imsdk.netty.core.util.Logger;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.IMPingMessage;

import io.netty.util.internal.StringUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 主动发送ping消息的管理类
 */
public class ActiveTriggerPingManager {
    /**
     * Ping id to its running timer; a ping counts as unanswered for as long as its key is in this
     * map.
     */
    private Map<String, ActiveTriggerTimer> mMsgSendFailPingMap = new ConcurrentHashMap<String, ActiveTriggerTimer>();
    /**
     * Written on every add, even when the ping is already tracked, so a repeat add replaces the
     * stored message but keeps the first timer.
     */
    private Map<String, IMMessage> mSendFailMessageMap = new ConcurrentHashMap<String, IMMessage>();
    private ImClient mImClient;

    public ActiveTriggerPingManager(ImClient imClient) {
        mImClient = imClient;
    }

    /**
     * Returns null for an empty id or an id that is not tracked. The atomic map remove means only
     * one concurrent caller gets the timer, cancels it and receives the ping.
     */
    public IMPingMessage remove(String msgId) {
        if (StringUtil.isNullOrEmpty(msgId)) {
            return null;
        }
        Logger.d("移除消息前的主动检测ping消息管理器中的消息数量："+mMsgSendFailPingMap.size());
        ActiveTriggerTimer sendFailTimer = mMsgSendFailPingMap.remove(msgId);
        Logger.d("移除消息后的主动检测ping消息管理器中的消息数量===："+mMsgSendFailPingMap.size());
        if(sendFailTimer!=null){
            Logger.d(String.format("id为：%s,的消息存在,停止定时器",msgId));
            mSendFailMessageMap.remove(msgId);
            IMPingMessage pingMessage=sendFailTimer.getPingMessage();
            sendFailTimer.cancel();
            return pingMessage;
        }
        return null;
    }

    public void add(IMPingMessage imPingMessage, IMMessage imMessage) {
        if (imPingMessage == null) {
            return;
        }
        String pingId = imPingMessage.getMsgId();
        mSendFailMessageMap.put(pingId,imMessage);
        // An id that is already present keeps its existing timer, so a second add never starts a
        // second timer for the same ping.
        if(!mMsgSendFailPingMap.containsKey(pingId)){
            //如果超时管理器中不存在当前消息，则添加他
            Logger.i("添加ping消息到超时管理器,当前msgId:::::"+pingId);
            mMsgSendFailPingMap.put(pingId,new ActiveTriggerTimer(mImClient,this,imPingMessage));
        }
        Logger.d("添加ping消息到超时管理器，当前管理器消息数："+mMsgSendFailPingMap.size());
        Logger.d("主动发送消息管理器中的消息"+mMsgSendFailPingMap.toString());
    }

    public boolean hasPingMessage(String pingId) {
        return mMsgSendFailPingMap.containsKey(pingId);
    }

    public void clear() {
        for (ActiveTriggerTimer timer : mMsgSendFailPingMap.values()) {
            timer.cancel();
        }
        mMsgSendFailPingMap.clear();
        mSendFailMessageMap.clear();
    }
}
