package com.garmelio.im;

import com.garmelio.imsdk.netty.core.encryption.EncryptionManager;
import com.garmelio.imsdk.netty.core.encryption.protocol.DirectTcpKeyExchangeProtocol;
import com.garmelio.imsdk.proto.message.ChatType;
import com.garmelio.imsdk.proto.message.IMAuthMessage;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.TextMessage;
import com.garmelio.imsdk.proto.message.VoiceMessage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * The other user of a test: a bare client on the server stand-in's TCP side (key exchange, auth,
 * frames), sending texts and collecting the chat messages that reach it.
 */
public class PeerClient implements AutoCloseable {
    /**
     * The sender id put on every outgoing message except sendChat's, which sends the message as
     * given.
     */
    final String userId;
    /**
     * Filled by the reader thread and drained by the await methods. The queue is thread-safe and
     * unbounded, so nothing is dropped while no one waits.
     */
    final BlockingQueue<IMChatMessage> chats = new LinkedBlockingQueue<>();
    /** The name its texts carry as their sender's, as the app puts its user's nickname on what it sends. */
    public String nickname = "";
    private final Socket socket;
    private final DataOutputStream out;
    private final DataInputStream in;
    /**
     * Keys are set once in the constructor before any send. The reader and every send then use
     * this same session.
     */
    private final EncryptionManager.Session session;
    /**
     * Counted down by the reader when the auth ack arrives; the constructor waits on it.
     */
    private final CountDownLatch answered = new CountDownLatch(1);

    public PeerClient(int port, String userId, String token) throws Exception {
        this.userId = userId;
        socket = new Socket("127.0.0.1", port);
        out = new DataOutputStream(socket.getOutputStream());
        in = new DataInputStream(socket.getInputStream());
        session = EncryptionManager.getInstance().newSession();
        // The request is copied out of the ByteBuf and written as raw bytes, because the socket
        // stream does not take Netty buffers.
        ByteBuf request = DirectTcpKeyExchangeProtocol.encodeKeyExchangeRequest(session.getPublicKey());
        byte[] requestBytes = new byte[request.readableBytes()];
        request.readBytes(requestBytes);
        out.write(requestBytes);
        // The key-exchange reply has a 2-byte unsigned length prefix. Later frames use a 4-byte
        // int prefix.
        int length = in.readUnsignedShort();
        byte[] rest = new byte[length];
        in.readFully(rest);
        // The length prefix is put back in front of the body, so the decoder gets the same bytes
        // that came over the wire.
        session.computeKeys(DirectTcpKeyExchangeProtocol.tryDecodeKeyExchangeResponse(
                Unpooled.buffer().writeShort(length).writeBytes(rest)).publicKey);
        // Keys must be computed before this call, since send encrypts.
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(IMAuthMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                        .setToken(token).setUserId(userId).build()).build());
        // The reader starts after the auth is sent. An ack that arrives first simply waits in the
        // socket buffer.
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    byte[] frame = new byte[in.readInt()];
                    in.readFully(frame);
                    IMMessage message = IMMessage.parseFrom(session.decrypt(frame));
                    // Frames of any other data type are read and ignored.
                    if (message.getDataType() == IMMessage.DataType.IMChatMessage) {
                        chats.add(message.getChatMessage());
                    } else if (message.getDataType() == IMMessage.DataType.IMAuthMessageAck) {
                        answered.countDown();
                    }
                }
            } catch (Exception closed) {
                // socket closed
            }
        });
        // As a daemon thread, a client that was never closed does not keep the JVM running.
        reader.setDaemon(true);
        reader.start();
        // until the server has taken the auth, what is sent to this user is kept offline, and no offline pull follows
        if (!answered.await(20, TimeUnit.SECONDS)) {
            // The constructor fails instead of returning a client the server does not yet treat as
            // online.
            throw new IllegalStateException("no answer to the auth of " + userId);
        }
    }

    public void sendText(String to, String text) throws Exception {
        sendText(to, ChatType.SingleChat, text);
    }

    /** The chat message sent on from this user to the given one, as a new message. */
    void forward(IMChatMessage chat, String to) throws Exception {
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(chat.toBuilder().setMsgId(UUID.randomUUID().toString()).setFrom(userId).setTo(to)
                        .setNick("").setIcon("").setSMsgId("").build()).build());
    }

    /** A voice message whose audio lies at the URL. */
    void sendVoice(String to, String url, int length) throws Exception {
        // The URL goes into the voice message's name field, and no nick is set.
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                        .setFrom(userId).setTo(to).setCType(ChatType.SingleChat)
                        .setMType(IMChatMessage.MessageType.VoiceMessage)
                        .setVoiceMessage(VoiceMessage.newBuilder().setName(url).setLength(length).build()).build())
                .build());
    }

    public void sendGroupText(String groupId, String text) throws Exception {
        sendText(groupId, ChatType.GroupChat, text);
    }

    /**
     * Single and group texts differ only in the chat type; a group text goes to the group id.
     */
    private void sendText(String to, ChatType chatType, String text) throws Exception {
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                        .setFrom(userId).setNick(nickname).setTo(to).setCType(chatType)
                        .setMType(IMChatMessage.MessageType.TextMessage)
                        .setTextMessage(TextMessage.newBuilder().setContent(text).build()).build())
                .build());
    }

    /** A chat message as given (sent from this client's user). */
    void sendChat(IMChatMessage chat) throws Exception {
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(chat).build());
    }

    /** The next chat message of the type from the user, or null when none comes in time. */
    IMChatMessage awaitChat(String from, IMChatMessage.MessageType type, int seconds) throws InterruptedException {
        // A fixed deadline shares one time budget across all polls. Messages from other senders or
        // of other types are taken off the queue and lost. Once the time is used up, poll returns
        // only a message already waiting.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        for (IMChatMessage chat; (chat = chats.poll(end - System.nanoTime(), TimeUnit.NANOSECONDS)) != null; ) {
            if (chat.getFrom().equals(from) && chat.getMType() == type) {
                return chat;
            }
        }
        return null;
    }

    /** The next text from the user, or null when none comes in time. */
    String awaitText(String from, int seconds) throws InterruptedException {
        // Any chat message from the sender counts, whatever its type. A non-text message gives the
        // protobuf default content, the empty string.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        for (IMChatMessage chat; (chat = chats.poll(end - System.nanoTime(), TimeUnit.NANOSECONDS)) != null; ) {
            if (chat.getFrom().equals(from)) {
                return chat.getTextMessage().getContent();
            }
        }
        return null;
    }

    /**
     * Synchronized so two threads sending at once cannot mix one frame's length and body with
     * another's.
     */
    private synchronized void send(IMMessage message) throws Exception {
        byte[] frame = session.encrypt(message.toByteArray());
        out.writeInt(frame.length);
        out.write(frame);
        out.flush();
    }

    @Override
    public void close() throws Exception {
        // Closing the socket makes the blocked read in the reader thread throw, which ends that
        // thread.
        socket.close();
    }
}
