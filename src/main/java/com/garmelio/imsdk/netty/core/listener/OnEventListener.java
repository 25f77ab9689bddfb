/*
 * The TCP client's view of the app. The client pulls its auth and heartbeat messages and all
 * timing and retry settings from here, and pushes every received message back through dispatchMsg.
 */
package com.garmelio.imsdk.netty.core.listener;

import com.garmelio.imsdk.proto.message.IMAuthMessage;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.IMPingMessage;

/**
 * What the TCP client asks of the app: the messages it sends on its own (auth, heartbeat), the
 * connection settings, and where received messages go. Times are in milliseconds.
 */
public interface OnEventListener {

    /** Hands a received message to the app. */
    void dispatchMsg(IMMessage message);

    /** The auth message sent after the key exchange; null when no user is logged in. */
    IMAuthMessage getAuthMessage();

    IMPingMessage getHeartbeatMessage();

    int getHeartbeatInterval();

    /**
     * The wait before a message with no ACK is sent again; getResendCount bounds how many times
     * that happens.
     */
    int getResendInterval();

    int getResendCount();

    int getConnectTimeout();

    int getReconnectInterval();

    /**
     * The number of attempts in one reconnect round.
     */
    int getReconnectCount();

    boolean isNetworkAvailable();

    /** Whether reconnect rounds go on after a round has used up its attempts. */
    boolean isPeriodReconnect();

    /** Heartbeats left unanswered in a row after which the link counts as lost. */
    int connectionUnavailableLostHeartbeatCount();
}
