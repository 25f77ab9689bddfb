/*
 * Each method receives the MsgBean concerned; onError also receives the Throwable behind the
 * failure.
 */
package com.garmelio.imsdk.netty.im.callback;

import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * 一个会话的消息发送回调：保存（onAttached）、成功、失败
 */
public interface SendMessageCallback {
    void onSuccess(MsgBean message);

    void onError(MsgBean message, Throwable e);

    void onAttached(MsgBean message);
}
