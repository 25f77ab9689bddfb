// Stand-in for the app's IM server: its TCP side (key exchange, frame cipher, auth, pings, chat relay, offline pull, tunnelled HTTP).
package imserver;

import com.garmelio.imsdk.proto.message.ChatType;
import com.garmelio.imsdk.proto.message.IMAuthMessage;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.RequestMessage;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wire format, both directions. First the key exchange: [u16 length of the rest][u16 noise
 * length][EC P-256 public key, 65-byte uncompressed point][noise]. SHA-256 of the ECDH secret gives
 * the AES key (first 16 bytes) and the HMAC key (last 16). Then frames: [u32 length][IV 16][HMAC-SHA256
 * of IV + ciphertext, 32][AES/CBC/PKCS5 ciphertext of one IMMessage].
 */
public class TcpSide {
    private static final int MAX_FRAME = 10 * 1024 * 1024;
    /** IMMessage: field 1 is the data type; each body is its own field, given after its data type. */
    private static final int[] AUTH_ACK = {1, 6}, CHAT_ACK = {3, 3}, PONG = {6, 8}, RESPONSE = {10, 12};

    private final Store store;
    private final HttpSide httpSide;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Connection> online = new ConcurrentHashMap<>();
    private final Set<Connection> connections = ConcurrentHashMap.newKeySet();
    private volatile ServerSocket serverSocket;
    private final List<BiConsumer<IMChatMessage, List<String>>> relayListeners = new CopyOnWriteArrayList<>();
    private final List<BiConsumer<String, Boolean>> presenceListeners = new CopyOnWriteArrayList<>();

    public TcpSide(Store store, HttpSide httpSide) {
        this.store = store;
        this.httpSide = httpSide;
    }

    public synchronized int start(int port) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        serverSocket = socket;
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Connection connection = new Connection(socket.accept());
                    connections.add(connection);
                    Thread thread = new Thread(connection, "imserver-connection");
                    thread.setDaemon(true);
                    thread.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "imserver-accept");
        acceptor.start();
        return socket.getLocalPort();
    }

    public int getPort() {
        ServerSocket socket = serverSocket;
        return socket == null ? -1 : socket.getLocalPort();
    }

    public synchronized void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        for (Connection connection : connections) {
            connection.close();
        }
        connections.clear();
        online.clear();
    }

    /** Tells each relayed chat message (as stamped) with its receivers, for the sides that keep per-chat state. */
    public void onRelay(BiConsumer<IMChatMessage, List<String>> listener) {
        relayListeners.add(listener);
    }

    /** Tells each user who comes online (true, authenticated) or goes offline (false). */
    public void onPresence(BiConsumer<String, Boolean> listener) {
        presenceListeners.add(listener);
    }

    /** Tells the relay listeners of a chat message (relayed, or one the server itself sent) to its receivers. */
    public void told(IMChatMessage chat, List<String> receivers) {
        for (BiConsumer<IMChatMessage, List<String>> listener : relayListeners) {
            listener.accept(chat, receivers);
        }
    }

    /** Whether the user has an authenticated connection. */
    public boolean isOnline(String userId) {
        return online.containsKey(userId);
    }

    /** Sends a server message (an event) to a user who is online; false when they are not. */
    public boolean push(String userId, IMMessage message) {
        Connection connection = online.get(userId);
        return connection != null && connection.sendMessage(message);
    }

    private final class Connection implements Runnable {
        private final Socket socket;
        private DataOutputStream out;
        private SecretKeySpec aesKey;
        private SecretKeySpec hmacKey;
        private String userId;

        Connection(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                out = new DataOutputStream(socket.getOutputStream());
                exchangeKeys(in);
                while (true) {
                    int length = in.readInt();
                    if (length <= 0 || length > MAX_FRAME) {
                        break;
                    }
                    byte[] frame = new byte[length];
                    in.readFully(frame);
                    handle(IMMessage.parseFrom(decrypt(frame)));
                }
            } catch (Exception e) {
                // connection closed or a frame that fails its check: the connection ends
            } finally {
                close();
            }
        }

        private void exchangeKeys(DataInputStream in) throws Exception {
            int total = in.readUnsignedShort();
            int noiseLength = in.readUnsignedShort();
            byte[] clientKey = new byte[total - 2 - noiseLength];
            in.readFully(clientKey);
            in.readFully(new byte[noiseLength]);

            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), random);
            KeyPair pair = generator.generateKeyPair();
            ECPublicKey own = (ECPublicKey) pair.getPublic();
            ECPoint point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(clientKey, 1, 33)),
                    new BigInteger(1, Arrays.copyOfRange(clientKey, 33, 65)));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(pair.getPrivate());
            agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, own.getParams())), true);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
            aesKey = new SecretKeySpec(digest, 0, 16, "AES");
            hmacKey = new SecretKeySpec(digest, 16, 16, "HmacSHA256");

            byte[] serverKey = new byte[65];
            serverKey[0] = 4;
            copyCoordinate(own.getW().getAffineX(), serverKey, 1);
            copyCoordinate(own.getW().getAffineY(), serverKey, 33);
            byte[] noise = new byte[1 + random.nextInt(256)];
            random.nextBytes(noise);
            synchronized (this) {
                out.writeShort(serverKey.length + 2 + noise.length);
                out.writeShort(noise.length);
                out.write(serverKey);
                out.write(noise);
                out.flush();
            }
        }

        private void handle(IMMessage message) throws Exception {
            switch (message.getDataType()) {
                case IMAuthMessage:
                    authenticate(message.getAuthMessage());
                    break;
                case IMPingMessage:
                    send(PONG, encode(w -> {
                        w.writeString(1, message.getPingMessage().getMsgId());
                        w.writeString(2, userId == null ? "" : userId);
                    }));
                    break;
                case IMChatMessage:
                    if (userId != null) {
                        relay(message.getChatMessage());
                    }
                    break;
                case IMOffLineMessage:
                    if (userId != null) {
                        for (IMChatMessage kept : store.takeOffline(userId, message.getOffLineMessage().getSource())) {
                            sendChat(kept);
                        }
                    }
                    break;
                case RequestMessage:
                    RequestMessage request = message.getRequestMessage();
                    HttpSide.Answer answer = httpSide.dispatch(request.getMethod(), request.getPath(), request.getBody(),
                            request.getHeadersMap(), socket.getInetAddress().getHostAddress());
                    send(RESPONSE, encode(w -> {
                        w.writeString(1, request.getRequestId());
                        w.writeInt32(2, answer.status);
                        w.writeString(3, answer.body);
                    }));
                    break;
                default:
                    break;
            }
        }

        private void authenticate(IMAuthMessage auth) throws Exception {
            String user = store.userOf(auth.getToken());
            boolean ok = user != null && (auth.getUserId().isEmpty() || auth.getUserId().equals(user));
            if (ok) {
                userId = user;
                online.put(user, this);
                presenceListeners.forEach(listener -> listener.accept(user, true));
            }
            send(AUTH_ACK, encode(w -> {
                w.writeString(1, UUID.randomUUID().toString());
                w.writeString(2, ok ? user : auth.getUserId());
                w.writeInt64(3, ok ? 200 : 401);
                w.writeString(4, ok ? "ok" : "token invalid");
                w.writeString(5, auth.getMsgId());
                w.writeString(6, ok ? UUID.randomUUID().toString() : "");
            }));
        }

        private void relay(IMChatMessage chat) throws Exception {
            String serverMsgId = UUID.randomUUID().toString();
            long sendTime = System.currentTimeMillis();
            IMChatMessage stamped = chat.toBuilder().setFrom(userId).setSMsgId(serverMsgId).setSendTime(sendTime).build();
            boolean group = chat.getCType() == ChatType.GroupChat;
            List<String> receivers = group ? store.membersOf(chat.getTo()) : List.of(chat.getTo());
            // the sides keep their state before the receivers hear of the message, as a server's store does
            told(stamped, receivers);
            for (String receiver : receivers) {
                if (receiver.equals(userId)) {
                    continue;
                }
                Connection connection = online.get(receiver);
                if (connection == null || !connection.sendChat(stamped)) {
                    store.keepOffline(receiver, group ? chat.getTo() : userId, stamped);
                }
            }
            // the sender's ack comes once the message is delivered or kept
            send(CHAT_ACK, encode(w -> {
                w.writeString(1, UUID.randomUUID().toString());
                w.writeString(2, chat.getMsgId());
                w.writeString(3, serverMsgId);
                w.writeEnum(4, chat.getCTypeValue());
                w.writeInt64(5, sendTime);
            }));
        }

        /** Sends a chat message; false when the connection is gone. */
        boolean sendChat(IMChatMessage chat) {
            return sendMessage(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(chat).build());
        }

        /** Sends one message; false when the connection is gone. */
        boolean sendMessage(IMMessage message) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                message.writeTo(bytes);
                writeFrame(bytes.toByteArray());
                return true;
            } catch (Exception e) {
                close();
                return false;
            }
        }

        /** Sends an IMMessage of the given data type and body field, the body already encoded. */
        private void send(int[] typeAndField, byte[] body) throws Exception {
            writeFrame(encode(w -> {
                w.writeEnum(1, typeAndField[0]);
                w.writeByteArray(typeAndField[1], body);
            }));
        }

        private synchronized void writeFrame(byte[] message) throws Exception {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(message);
            byte[] hmac = hmac(iv, encrypted);
            out.writeInt(iv.length + hmac.length + encrypted.length);
            out.write(iv);
            out.write(hmac);
            out.write(encrypted);
            out.flush();
        }

        private byte[] decrypt(byte[] frame) throws Exception {
            byte[] iv = Arrays.copyOfRange(frame, 0, 16);
            byte[] hmac = Arrays.copyOfRange(frame, 16, 48);
            byte[] encrypted = Arrays.copyOfRange(frame, 48, frame.length);
            if (!MessageDigest.isEqual(hmac, hmac(iv, encrypted))) {
                throw new SecurityException("HMAC mismatch");
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey, new IvParameterSpec(iv));
            return cipher.doFinal(encrypted);
        }

        private byte[] hmac(byte[] iv, byte[] encrypted) throws Exception {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(hmacKey);
            mac.update(iv);
            return mac.doFinal(encrypted);
        }

        void close() {
            if (userId != null && online.remove(userId, this)) {
                presenceListeners.forEach(listener -> listener.accept(userId, false));
            }
            connections.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private interface Fields {
        void write(CodedOutputStream w) throws IOException;
    }

    private static byte[] encode(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream w = CodedOutputStream.newInstance(bytes);
        fields.write(w);
        w.flush();
        return bytes.toByteArray();
    }

    private static void copyCoordinate(BigInteger value, byte[] out, int offset) {
        byte[] bytes = value.toByteArray();
        int length = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - length, out, offset + 32 - length, length);
    }
}
