/*
 * Receives the result of one outgoing message. On success it gets the message paired with its ACK;
 * on failure it gets the message, a key-exchange flag and the cause.
 */
package com.garmelio.imsdk.netty.core.listener;

import com.garmelio.imsdk.proto.message.IMChatMessageACK;
import com.garmelio.imsdk.proto.message.IMMessage;

/**
 * Outcome of a sent message: the server's ACK, or the failure once resends and timeouts are used
 * up.
 */
public interface MessageSendStatusCallback {

    void sendSuccess(IMMessage message, IMChatMessageACK ack);

    /**
     * @param isKeyExchangeError true when the message could not go out because the connection's
     *                           key exchange has not completed
     */
    void sendFailed(IMMessage message, boolean isKeyExchangeError, Throwable cause);
}
