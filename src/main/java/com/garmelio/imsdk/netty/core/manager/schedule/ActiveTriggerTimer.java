/*
 * Arms a repeating check for one ping as soon as it is constructed. On each tick it asks the
 * manager whether the ping is still tracked. If it is, the ping is taken as unanswered: the
 * connection is reset and the ping is removed, and removing it also cancels this timer.
 */
package com.garmelio.imsdk.netty.core.manager.schedule;

import com.garmelio.imsdk.netty.core.client.ImClient;
import com.garmelio.imsdk.netty.core.manager.ActiveTriggerPingManager;
import com.garmelio.imsdk.netty.core.util.Logger;
import com.garmelio.imsdk.proto.message.IMPingMessage;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 主动发送的ping消息超时检测定时器
 */
public class ActiveTriggerTimer extends Timer {
    private ImClient mClient;
    private ActiveTriggerPingManager mManager;
    private IMPingMessage mPingMessage;
    private ActiveTriggerTask mTask;

    public IMPingMessage getPingMessage() {
        return mPingMessage;
    }

    /**
     * Cancels the task before stopping the timer thread; nulling mTask makes repeat calls skip the
     * task cancel.
     */
    @Override
    public void cancel() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        super.cancel();
    }

    public ActiveTriggerTimer(ImClient client, ActiveTriggerPingManager manager, IMPingMessage pingMessage) {
        this.mClient = client;
        this.mManager = manager;
        this.mPingMessage = pingMessage;
        mTask = new ActiveTriggerTask();
        // Delay and period are both the resend interval. With an interval of 5000 ms, checks run
        // at 5 s, 10 s and so on until the timer is cancelled.
        schedule(mTask, client.getResendInterval(), client.getResendInterval());
    }

    public class ActiveTriggerTask extends TimerTask{
        private ActiveTriggerTask() {}

        @Override
        public void run() {
            Logger.d("主动发送的ping消息超时管理器,开始检测");
            String pingId = mPingMessage.getMsgId();
            if (mManager.hasPingMessage(pingId)) {//如果超时管理器中存在当前消息，说明ping消息没有收到回应，尝试重连
                Logger.i("主动发送的ping消息超时管理器,检测结束，未收到ping消息回应，开始重连。。。pingId::::"+pingId);
                mClient.resetConnect();
                Logger.i("主动发送的ping消息超时管理器,检测结束，未收到ping消息回应，开始重连，从主动检测ping消息管理器中移除消息");
                // Runs on this timer's own thread, so remove cancels this very timer. Cancelling
                // from inside a task lets the current run finish and stops later runs.
                mManager.remove(pingId);
            }else{
                Logger.d("主动发送的ping消息超时管理器,检测结束，收到ping消息回应，无需重连。。。"+pingId);
            }
        }
    }
}
