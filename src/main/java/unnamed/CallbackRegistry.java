/*
 * Keeps every listener the SDK sends events to, in one eagerly created instance. Per-target maps
 * hold one group SendMessageCallback, one single-chat SendCallback, one ChatListener and one last
 * server message id for each id. A later put replaces the earlier entry. Global listeners live in
 * copy-on-write lists, while single handlers such as the session store or the draft handler live
 * in plain fields where the last setter wins. reset empties the per-session state together with
 * the conversation, message and receipt listeners.
 */
package unnamed;

import android.util.ArrayMap;

import com.garmelio.imsdk.netty.im.callback.ImClientConnectStatusCallback;
import com.garmelio.imsdk.netty.im.callback.SendMessageCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * SDK 的全部监听与回调：按会话 id 存放的发送回调、收消息入口、会话页监听，
 * 以及连接状态、会话列表、好友状态等全局监听
 */
public class CallbackRegistry {

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Keyed by target id. removeSendCallback, removeGroupListener and removeConversationListener
     * all remove entries from this map.
     */
    private final Map<String, SendMessageCallback> groupCallbacks = new ConcurrentHashMap<>();
    /**
     * Keyed by target id and separate from the group map; only removeSendListener and reset remove
     * entries from it.
     */
    private final Map<String, SendCallback> singleCallbacks = new ConcurrentHashMap<>();
    private final Map<String, ChatListener> chatListeners = new ConcurrentHashMap<>();
    /**
     * Holds the value passed to updateSessionField for each session id; null ids and null values
     * are never stored.
     */
    private final Map<String, String> sessionPaths = new ConcurrentHashMap<>();
    /**
     * ArrayMap is not thread-safe, so the writes below lock on the map itself. getSessionEntries
     * returns this same map, not a copy.
     */
    private final ArrayMap<String, MessageReceiver> sessionEntries = new ArrayMap<>();
    /**
     * Copy-on-write lists let listeners be added or removed while another thread iterates them,
     * with no ConcurrentModificationException. Each iteration sees a snapshot.
     */
    private final CopyOnWriteArrayList<ImClientConnectStatusCallback> connectStatusCallbacks = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ReceiptListener> receiptListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<FriendStatusListener> friendStatusListeners = new CopyOnWriteArrayList<>();

    /**
     * Plain fields that are not volatile; each setter overwrites the previous value.
     */
    private SessionStore sessionStore;
    private SessionHandler sessionHandler;
    private SessionListener sessionListener;
    private SessionSettings sessionSettings;
    private DraftHandler draftHandler;
    private ConversationListCallback conversationListCallback;
    private BlockListener blockListener;
    private MessageFilter messageFilter;
    private BroadcastFilter broadcastFilter;
    private SessionMetaHandler sessionMetaHandler;
    private SessionCacheHandler sessionCacheHandler;
    private SessionTypeHandler sessionTypeHandler;
    private TagOptionCallback tagOptionCallback;
    private FileDownloadListener fileDownloadListener;

    // ---- 按会话的发送回调 ----

    public void addSendCallback(String targetId, SendMessageCallback callback) {
        // Replaces any callback already stored for the same target. A null id or a null callback
        // throws, because ConcurrentHashMap accepts no nulls.
        groupCallbacks.put(targetId, callback);
    }

    public void removeSendCallback(String targetId) {
        groupCallbacks.remove(targetId);
    }

    public SendMessageCallback getGroupCallback(String targetId) {
        // The null check is needed because ConcurrentHashMap.get throws on a null key.
        return targetId == null ? null : groupCallbacks.get(targetId);
    }

    public void addSingleCallback(String targetId, SendCallback callback) {
        singleCallbacks.put(targetId, callback);
    }

    public SendCallback getSingleCallback(String targetId) {
        return targetId == null ? null : singleCallbacks.get(targetId);
    }

    /**
     * Removes the same group map entry as removeSendCallback.
     */
    public void removeGroupListener(String targetId) {
        groupCallbacks.remove(targetId);
    }

    /**
     * Removes the single-chat SendCallback for the target.
     */
    public void removeSendListener(String targetId) {
        singleCallbacks.remove(targetId);
    }

    // ---- 会话页 ----

    public void addChatListener(String sid, ChatListener listener) {
        chatListeners.put(sid, listener);
    }

    public ChatListener getChatListener(String sid) {
        return sid == null ? null : chatListeners.get(sid);
    }

    public void removeChatListener(String sid) {
        chatListeners.remove(sid);
    }

    /**
     * Returns the live map, which is the same object the locked writers below modify.
     */
    public ArrayMap<String, MessageReceiver> getSessionEntries() {
        return sessionEntries;
    }

    public void putSessionEntry(String sid, MessageReceiver entry) {
        synchronized (sessionEntries) {
            sessionEntries.put(sid, entry);
        }
    }

    public void removeReceiveListener(String sid) {
        synchronized (sessionEntries) {
            sessionEntries.remove(sid);
        }
    }

    public String getSessionPath(String sid) {
        return sid == null ? null : sessionPaths.get(sid);
    }

    /**
     * 记下会话最近一条消息的服务器 id
     */
    public void updateSessionField(String sid, String value) {
        if (sid != null && value != null) {
            sessionPaths.put(sid, value);
        }
    }

    /**
     * Entries are cleared under their lock; the two concurrent maps need no lock.
     */
    public void clearSessions() {
        synchronized (sessionEntries) {
            sessionEntries.clear();
        }
        chatListeners.clear();
        sessionPaths.clear();
    }

    // ---- 全局监听 ----

    /** A callback added once the connection is already up is told so, as those added before were. */
    public void addConnectStatusCallback(ImClientConnectStatusCallback callback) {
        // The contains check keeps a callback from being added twice. When ImSdk reports an open
        // connection, the new callback gets onConnected(true) straight away, on the caller's
        // thread.
        if (callback != null && !connectStatusCallbacks.contains(callback)) {
            connectStatusCallbacks.add(callback);
            if (ImSdk.getInstance().isConnected()) {
                callback.onConnected(true);
            }
        }
    }

    public void removeConnectStatusCallback(ImClientConnectStatusCallback callback) {
        connectStatusCallbacks.remove(callback);
    }

    public List<ImClientConnectStatusCallback> getConnectStatusCallbacks() {
        // Returns the live list, so changes made through it affect later notifications.
        return connectStatusCallbacks;
    }

    public void registerConversationListener(ConversationListener listener) {
        // Behaves exactly like attachConversationListener, including its duplicate check.
        attachConversationListener(listener);
    }

    public void attachConversationListener(ConversationListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) {
            conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(String sid) {
        // 会话列表监听不按会话存放；按会话清理时只清掉该会话的发送回调
        groupCallbacks.remove(sid);
    }

    public CopyOnWriteArrayList<ConversationListener> getConversationListeners() {
        return conversationListeners;
    }

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public List<MessageListener> getMessageListeners() {
        return messageListeners;
    }

    /**
     * Appends listeners in call order; getReceiptListener hands out only the first one.
     */
    public void addReceiptListener(ReceiptListener listener) {
        if (listener != null) {
            receiptListeners.add(listener);
        }
    }

    public ReceiptListener getReceiptListener() {
        // Only the earliest listener still in the list is used; returns null when the list is
        // empty.
        return receiptListeners.isEmpty() ? null : receiptListeners.get(0);
    }

    public List<FriendStatusListener> getFriendStatusListeners() {
        // Returns the live list, not a copy.
        return friendStatusListeners;
    }

    public SessionStore getSessionStore() {
        return sessionStore;
    }

    public void setSessionStore(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    public void setSessionHandler(SessionHandler sessionHandler) {
        this.sessionHandler = sessionHandler;
    }

    public SessionListener getSessionListener() {
        return sessionListener;
    }

    public void setSessionListener(SessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    public SessionSettings getSessionSettings() {
        return sessionSettings;
    }

    public void setSessionSettings(SessionSettings sessionSettings) {
        this.sessionSettings = sessionSettings;
    }

    public DraftHandler getDraftHandler() {
        return draftHandler;
    }

    public void setDraftHandler(DraftHandler draftHandler) {
        this.draftHandler = draftHandler;
    }

    public ConversationListCallback getConversationListCallback() {
        return conversationListCallback;
    }

    public void setConversationListCallback(ConversationListCallback callback) {
        this.conversationListCallback = callback;
    }

    public void setBlockListener(BlockListener blockListener) {
        this.blockListener = blockListener;
    }

    public void setMessageFilter(MessageFilter messageFilter) {
        this.messageFilter = messageFilter;
    }

    public BroadcastFilter getBroadcastFilter() {
        return broadcastFilter;
    }

    public void setBroadcastFilter(BroadcastFilter broadcastFilter) {
        this.broadcastFilter = broadcastFilter;
    }

    public void setSessionMetaHandler(SessionMetaHandler handler) {
        this.sessionMetaHandler = handler;
    }

    public void setSessionCacheHandler(SessionCacheHandler handler) {
        this.sessionCacheHandler = handler;
    }

    public SessionTypeHandler getSessionTypeHandler() {
        return sessionTypeHandler;
    }

    public void setSessionTypeHandler(SessionTypeHandler handler) {
        this.sessionTypeHandler = handler;
    }

    public void setTagOptionCallback(TagOptionCallback callback) {
        this.tagOptionCallback = callback;
    }

    public void setFileDownloadListener(FileDownloadListener listener) {
        this.fileDownloadListener = listener;
    }

    /**
     * 退出登录：清掉所有按会话和全局的监听
     */
    public void reset() {
        // Left in place by reset: the connect status callbacks, the friend status listeners and
        // every handler field except conversationListCallback.
        groupCallbacks.clear();
        singleCallbacks.clear();
        clearSessions();
        conversationListeners.clear();
        messageListeners.clear();
        receiptListeners.clear();
        conversationListCallback = null;
    }
}
