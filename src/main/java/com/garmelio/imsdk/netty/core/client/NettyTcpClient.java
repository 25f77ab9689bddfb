/*
 * Owns the single IM socket. init builds a one-thread Netty event loop and a separate reconnect
 * thread; connect hands a reconnect loop to that thread, and each successful connectServer
 * publishes its channel in mChannel and starts a heartbeat chain on it. Inbound bytes pass through
 * the key exchange, the length decoder and decryption to ClientHandler, which routes auth acks,
 * chat acks and pongs itself and gives everything else to MsgDispatcher. isClosed gates every
 * entry point, and close shuts both threads, so init must run again before the client can be
 * reused. mChannel, mLostHeartbeats and the current host and port are shared by the caller,
 * reconnect and event-loop threads.
 */
package com.garmelio.imsdk.netty.core.client;

import com.garmelio.imsdk.netty.core.ConnectionStateManager;
import com.garmelio.imsdk.netty.core.DynamicHeartbeatManager;
import com.garmelio.imsdk.netty.core.MsgDispatcher;
import com.garmelio.imsdk.netty.core.ReconnectManager;
import com.garmelio.imsdk.netty.core.encryption.EncryptionManager;
import com.garmelio.imsdk.netty.core.encryption.protocol.DirectTcpKeyExchangeProtocol;
import com.garmelio.imsdk.netty.core.encryption.protocol.MessageProtocolHeader;
import com.garmelio.imsdk.netty.core.encryption.util.EncryptionUtils;
import com.garmelio.imsdk.netty.core.listener.ImConnectStatusCallback;
import com.garmelio.imsdk.netty.core.listener.MessageSendStatusCallback;
import com.garmelio.imsdk.netty.core.listener.OnEventListener;
import com.garmelio.imsdk.netty.core.manager.MsgAuthManager;
import com.garmelio.imsdk.netty.core.manager.MsgTimeoutTimerManager;
import com.garmelio.imsdk.netty.core.manager.schedule.MsgTimeoutTimer;
import com.garmelio.imsdk.netty.core.util.Logger;
import com.garmelio.imsdk.proto.message.IMAuthMessage;
import com.garmelio.imsdk.proto.message.IMAuthMessageACK;
import com.garmelio.imsdk.proto.message.IMChatMessageACK;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.IMPingMessage;
import com.garmelio.imsdk.racing.model.NodeInfo;

import java.nio.channels.ClosedChannelException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import com.dradario.network.proxy.ProxyManager;
import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.codec.MessageToMessageCodec;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.util.concurrent.Promise;

import unnamed.ImConfig;
import unnamed.ImSdk;

/**
 * The app's one TCP connection to its IM server, on Netty. A connection first exchanges keys
 * (DirectTcpKeyExchangeProtocol frames, EncryptionManager session); after that each message is one
 * frame, [u32 length][encrypted IMMessage], and the auth message goes out at once. Servers come from
 * the config (the server address, then the node list), "host" or "host:port". A lost link is
 * connected again by the reconnect loop, under ReconnectManager and ConnectionStateManager.
 */
public class NettyTcpClient implements ImClient {
    /**
     * Port used when a server string has no usable ':port' part.
     */
    private static final int DEFAULT_PORT = 5280;
    /**
     * Longest frame body the length decoder accepts (10 MiB); a larger declared length makes the
     * decoder throw, and ClientHandler.exceptionCaught then closes the channel.
     */
    private static final int MAX_FRAME_LENGTH = 10 * 1024 * 1024;
    /** IMAuthMessageACK code of an accepted auth. */
    private static final long AUTH_SUCCESS_CODE = 200;
    /**
     * Holds the key-exchange promise that initChannel creates, so connectServer can find it and
     * wait on it once the TCP connect has finished.
     */
    private static final AttributeKey<Promise<Void>> KEY_EXCHANGE = AttributeKey.valueOf("keyExchange");

    /**
     * Lazy double-checked singleton; volatile so that another thread never sees a half-built
     * instance.
     */
    private static volatile NettyTcpClient instance;

    private OnEventListener mOnEventListener;
    private MessageSendStatusCallback mSendStatusCallback;
    private ImConnectStatusCallback mConnectStatusCallback;
    private final MsgDispatcher mMsgDispatcher = new MsgDispatcher();
    private final MsgAuthManager mMsgAuthManager = new MsgAuthManager();
    /**
     * Rebuilt by every init because it is constructed with this client; null before the first
     * init.
     */
    private MsgTimeoutTimerManager mMsgTimeoutTimerManager;

    private EventLoopGroup mLoopGroup;
    private Bootstrap mBootstrap;
    private ExecutorService mReconnectExecutor;
    /**
     * Always replaced as a whole by updateUrlList, never edited in place, so connectServers can
     * iterate it while the list changes.
     */
    private volatile List<String> mServerUrls = new ArrayList<>();
    /** Set once a connection has exchanged keys; null while there is none. */
    private volatile Channel mChannel;
    private volatile String mCurrentHost;
    private volatile int mCurrentPort;
    /**
     * Starts true, so every entry point does nothing until init has run; close sets it back to
     * true.
     */
    private volatile boolean isClosed = true;
    /** Heartbeats sent on the current connection since anything last came back. */
    private volatile int mLostHeartbeats;

    private NettyTcpClient() {
    }

    public static NettyTcpClient getInstance() {
        if (instance == null) {
            synchronized (NettyTcpClient.class) {
                if (instance == null) {
                    instance = new NettyTcpClient();
                }
            }
        }
        return instance;
    }

    /**
     * close comes first, so a repeated init never leaves an old event loop, reconnect thread or
     * channel running. On the very first call close returns at once because isClosed starts true.
     */
    @Override
    public synchronized void init(OnEventListener onEventListener, MessageSendStatusCallback sendStatusCallback, ImConnectStatusCallback connectStatusCallback) {
        close();
        mOnEventListener = onEventListener;
        mSendStatusCallback = sendStatusCallback;
        mConnectStatusCallback = connectStatusCallback;
        mMsgDispatcher.setOnEventListener(onEventListener, sendStatusCallback);
        mMsgTimeoutTimerManager = new MsgTimeoutTimerManager(this);
        EncryptionManager.getInstance().initialize();
        // These managers are singletons that outlive a run, so they are reset before the new run;
        // the number of attempts allowed per round comes from the listener.
        ConnectionStateManager.getInstance().resetAllStates();
        ConnectionStateManager.getInstance().setMaxReconnectAttempts(onEventListener.getReconnectCount());
        ReconnectManager.getInstance().resetReconnectState();
        // One daemon event-loop thread: all channel I/O, handler callbacks and heartbeat timers
        // run on it.
        mLoopGroup = new NioEventLoopGroup(1, new DefaultThreadFactory("im-tcp", true));
        // Reconnect loops block on sleeps and connect waits, so they get a thread of their own and
        // never stall the event loop.
        mReconnectExecutor = Executors.newSingleThreadExecutor(new DefaultThreadFactory("im-tcp-reconnect", true));
        mBootstrap = new Bootstrap()
                .group(mLoopGroup)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Each channel gets its own key pair. KeyExchangeHandler fills in the
                        // session's keys, and FrameCipherCodec uses them afterwards.
                        EncryptionManager.Session session = EncryptionManager.getInstance().newSession();
                        Promise<Void> keyExchange = ch.eventLoop().newPromise();
                        ch.attr(KEY_EXCHANGE).set(keyExchange);
                        // Order matters. Inbound, the key-exchange handler sees the raw bytes
                        // first and removes itself when it is done, so later bytes reach the
                        // length decoder. Outbound, FrameCipherCodec encrypts an IMMessage, then
                        // LengthFieldPrepender adds the 4-byte length in front.
                        ch.pipeline()
                                .addLast("keyExchange", new KeyExchangeHandler(session, keyExchange))
                                .addLast("frameDecoder", new LengthFieldBasedFrameDecoder(MAX_FRAME_LENGTH, 0, 4, 0, 4))
                                .addLast("framePrepender", new LengthFieldPrepender(4))
                                .addLast("frameCipher", new FrameCipherCodec(session))
                                .addLast("handler", new ClientHandler());
                        // the proxy chosen in the proxy settings carries the connection (its handler goes first)
                        ProxyManager.getInstance().configureNettyProxy(ch.pipeline());
                    }
                });
        // Set only after the bootstrap and executors exist, since resetConnect and sendMsg use
        // them as soon as this flag is false.
        isClosed = false;
        // mChannel is always null at this point, so this call only fills the list and never starts
        // a reconnect.
        updateUrlList();
    }

    @Override
    public void connect() {
        // A first connect is a reconnect loop whose first pass skips the wait.
        resetConnect(true);
    }

    @Override
    public void resetConnect() {
        resetConnect(false);
    }

    @Override
    public void resetConnect(final boolean isFirst) {
        // Does nothing before init or after close.
        if (isClosed) {
            return;
        }
        // One reconnect loop at a time; the loop runs on its own thread, since it waits.
        if (!ReconnectManager.getInstance().tryStartReconnect()) {
            return;
        }
        // When another loop is already running, tryStartReconnect refuses and the call is dropped
        // rather than queued.
        mReconnectExecutor.execute(() -> reconnect(isFirst));
    }

    /**
     * Tries the servers until one connects. Each try of the whole list is one attempt of
     * ConnectionStateManager; when a round has used its attempts, onConnectFailed is reported, and
     * with period reconnect a new round starts.
     */
    private void reconnect(boolean isFirst) {
        ConnectionStateManager state = ConnectionStateManager.getInstance();
        // closeChannel clears mChannel before closing the channel, so
        // ClientHandler.channelInactive sees a different channel and does not start a second loop.
        closeChannel();
        state.onConnectionLost();
        boolean connected = false;
        // Only the first pass of a first connect runs at once. Example: with isFirst false and a
        // 3000 ms interval, the first try waits 3 s, and so does every later pass.
        boolean wait = !isFirst;
        // close() interrupts this thread; a loop it stopped must not run on beside a new one.
        while (!isClosed && !connected && !Thread.currentThread().isInterrupted()) {
            // An interrupted sleep means close stopped this loop, so the loop ends.
            if (wait && !sleep(mOnEventListener.getReconnectInterval())) {
                break;
            }
            wait = true;
            // With period reconnect, a round that has used up its attempts is followed by a fresh
            // round after the next wait instead of ending the loop.
            if (!state.startReconnecting()) {
                mConnectStatusCallback.onConnectFailed();
                if (!mOnEventListener.isPeriodReconnect()) {
                    break;
                }
                state.resetAllStates();
                continue;
            }
            mConnectStatusCallback.onConnecting();
            // When no network is available, the pass counts as a failed attempt without contacting
            // any server.
            connected = mOnEventListener.isNetworkAvailable() && connectServers();
            // Interrupted while connecting means close has run and reset the state managers, so
            // this stale loop must not update them.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            if (connected) {
                state.onReconnectSuccess();
            } else {
                state.onReconnectFailed();
            }
        }
        // Locked with close. Either close finishes first and the interrupt flag makes this return,
        // or the result is recorded before close resets the managers.
        synchronized (this) {
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            // Reports the outcome of the whole loop, separate from the per-attempt counts kept by
            // ConnectionStateManager.
            if (connected) {
                ReconnectManager.getInstance().onReconnectSuccess();
            } else {
                ReconnectManager.getInstance().onReconnectFailed();
            }
        }
    }

    /**
     * Tries servers in list order and stops at the first one that connects and finishes the key
     * exchange; a close or an interrupt ends the pass with false.
     */
    private boolean connectServers() {
        for (String url : mServerUrls) {
            if (isClosed || Thread.currentThread().isInterrupted()) {
                return false;
            }
            if (connectServer(url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Connects to one server and waits, within the connect timeout, for the key exchange; then
     * sends the auth message, or reports an unauthenticated connect when nobody is logged in.
     */
    private boolean connectServer(String url) {
        // The last colon splits host from port: "h:5300" gives h and 5300. A string with no colon,
        // or whose only colon is its first character, is taken whole as the host with
        // DEFAULT_PORT. A port part that is not a number makes parseInt throw.
        int colon = url.lastIndexOf(':');
        String host = colon > 0 ? url.substring(0, colon) : url;
        int port = colon > 0 ? Integer.parseInt(url.substring(colon + 1).trim()) : DEFAULT_PORT;
        ConnectionStateManager state = ConnectionStateManager.getInstance();
        // A refusal from the state manager counts as this server failing, and no socket is opened.
        if (!state.startConnecting()) {
            return false;
        }
        int timeout = mOnEventListener.getConnectTimeout();
        Logger.i(String.format("连接服务器 %s:%s", host, port));
        // The bootstrap is cloned so the per-try timeout option leaves the shared one unchanged.
        // awaitUninterruptibly blocks this reconnect thread, and the connect timeout ends the
        // wait.
        ChannelFuture future = mBootstrap.clone()
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, timeout)
                .connect(host, port)
                .awaitUninterruptibly();
        // awaitUninterruptibly leaves the interrupt flag set, so a close during the wait is
        // noticed here and the new channel is dropped.
        if (Thread.currentThread().isInterrupted()) {
            future.channel().close();
            return false;
        }
        if (!future.isSuccess()) {
            Logger.e(String.format("连接服务器 %s:%s 失败: %s", host, port, future.cause()));
            state.onConnectFailed();
            return false;
        }
        Channel channel = future.channel();
        Promise<Void> keyExchange = channel.attr(KEY_EXCHANGE).get();
        // The same timeout is allowed again for the key exchange, so one server can take up to
        // twice the connect timeout (10000 ms gives up to 20 s). It fails on timeout or on a
        // failed promise, for example when the channel closes first.
        if (!keyExchange.awaitUninterruptibly(timeout) || !keyExchange.isSuccess()) {
            Logger.e(String.format("服务器 %s:%s 密钥交换失败: %s", host, port, keyExchange.cause()));
            channel.close();
            state.onKeyExchangeFailed();
            state.onConnectFailed();
            return false;
        }
        // Publishing is locked against close, so a closed client never ends up holding a fresh
        // mChannel.
        synchronized (this) {
            if (Thread.currentThread().isInterrupted()) {
                channel.close();
                return false;
            }
            mCurrentHost = host;
            mCurrentPort = port;
            // Counters and pending auths restart for the new channel, so acks for auths sent on
            // the old link no longer match.
            mLostHeartbeats = 0;
            mMsgAuthManager.clear();
            mChannel = channel;
            state.onConnectSuccess();
            // Heartbeats start only once the keys exist and the channel is published, because each
            // ping goes through the cipher.
            scheduleHeartbeat(channel);
        }
        // Sent outside the lock, after mChannel is set, so sendMsg finds the channel. For a
        // logged-in user, onConnected waits for the auth ack in onAuthAck.
        IMAuthMessage authMessage = mOnEventListener.getAuthMessage();
        if (authMessage == null) {
            mConnectStatusCallback.onConnected(false);
        } else {
            sendAuth(authMessage);
        }
        // True as soon as the link is up, even while auth is pending or is later rejected.
        return true;
    }

    /**
     * Returns false on interrupt and restores the flag so the loop's checks see it; a negative
     * interval sleeps 0 ms.
     */
    private static boolean sleep(int millis) {
        try {
            Thread.sleep(Math.max(millis, 0));
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private void closeChannel() {
        Channel channel = mChannel;
        // Cleared before the close, so channelInactive no longer recognises the channel as the one
        // in use.
        mChannel = null;
        if (channel != null) {
            channel.close();
        }
    }

    /**
     * A ping per heartbeat interval (the dynamic one when it is on); when as many pings as the lost
     * heartbeat count have gone unanswered, the link counts as lost.
     */
    private void scheduleHeartbeat(final Channel channel) {
        // A fresh interval is picked for every ping, so with dynamic heartbeat each gap can
        // differ.
        int interval = DynamicHeartbeatManager.getInstance().isDynamicHeartbeatEnabled()
                ? DynamicHeartbeatManager.getInstance().generateNextHeartbeatInterval()
                : mOnEventListener.getHeartbeatInterval();
        // Each tick schedules the next one on the channel's own event loop, so the chain belongs
        // to one channel and stops once that channel is replaced or inactive.
        channel.eventLoop().schedule(() -> {
            if (channel != mChannel || !channel.isActive()) {
                return;
            }
            // Checked before each send. Example: with a count of 3, pings 1 to 3 go out unanswered
            // and the fourth tick reconnects instead; any inbound message resets the counter in
            // channelRead0.
            if (mLostHeartbeats >= mOnEventListener.connectionUnavailableLostHeartbeatCount()) {
                Logger.e("心跳连续 " + mLostHeartbeats + " 次未收到回应，重新连接");
                // The chain ends here; the reconnect opens a new channel that gets its own chain.
                resetConnect();
                return;
            }
            mLostHeartbeats++;
            channel.writeAndFlush(IMMessage.newBuilder()
                    .setDataType(IMMessage.DataType.IMPingMessage)
                    .setPingMessage(getHeartbeatMessage())
                    .build());
            scheduleHeartbeat(channel);
        }, interval, TimeUnit.MILLISECONDS);
    }

    @Override
    public void authenticate() {
        // A null listener means init has never run.
        IMAuthMessage authMessage = mOnEventListener == null ? null : mOnEventListener.getAuthMessage();
        if (authMessage == null) {
            Logger.e("没有登录用户，不发送认证消息");
            return;
        }
        sendAuth(authMessage);
    }

    private void sendAuth(IMAuthMessage authMessage) {
        // Recorded before sending so onAuthAck can match the ack id; false keeps auth out of the
        // resend timer.
        mMsgAuthManager.add(authMessage);
        sendMsg(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage).setAuthMessage(authMessage).build(), false);
    }

    @Override
    public void sendMsg(IMMessage msg) {
        sendMsg(msg, true);
    }

    @Override
    public void sendMsg(final IMMessage msg, boolean isJoinTimeoutManager) {
        // Nothing is sent or tracked before init or after close.
        if (isClosed) {
            return;
        }
        // A chat message waiting in the timeout manager is resent by its timer, so a failed write
        // is left to it; a tunnelled request is reported at once.
        if (isJoinTimeoutManager && msg.getDataType() == IMMessage.DataType.IMChatMessage) {
            // Added before the channel check, so a chat message is tracked even while no channel
            // is up.
            mMsgTimeoutTimerManager.add(msg);
        }
        // Only RequestMessage gets a sendFailed report; other types written while the link is down
        // are not reported.
        final boolean reportFailure = msg.getDataType() == IMMessage.DataType.RequestMessage;
        Channel channel = mChannel;
        if (channel == null || !channel.isActive()) {
            if (reportFailure) {
                // Passes whether a key exchange is under way at this moment, while a failed write
                // below always passes false.
                mMsgDispatcher.sendFailed(msg, ConnectionStateManager.getInstance().isKeyExchangeInProgress(),
                        new IllegalStateException("TCP连接不可用"));
            }
            return;
        }
        // The listener runs on the event loop once the write completes or fails.
        channel.writeAndFlush(msg).addListener(future -> {
            if (!future.isSuccess() && reportFailure) {
                mMsgDispatcher.sendFailed(msg, false, future.cause());
            }
        });
    }

    @Override
    public synchronized void close() {
        if (isClosed) {
            return;
        }
        // Set first, so the reconnect loop, the heartbeat ticks and channelInactive stop acting
        // during the teardown below.
        isClosed = true;
        closeChannel();
        mMsgTimeoutTimerManager.clear();
        mMsgAuthManager.clear();
        // shutdownNow interrupts a running reconnect loop, and the loop's interrupt checks turn
        // that into an early return. The executor cannot be reused, so init creates a new one.
        mReconnectExecutor.shutdownNow();
        // No quiet period, and at most one second for the event loop to wind down.
        mLoopGroup.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        ConnectionStateManager.getInstance().resetAllStates();
        ReconnectManager.getInstance().resetReconnectState();
    }

    @Override
    public boolean isClosed() {
        return isClosed;
    }

    /**
     * The config's server address first, then its node list; when the server in use is no longer
     * among them, connects again.
     */
    @Override
    public void updateUrlList() {
        ImConfig config = ImSdk.getSdkConfig();
        List<String> urls = new ArrayList<>();
        if (config.getServerAddress() != null && !config.getServerAddress().isEmpty()) {
            urls.add(config.getServerAddress());
        }
        if (config.getNodeList() != null) {
            for (NodeInfo node : config.getNodeList()) {
                // Node IPs are taken as "host" or "host:port" strings; a repeat of an earlier
                // entry is skipped, so the server address keeps first place.
                if (node.getIp() != null && !node.getIp().isEmpty() && !urls.contains(node.getIp())) {
                    urls.add(node.getIp());
                }
            }
        }
        mServerUrls = urls;
        // The link is kept if either "host:port" or the bare host is still listed; for example, a
        // link to h:5280 survives a list that holds only "h".
        if (mChannel != null && !urls.contains(getCurrentServer()) && !urls.contains(mCurrentHost)) {
            resetConnect();
        }
    }

    /**
     * Coming back to the foreground (0) connects again at once when the link is down.
     */
    @Override
    public void setAppStatus(int status) {
        // resetConnect(true) skips the wait on its first pass, and does nothing while a loop is
        // already running.
        if (status == 0 && !isClosed && (mChannel == null || !mChannel.isActive())) {
            resetConnect(true);
        }
    }

    /**
     * These getters read the listener, so they need init to have run first.
     */
    @Override
    public int getResendInterval() {
        return mOnEventListener.getResendInterval();
    }

    @Override
    public int getResendCount() {
        return mOnEventListener.getResendCount();
    }

    @Override
    public IMPingMessage getHeartbeatMessage() {
        return mOnEventListener.getHeartbeatMessage();
    }

    @Override
    public MsgDispatcher getMsgDispatcher() {
        return mMsgDispatcher;
    }

    @Override
    public MsgTimeoutTimerManager getMsgTimeoutTimerManager() {
        return mMsgTimeoutTimerManager;
    }

    public String getCurrentHost() {
        return mCurrentHost;
    }

    public int getCurrentPort() {
        return mCurrentPort;
    }

    /**
     * Before any connection this gives "null:0".
     */
    public String getCurrentServer() {
        return mCurrentHost + ":" + mCurrentPort;
    }

    private void onAuthAck(IMAuthMessageACK ack) {
        // An ack whose id is not pending (remove returns null) is ignored, so a duplicate ack, or
        // one for an auth cleared at reconnect, does nothing.
        if (mMsgAuthManager.remove(ack.getAckMsgId()) == null) {
            return;
        }
        // Any code other than 200 is reported as an expired token.
        if (ack.getCode() == AUTH_SUCCESS_CODE) {
            Logger.i("认证成功, userId: " + ack.getUserId());
            mConnectStatusCallback.onConnected(true);
        } else {
            Logger.e("认证失败: " + ack.getCode() + " " + ack.getMessage());
            mConnectStatusCallback.onTokenExpired();
        }
    }

    private void onChatAck(IMChatMessageACK ack) {
        // An ack for a message that is no longer tracked gives no second success callback.
        MsgTimeoutTimer timer = mMsgTimeoutTimerManager.remove(ack.getAckMsgId());
        if (timer != null) {
            mSendStatusCallback.sendSuccess(timer.getMsg(), ack);
        }
    }

    /**
     * Sends this side's public key when the connection opens and waits for the server's; then
     * derives the frame keys, completes the promise and leaves the pipeline, passing on what
     * follows the key-exchange frame.
     */
    private static final class KeyExchangeHandler extends ByteToMessageDecoder {
        private final EncryptionManager.Session session;
        private final Promise<Void> promise;

        KeyExchangeHandler(EncryptionManager.Session session, Promise<Void> promise) {
            this.session = session;
            this.promise = promise;
        }

        @Override
        public void channelActive(ChannelHandlerContext ctx) throws Exception {
            // A second concurrent key exchange is refused; failing the promise ends
            // connectServer's wait, and the channel closes.
            if (!ConnectionStateManager.getInstance().startKeyExchange()) {
                promise.tryFailure(new IllegalStateException("key exchange already running"));
                ctx.close();
                return;
            }
            byte[] publicKey = session.getPublicKey();
            Logger.i(EncryptionUtils.LogFormatter.formatKeyExchangeRequest("DirectTCP", publicKey));
            // Written from this handler's context, so it bypasses the cipher and length codecs
            // that sit after it and goes out in the key-exchange protocol's own format.
            ctx.writeAndFlush(DirectTcpKeyExchangeProtocol.encodeKeyExchangeRequest(publicKey));
            // Passes the event on so later handlers still see the channel become active.
            super.channelActive(ctx);
        }

        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
            // An incomplete or rejected frame leaves the buffer as it was; the connect timeout ends
            // a server that never sends a valid one.
            DirectTcpKeyExchangeProtocol.DecodeResult result = DirectTcpKeyExchangeProtocol.tryDecodeKeyExchangeResponse(in);
            if (!result.isValid) {
                return;
            }
            // A bad server key makes computeKeys throw; the decoder then calls exceptionCaught,
            // which fails the promise and closes the channel.
            session.computeKeys(result.publicKey);
            ConnectionStateManager.getInstance().onKeyExchangeCompleted();
            // Keys are set before the removal because the removal forwards any buffered bytes
            // straight to the length decoder, and from there to FrameCipherCodec, which needs the
            // keys.
            ctx.pipeline().remove(this);
            // Completed only after the keys exist and this handler is gone, so connectServer
            // publishes a channel that is ready to carry messages.
            promise.trySuccess(null);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            // A close before the exchange ends fails the promise at once; tryFailure does nothing
            // once the promise has succeeded.
            promise.tryFailure(new ClosedChannelException());
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ConnectionStateManager.getInstance().onKeyExchangeFailed();
            promise.tryFailure(cause);
            ctx.close();
        }
    }

    /**
     * One IMMessage per frame: its bytes as the pure message body, encrypted with the connection's
     * session.
     */
    private static final class FrameCipherCodec extends MessageToMessageCodec<ByteBuf, IMMessage> {
        private final EncryptionManager.Session session;

        FrameCipherCodec(EncryptionManager.Session session) {
            this.session = session;
        }

        @Override
        protected void encode(ChannelHandlerContext ctx, IMMessage msg, List<Object> out) throws Exception {
            // Serialise, wrap in a MessageProtocolHeader, then encrypt; LengthFieldPrepender adds
            // the length prefix afterwards.
            MessageProtocolHeader header = MessageProtocolHeader.create(msg.toByteArray());
            out.add(Unpooled.wrappedBuffer(session.encrypt(header.toByteArray())));
        }

        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf frame, List<Object> out) throws Exception {
            // The frame arrives without its 4-byte length, which the frame decoder strips.
            byte[] encrypted = new byte[frame.readableBytes()];
            frame.readBytes(encrypted);
            MessageProtocolHeader header = MessageProtocolHeader.readFrom(Unpooled.wrappedBuffer(session.decrypt(encrypted)));
            // A frame that decrypts but has no valid header produces no message and is skipped; a
            // failed HMAC check or failed decryption throws instead.
            if (header != null && header.isValid()) {
                out.add(IMMessage.parseFrom(header.getMessageBody()));
            }
        }
    }

    /**
     * Last inbound handler: every decoded IMMessage reaches it on the event loop.
     */
    private final class ClientHandler extends SimpleChannelInboundHandler<IMMessage> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, IMMessage msg) {
            // Any inbound message, not only a pong, shows that the link is alive.
            mLostHeartbeats = 0;
            switch (msg.getDataType()) {
                case IMAuthMessageAck:
                    onAuthAck(msg.getAuthMessageAck());
                    break;
                case IMChatMessageACK:
                    onChatAck(msg.getChatMessageAck());
                    break;
                case IMPongMessage:
                    // A pong also settles the matching entry in the send-fail ping manager.
                    mMsgTimeoutTimerManager.getMsgSendFailPingManager().remove(msg.getPongMessage().getMsgId());
                    break;
                default:
                    mMsgDispatcher.receivedMsg(msg);
                    break;
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            // Only the connection in use starts a reconnect; one being replaced or given up is
            // already handled.
            if (ctx.channel() == mChannel && !isClosed) {
                Logger.e("连接断开: " + getCurrentServer());
                resetConnect();
            }
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            Logger.e("连接异常: " + cause);
            // Closing fires channelInactive, which reconnects if this was the channel in use.
            ctx.close();
        }
    }
}
