/*
 * Resends one chat message on every resend interval until the tick count passes the client's
 * resend count. It then reports the failure and sends a heartbeat ping registered with the ping
 * manager together with the failed message, which arms a reconnect check. Finally it drops the
 * message from the timeout manager. If the client is closed, a tick only removes the message.
 */
package com.garmelio.imsdk.netty.core.manager.schedule;

import com.garmelio.imsdk.netty.core.client.ImClient;
import com.garmelio.imsdk.netty.core.util.Logger;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.IMPingMessage;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 消息重发定时器
 */
public class MsgTimeoutTimer extends Timer {
    private ImClient mImClient;
    private IMMessage msg;
    private MsgTimeoutTask mTask;
    /**
     * Counts ticks, not sends; it is incremented before the comparison. With a resend count of 3,
     * ticks 1 to 3 resend and tick 4 gives up.
     */
    private int mCurrentResendCount;

    public IMMessage getMsg() {
        return msg;
    }

    public MsgTimeoutTimer(ImClient imClient, IMMessage msg) {
        this.mImClient = imClient;
        this.msg = msg;
        mTask = new MsgTimeoutTask();
        this.schedule(mTask, this.mImClient.getResendInterval(), this.mImClient.getResendInterval());
    }

    @Override
    public void cancel() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        super.cancel();
    }

    public void sendMsg() {
        Logger.d(String.format("正在进行第 『%s』 次重发，发送内容：%s", mCurrentResendCount, msg));
        mImClient.sendMsg(msg, false);
    }

    public class MsgTimeoutTask extends TimerTask {
        private MsgTimeoutTask() {}

        @Override
        public void run() {
            // A closed client ends the cycle without counting, resending or reporting failure.
            if (mImClient.isClosed()) {
                if (mImClient.getMsgTimeoutTimerManager() != null) {
                    mImClient.getMsgTimeoutTimerManager().remove(msg.getChatMessage().getMsgId());
                }
                return;
            }
            mCurrentResendCount += 1;
            if (mCurrentResendCount > mImClient.getResendCount()) {
                try {
                    mImClient.getMsgDispatcher().sendFailed(msg, false, new Exception("Failed to send messages because sending times out."));

                    // The ping is wrapped in an IMMessage with the ping data type so it goes out
                    // through the same sendMsg path as chat messages.
                    IMPingMessage pingMessage = mImClient.getHeartbeatMessage();
                    IMMessage idMessage = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPingMessage).setPingMessage(pingMessage).build();
                    // Registering the ping before sending it starts its ActiveTriggerTimer, which
                    // resets the connection if the ping is still tracked one interval later.
                    mImClient.getMsgTimeoutTimerManager().getMsgSendFailPingManager().add(pingMessage, msg);
                    mImClient.sendMsg(idMessage);
                    mImClient.getMsgTimeoutTimerManager().remove(msg.getChatMessage().getMsgId());
                } catch (Exception e) {
                    mImClient.getMsgTimeoutTimerManager().remove(msg.getChatMessage().getMsgId());
                    Logger.d("发送超时管理器中超过发送次数，发送心跳并从消息管理器中移除消息异常,异常原因："+e.toString());
                    Logger.d("发送超时管理器中超过发送次数，发送心跳并从消息管理器中移除消息异常，准备重连。。。。。");
                    mImClient.resetConnect();
                    mCurrentResendCount = 0;
                }
            } else {
                sendMsg();
            }
        }
    }
}
