/*
 * Forwards send failures and incoming messages to two listeners that are registered together; each
 * call does nothing while its listener is unset.
 */
package com.garmelio.imsdk.netty.core;

import com.garmelio.imsdk.netty.core.listener.MessageSendStatusCallback;
import com.garmelio.imsdk.netty.core.listener.OnEventListener;
import com.garmelio.imsdk.proto.message.IMMessage;

public class MsgDispatcher {
    private OnEventListener mOnEventListener;
    private MessageSendStatusCallback mSendStatusCallback;

    /**
     * Both listeners are replaced in one call, so passing null for either one silences that path.
     */
    public void setOnEventListener(OnEventListener onEventListener, MessageSendStatusCallback mSendStatusCallback) {
        this.mOnEventListener = onEventListener;
        this.mSendStatusCallback = mSendStatusCallback;
    }

    public void sendFailed(IMMessage message, boolean isKeyExchangeError, Throwable cause) {
        if (mSendStatusCallback == null) return;
        mSendStatusCallback.sendFailed(message, isKeyExchangeError,cause);
    }
    public void receivedMsg(IMMessage message) {
        if (mOnEventListener == null) return;
        mOnEventListener.dispatchMsg(message);
    }
}
