/*
 * Plays one logged-in app user against a local IM server by implementing all three callback
 * interfaces that NettyTcpClient.init takes. The same object supplies the auth message, the
 * heartbeat and the retry and connect settings, and it collects what the client reports. Outcomes
 * go into events as short strings, and incoming messages go into received, so tests can block on
 * either queue. connect must run first, because it sets the SDK's node list before it fetches,
 * initialises and connects the client.
 */
package com.garmelio.imsdk.netty.core.client;

import com.garmelio.imsdk.netty.core.listener.ImConnectStatusCallback;
import com.garmelio.imsdk.netty.core.listener.MessageSendStatusCallback;
import com.garmelio.imsdk.netty.core.listener.OnEventListener;
import com.garmelio.imsdk.proto.message.ChatType;
import com.garmelio.imsdk.proto.message.IMAuthMessage;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.imsdk.proto.message.IMChatMessageACK;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.IMPingMessage;
import com.garmelio.imsdk.proto.message.TextMessage;
import com.garmelio.imsdk.racing.model.NodeInfo;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.ImSdk;

/**
 * One logged-in user of the app in a test: connects this process's TCP client to the server
 * stand-in on 127.0.0.1 and records what the client reports.
 */
class AppUser implements OnEventListener, MessageSendStatusCallback, ImConnectStatusCallback {
    final String userId;
    final String token;
    /**
     * Entries read "sent <ack id>", "failed <message id>", "connected <true|false>", "connect
     * failed" or "token expired".
     */
    final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    final BlockingQueue<IMMessage> received = new LinkedBlockingQueue<>();

    AppUser(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    NettyTcpClient connect(int port) {
        // The node list is replaced before the client is fetched, so the client connects to this
        // port on 127.0.0.1.
        ImSdk.getSdkConfig().setNodeList(Collections.singletonList(new NodeInfo("127.0.0.1:" + port, 0)));
        NettyTcpClient client = NettyTcpClient.getInstance();
        client.init(this, this, this);
        client.connect();
        return client;
    }

    /** Waits for an event, passing over others (such as a failed reconnect round). */
    boolean awaitEvent(String expected, int seconds) throws InterruptedException {
        // A single deadline covers the whole wait, and each poll takes only the time left. With 5
        // seconds and an unrelated event after 2, the next poll waits about 3. Once time runs out,
        // poll returns null and the method gives false.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        for (String event; (event = events.poll(end - System.nanoTime(), TimeUnit.NANOSECONDS)) != null; ) {
            if (event.equals(expected)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a single-chat text message with a random message id without sending it; tests can
     * match the id against the "sent" or "failed" events.
     */
    static IMMessage text(String from, String to, String text) {
        return IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                        .setFrom(from).setTo(to).setCType(ChatType.SingleChat)
                        .setMType(IMChatMessage.MessageType.TextMessage)
                        .setTextMessage(TextMessage.newBuilder().setContent(text).build()).build())
                .build();
    }

    @Override
    public void dispatchMsg(IMMessage message) {
        received.add(message);
    }

    @Override
    public IMAuthMessage getAuthMessage() {
        // Every auth message gets a fresh random id and carries this user's id, token and the
        // ANDROID platform.
        return IMAuthMessage.newBuilder().setMsgId(UUID.randomUUID().toString()).setUserId(userId)
                .setToken(token).setPlatform("ANDROID").build();
    }

    @Override
    public IMPingMessage getHeartbeatMessage() {
        return IMPingMessage.newBuilder().setMsgId5(UUID.randomUUID().toString()).build();
    }

    @Override
    public int getHeartbeatInterval() {
        return 30000;
    }

    @Override
    public int getResendInterval() {
        return 2000;
    }

    @Override
    public int getResendCount() {
        return 3;
    }

    @Override
    public int getConnectTimeout() {
        return 3000;
    }

    @Override
    public int getReconnectInterval() {
        return 300;
    }

    @Override
    public int getReconnectCount() {
        return 5;
    }

    @Override
    public boolean isNetworkAvailable() {
        // With the network always reported available and periodic reconnect on, a lost connection
        // can produce repeated "connect failed" events, which awaitEvent passes over.
        return true;
    }

    @Override
    public boolean isPeriodReconnect() {
        return true;
    }

    @Override
    public int connectionUnavailableLostHeartbeatCount() {
        return 3;
    }

    @Override
    public void sendSuccess(IMMessage message, IMChatMessageACK ack) {
        // Success is keyed by the ack's id, but failure is keyed by the sent message's own id.
        events.add("sent " + ack.getAckMsgId());
    }

    @Override
    public void sendFailed(IMMessage message, boolean isKeyExchangeError, Throwable cause) {
        events.add("failed " + message.getChatMessage().getMsgId());
    }

    @Override
    public void onConnected(boolean isAuth) {
        events.add("connected " + isAuth);
    }

    @Override
    public void onConnectFailed() {
        events.add("connect failed");
    }

    @Override
    public void onTokenExpired() {
        events.add("token expired");
    }

    @Override
    public void onConnecting() {
    }
}
