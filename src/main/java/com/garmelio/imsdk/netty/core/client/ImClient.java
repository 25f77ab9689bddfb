/*
 * Contract of the IM TCP client. init supplies the listeners that hold the settings, connect
 * starts the connection loop, sendMsg moves messages, and close stops everything; init has to come
 * before the rest. The getters expose the resend and heartbeat settings along with the dispatcher
 * and the timeout manager, so helper classes reach all of them through the client.
 */
package com.garmelio.imsdk.netty.core.client;

import com.garmelio.imsdk.netty.core.MsgDispatcher;
import com.garmelio.imsdk.netty.core.listener.ImConnectStatusCallback;
import com.garmelio.imsdk.netty.core.listener.MessageSendStatusCallback;
import com.garmelio.imsdk.netty.core.listener.OnEventListener;
import com.garmelio.imsdk.netty.core.manager.MsgTimeoutTimerManager;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.IMPingMessage;

/**
 * The app's TCP client to its IM server.
 */
public interface ImClient {

    /**
     * Must run before connect or sendMsg; the listener passed here also supplies the intervals,
     * counts and auth message that the client reads later.
     */
    void init(OnEventListener onEventListener, MessageSendStatusCallback sendStatusCallback, ImConnectStatusCallback connectStatusCallback);

    /** Connects to the first server of the list that answers, then authenticates. */
    void connect();

    /** Sends the auth message over the current connection. */
    void authenticate();

    /** Drops the current connection and connects again, after the reconnect interval. */
    void resetConnect();

    /**
     * @param isFirst true connects at once, without waiting the reconnect interval first
     */
    void resetConnect(boolean isFirst);

    /**
     * After this the client stays inert until init is called again.
     */
    void close();

    boolean isClosed();

    /** Sends a message; a chat message is resent until acknowledged. */
    void sendMsg(IMMessage msg);

    /**
     * @param isJoinTimeoutManager whether a chat message is resent until acknowledged
     */
    void sendMsg(IMMessage msg, boolean isJoinTimeoutManager);

    /** Reads the server list from the config again. */
    void updateUrlList();

    /** 0 when the app is in the foreground, anything else when it is in the background. */
    void setAppStatus(int status);

    int getResendInterval();

    int getResendCount();

    IMPingMessage getHeartbeatMessage();

    MsgDispatcher getMsgDispatcher();

    MsgTimeoutTimerManager getMsgTimeoutTimerManager();
}
