/*
 * Reacts to connection state changes from the IM client: each is forwarded to CallbackUtils, and
 * connect results also update ImSdk's connection state. After an authenticated connect, an
 * offline-message pull is queued for every session key. A preceding failed connect makes that
 * connect also pull conversations at top thread priority. Otherwise a token differing from the
 * last synced one starts a full background sync. An unauthenticated connect skips the pulls and
 * resets TcpHttpClient's executor service.
 */
package com.garmelio.imsdk.netty.im.listener;

import com.garmelio.imsdk.netty.core.listener.ImConnectStatusCallback;
import com.garmelio.imsdk.netty.im.utils.CallbackUtils;
import com.garmelio.imsdk.netty.request.TcpHttpClient;

import java.util.Objects;
import java.util.Set;

import unnamed.ConversationPullThread;
import unnamed.ImLog;
import unnamed.ImSdk;
import unnamed.OfflineMessagePullThread;
import unnamed.ThreadExecutor;

public class ImConnectStatusListener implements ImConnectStatusCallback {

    private final static String TAG = "ImConnectStatusListener";
    /**
     * Set by onConnectFailed and cleared once an authenticated connect has queued the conversation
     * pull.
     */
    private boolean needPullConversationData = false;
    /**
     * The token of the login whose first authenticated connect synced; the listener outlives a
     * logout (the connection is reset, not rebuilt), so each later login syncs once too.
     */
    private String syncedToken;

    @Override
    public void onConnected(boolean isAuth) {
        ImLog.info("长连接重连成功, hasAuth= " + isAuth);
        CallbackUtils.onConnectedCallback(isAuth);
        if (isAuth) {
            ImSdk.getInstance().onConnectionChanged(true);
            String token = ImSdk.getInstance().getConfig().getToken();
            ImLog.info("准备拉取离线期间缺少的数据.....");
            Set<String> keys = ImSdk.getInstance().getSessionMap().keySet();
            for (String key : keys) {
                // One pull task is queued for each session key, on every authenticated connect.
                ThreadExecutor.getInstance().execute(new OfflineMessagePullThread(key));
            }
            if (needPullConversationData) {
                Thread thread = new ConversationPullThread(true);
                thread.setPriority(Thread.MAX_PRIORITY);
                ThreadExecutor.getInstance().execute(thread);
                needPullConversationData = false;
            } else if (!Objects.equals(token, syncedToken)) {
                // a login's first connect: the conversations and the messages kept for them while logged out
                ImSdk.getInstance().startBackgroundSync(true);
            }
            // Recorded in both branches, so after a post-failure pull the same token won't trigger
            // startBackgroundSync later. Example: login with token A syncs and stores A; a
            // reconnect with A skips; a new login with B syncs again.
            syncedToken = token;
        } else {
            ImLog.info("用户未登录，跳过历史消息拉取");
            // Connection state is reported as up even without authentication.
            ImSdk.getInstance().onConnectionChanged(true);
            TcpHttpClient.reinitializeExecutorService();
        }
    }

    @Override
    public void onConnectFailed() {
        ImLog.error("长连接重连失败.....");
        needPullConversationData = true;
        ImSdk.getInstance().onConnectionChanged(false);
        CallbackUtils.onConnectFailedCallback();
    }

    @Override
    public void onTokenExpired() {
        CallbackUtils.onTokenExpiredCallback();
    }

    @Override
    public void onConnecting() {
        CallbackUtils.onConnectingCallback();
    }

}
