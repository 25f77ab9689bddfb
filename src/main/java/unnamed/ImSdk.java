/*
 * Serves as a shared entry point for an instant-messaging client. It holds login and connection
 * flags and the current user id, and forwards listener registration to CallbackRegistry. Most
 * operations are wrapped as tasks for TaskDispatcher, and the three send paths use executeInOrder.
 * Other work runs inline against MessageManager, ConversationCache and ConversationStore, such as
 * removing a conversation or group and choosing which saved messages reach MessageDispatcher.
 * Settings live in the static sdkConfig, which initConfig fills before initSdk reads the user id,
 * token and context from it; connectServers opens the TCP link, logout releases per-user stores
 * and clears user fields, and closeConnection stops TCP and clears both flags.
 */
package unnamed;

import com.garmelio.base.db.SensitiveWordManager;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.google.gson.Gson;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.garmelio.imsdk.cache.MessageCacheType;
import com.garmelio.imsdk.cache.storage.StorageType;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.db.greendao.MessageTempEntity;
import com.garmelio.base.http.RequestHandler;
import com.garmelio.base.http.RequestServer;
import com.garmelio.imsdk.http.api.ChatLinkGetListApi;
import com.garmelio.imsdk.http.api.GroupCreateApi;
import com.garmelio.imsdk.http.api.GroupInvitePersonApi;
import com.garmelio.imsdk.http.api.MessageForwardPreCheckApi;
import com.garmelio.imsdk.http.api.RecommendFriendApi;
import com.hjq.http.EasyConfig;
import com.garmelio.imsdk.netty.core.encryption.EncryptionManager;
import com.garmelio.imsdk.netty.im.ImClientBootstrap;
import com.garmelio.imsdk.netty.im.utils.CallbackUtils;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.garmelio.imsdk.netty.model.MergeForwardMessage;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.SearchMsgModel;
import com.garmelio.imsdk.netty.request.TcpHttpClient;
import com.garmelio.imsdk.racing.model.NodeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import org.greenrobot.greendao.database.Database;

public class ImSdk {

    /**
     * volatile is what makes the double-checked locking in getInstance work: a thread that reads a
     * non-null instance without taking the lock also sees the fully built object.
     */
    public static volatile ImSdk instance;
    /**SDK的Config单例，用来获取Http或Tcp设置*/
    public static ImConfig sdkConfig = new ImConfig();

    /**下载线程池*/
    public final ExecutorService executor = Executors.newFixedThreadPool(20);

    /**主线程Handler*/
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**当前用户ID*/
    public String currentUserId = "";

    /**登录状态标志*/
    public boolean loggedIn = false;

    /**TCP连接状态标志*/
    public boolean connected = false;

    /**HTTP初始化状态标志*/
    public boolean initialized = false;

    /**待处理任务映射表*/
    public ConcurrentHashMap<String, PendingTask> pendingTasks = new ConcurrentHashMap<>();

    public List<String> pendingIds = new ArrayList<>();

    public List<MsgBean> messageList = new ArrayList<>();

    /**状态标志映射表*/
    public Map<String, Boolean> statusMap = new ConcurrentHashMap<>();

    /**获取单例实例*/
    public static ImSdk getInstance() {
        // Fast path: once the instance exists, callers return it without taking the class lock.
        if (instance == null) {
            synchronized (ImSdk.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited at synchronized; without this check a second
                // object could be built and assigned over the first.
                if (instance == null) {
                    instance = new ImSdk();
                }
            }
        }
        return instance;
    }

    /**会话列表*/
    public SessionStore getSessionStore() {
        // Like the listener and handler accessors below it, this keeps no state in ImSdk; it reads
        // or writes the CallbackRegistry singleton, so what a getter returns depends on that
        // registry, not on this object.
        return CallbackRegistry.getInstance().getSessionStore();
    }

    public void setSessionHandler(SessionHandler callback) {
        CallbackRegistry.getInstance().setSessionHandler(callback);
    }

    public void setSessionStore(SessionStore store) {
        CallbackRegistry.getInstance().setSessionStore(store);
    }

    /**获取SDK配置*/
    public static ImConfig getSdkConfig() {
        return sdkConfig;
    }

    /**获取SDK配置*/
    public ImConfig getConfig() {
        // Instance-side twin of getSdkConfig; both return the same static sdkConfig, so a change
        // made through either is seen by every caller.
        return sdkConfig;
    }

    /**使用Context初始化SDK配置*/
    public static ImConfig initConfig(Context context) {
        // Must run before initSdk, which reads the user id, token and context from sdkConfig; it
        // returns whatever ImConfig.init returns.
        return sdkConfig.init(context);
    }

    /**获取Context*/
    public Context getContext() {
        return sdkConfig.getContext();
    }

    /**增加文件下载监听*/
    public void setFileListener(FileDownloadListener callback) {
        CallbackRegistry.getInstance().setFileDownloadListener(callback);
    }

    /**会话动作*/
    public void setSessionListener(SessionListener callback) {
        CallbackRegistry.getInstance().setSessionListener(callback);
    }

    public SessionListener getSessionListener() {
        return CallbackRegistry.getInstance().getSessionListener();
    }

    /**会话消息回调*/
    public void addListener(String sid, ChatListener session) {
        // Entries are keyed by sid; getSessionById reads them back by the same key, isFriend
        // counts any id with an entry, and clearConversationData removes the entry again.
        CallbackRegistry.getInstance().addChatListener(sid, session);
    }

    public ChatListener getSessionById(String sessionId) {
        return CallbackRegistry.getInstance().getChatListener(sessionId);
    }

    /**添加会话列表回调*/
    public void addConversation(ConversationListener callback) {
        // Registers through registerConversationListener, while addConversationCallback below uses
        // attachConversationListener; both take a ConversationListener but go to different
        // registry methods.
        CallbackRegistry.getInstance().registerConversationListener(callback);
    }

    public void addConversationCallback(ConversationListener callback) {
        CallbackRegistry.getInstance().attachConversationListener(callback);
    }

    /**
     * Returns the registry's MessageListener list whatever the method name says;
     * addMessageListener is the method that adds to the registry's message listeners.
     */
    public List<MessageListener> getSessionList() {
        return CallbackRegistry.getInstance().getMessageListeners();
    }

    /**获取会话列表回调*/
    public CopyOnWriteArrayList<ConversationListener> getConversations() {
        // The list is a CopyOnWriteArrayList, so a caller iterating it while listeners are added
        // or removed works on a snapshot and gets no ConcurrentModificationException.
        return CallbackRegistry.getInstance().getConversationListeners();
    }

    /**发送设置*/
    public void setDraft(DraftHandler draft) {
        CallbackRegistry.getInstance().setDraftHandler(draft);
    }

    public DraftHandler getCurrentSession() {
        return CallbackRegistry.getInstance().getDraftHandler();
    }

    /**会话清理*/
    public void clearAllSessions() {
        CallbackRegistry.getInstance().clearSessions();
    }

    public void setMessageListener(ConversationListCallback callback) {
        CallbackRegistry.getInstance().setConversationListCallback(callback);
    }

    /**创建会话设置*/
    public void setSessionSettings(SessionSettings sessionSettings) {
        CallbackRegistry.getInstance().setSessionSettings(sessionSettings);
    }

    public SessionSettings getSessionSettings() {
        return CallbackRegistry.getInstance().getSessionSettings();
    }

    /**处理消息*/
    public void addMessageListener(MessageListener callback) {
        CallbackRegistry.getInstance().addMessageListener(callback);
    }

    public void setBlockListener(BlockListener callback) {
        CallbackRegistry.getInstance().setBlockListener(callback);
    }

    /**回执状态*/
    public void addMessageCallback(ReceiptListener callback) {
        CallbackRegistry.getInstance().addReceiptListener(callback);
    }

    /**消息过滤*/
    public void setMessageFilter(MessageFilter filter) {
        CallbackRegistry.getInstance().setMessageFilter(filter);
    }

    /**广播过滤*/
    public void setSessionFilter(BroadcastFilter filter) {
        CallbackRegistry.getInstance().setBroadcastFilter(filter);
    }

    /**
     * Getter names here do not mirror the setters: this one returns the registry's
     * BroadcastFilter, the type setSessionFilter passes in, getSessionFilter returns the
     * SessionTypeHandler type that setSessionCallback passes in, and getConversationFilter returns
     * a ReceiptListener.
     */
    public BroadcastFilter getSessionCache() {
        return CallbackRegistry.getInstance().getBroadcastFilter();
    }

    /**
     * android.util.ArrayMap is not synchronized, and both putSessionEntry and
     * clearConversationData change the registry's session entries, so callers on different threads
     * must coordinate their access.
     */
    public ArrayMap<String, MessageReceiver> getSessionMap() {
        return CallbackRegistry.getInstance().getSessionEntries();
    }

    public void putSessionEntry(String sid, MessageReceiver entry) {
        CallbackRegistry.getInstance().putSessionEntry(sid, entry);
    }

    public String getSessionPath(String sid) {
        return CallbackRegistry.getInstance().getSessionPath(sid);
    }

    public void setSessionMeta(SessionMetaHandler meta) {
        CallbackRegistry.getInstance().setSessionMetaHandler(meta);
    }

    public void setSessionCache(SessionCacheHandler cache) {
        CallbackRegistry.getInstance().setSessionCacheHandler(cache);
    }

    /**会话类型*/
    public void setSessionCallback(SessionTypeHandler callback) {
        CallbackRegistry.getInstance().setSessionTypeHandler(callback);
    }

    public SessionTypeHandler getSessionFilter() {
        return CallbackRegistry.getInstance().getSessionTypeHandler();
    }

    public ReceiptListener getConversationFilter() {
        return CallbackRegistry.getInstance().getReceiptListener();
    }

    public void setConversationTop(ConversationEntity conversation, boolean isTop, ConversationCallback resultCallback) {
        // Pinning runs as a SetTopTask on TaskDispatcher and the method returns at once; the
        // outcome reaches resultCallback, not the caller. updateConversationFlag,
        // refreshConversation, markConversationRead and updateConversation follow the same pattern
        // with their own task types.
        TaskDispatcher.getInstance().execute(new SetTopTask(conversation, isTop, resultCallback));
    }

    public void updateConversationFlag(ConversationEntity conversation, boolean enabled, ConversationCallback resultCallback) {
        TaskDispatcher.getInstance().execute(new ConversationFlagTask(conversation, enabled, resultCallback));
    }

    public void clearConversationData(String sessionId) {
        // One session id is dropped from the session-entry map and then passed to five registry
        // remove methods, so no chat, receive, send, conversation or group listener stays
        // registered for it.
        CallbackRegistry.getInstance().getSessionEntries().remove(sessionId);
        CallbackRegistry.getInstance().removeChatListener(sessionId);
        CallbackRegistry.getInstance().removeReceiveListener(sessionId);
        CallbackRegistry.getInstance().removeSendListener(sessionId);
        CallbackRegistry.getInstance().removeConversationListener(sessionId);
        CallbackRegistry.getInstance().removeGroupListener(sessionId);
    }

    /**标签选项回调*/
    public void setGroupCallback(TagOptionCallback callback) {
        CallbackRegistry.getInstance().setTagOptionCallback(callback);
    }

    public void refreshConversation(String sessionId, boolean autoRefresh, ConversationCallback callback) {
        TaskDispatcher.getInstance().execute(new RefreshConversationTask(sessionId, autoRefresh, callback));
    }

    public void markConversationRead(ConversationEntity conversation, int unreadCount, boolean updateStorage, ConversationCallback resultCallback) {
        TaskDispatcher.getInstance().execute(new MarkReadTask(conversation, unreadCount, updateStorage, resultCallback));
    }

    public void refreshLastMessage(String sessionId) {
        // resetConversation(sessionId, 0) yields the cached conversation or null; with null
        // nothing else happens and nothing is written to ConversationStore.
        ConversationEntity conversation = ConversationCache.getInstance().resetConversation(sessionId, 0);
        if (conversation != null) {
            // With a last message, the conversation points at it and takes its local send time; in
            // both branches the read tag and unread count go to 0. In the empty branch dialogTime
            // keeps its old value.
            MsgBean lastMsg = EventTracker.getInstance().getLastMessage(sessionId);
            if (lastMsg != null) {
                //更新会话
                conversation.setLastMessage(lastMsg);
                conversation.setLastMsgId(lastMsg.getsMsgId());
                conversation.setDialogTime(lastMsg.getLocalSendTime());
                conversation.setReadTag(0);
                conversation.setUnReadCount(0);
            } else {
                //设置会话为空消息状态
                conversation.setLastMessage(null);
                conversation.setLastMsgId(null);
                conversation.setReadTag(0);
                conversation.setUnReadCount(0);
            }
            //更新到存储和缓存
            ConversationStore.update(conversation);
        }
    }

    public void updateConversation(ConversationEntity conversation, ConversationCallback resultCallback) {
        TaskDispatcher.getInstance().execute(new ConversationUpdateTask(conversation, resultCallback));
    }

    /**初始化SDK*/
    public void initSdk() {
        // Encryption setup, opening the database session for the configured user and
        // authentication all run on the calling thread; the remaining steps run on a new thread.
        // clearTempMessages runs first there because it works inside the session opened here. If
        // initHttp throws because no OkHttpClient was set (login sets the app's), that thread ends,
        // and cache init, ringtone setup and startSync are skipped.
        ImLog.i("sdk 初始化---------------------------------");
        //初始化加密管理器
        EncryptionManager.getInstance().initialize();
        //初始化并设置用户ID
        DaoSessionManager.getInstance().getSession(sdkConfig.getUserId());
        // authenticate sets loggedIn, currentUserId and the TCP token header before the background
        // thread starts, but only when both values are non-empty; otherwise it only logs an error
        // and initSdk carries on.
        authenticate(sdkConfig.getUserId(), sdkConfig.getToken());

        //独立线程执行初始化
        new Thread(new Runnable() {
            @Override
            public void run() {
                //清理临时消息
                ImSdk.this.clearTempMessages();
                //初始化HTTP
                initSdkContext(ImSdk.this, getSdkConfig().getContext());
                // Runs only after initHttp has returned, and receives the database key from
                // sdkConfig along with the context.
                MessageCacheUtils.init(getSdkConfig().getContext(), getSdkConfig().getDatabaseKey());
                //声音
                PushKeepAliveNotifier.getInstance().setRingtoneUri(getSdkConfig().getContext(), getSdkConfig().getRingtoneUri());
                // Queued last, so the SyncTask reaches TaskDispatcher only after the HTTP, cache
                // and ringtone setup in this thread have finished.
                ImSdk.this.startSync();
            }
        }).start();
    }

    /**
     * Static route into initHttp; the initialized flag is set on the instance passed in, not on
     * getInstance().
     */
    public static void initSdkContext(ImSdk instance, Context context) {
        instance.initHttp(context);
    }

    /**
     * Throws IllegalArgumentException when sdkConfig has no OkHttpClient, and initialized then
     * stays false. Otherwise initialized is set before the HTTP framework is configured;
     * updateToken checks this flag before pushing the token header to EasyConfig. Requests are
     * configured with 3 retries. The application context is cast to Application, so the context
     * must belong to an app whose application context is an Application.
     */
    public final void initHttp(Context context) {
        //初始化okHttpClient
        OkHttpClient okHttpClient = sdkConfig.getOkHttpClient();
        if (okHttpClient == null) {
            throw new IllegalArgumentException("You need create okHttpClient before init SDK !");
        } else {
            //标记已初始化
            initialized = true;
            //设置HTTP请求服务器地址
            String requestServer = sdkConfig.getServerUrl();
            //初始化HTTP框架
            EasyConfig.with(okHttpClient)
                    //设置是否打印日志
                    .setLogEnabled(sdkConfig.isLogEnabled())
                    //设置服务器配置
                    .setServer(new RequestServer(requestServer))
                    //设置请求处理策略
                    .setHandler(new RequestHandler((Application) context.getApplicationContext()))
                    //设置请求重试次数
                    .setRetryCount(3)
                    // the device id the app's own config sends (HttpRequester.init), which this config replaces, and the login's token
                    .addHeader("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))
                    .addHeader("token", sdkConfig.getToken())
                    //添加到配置中
                    .into();
        }
    }

    /**
     * synchronized on this ImSdk, so two calls never run the cleanup together; the transaction
     * uses the database of the session that getSession returns for the configured user.
     */
    public synchronized void clearTempMessages() {
        DaoSessionManager manager = DaoSessionManager.getInstance();
        Database db = manager.getSession(sdkConfig.getUserId()).getDatabase();
        try {
            db.beginTransaction();
            List<MessageTempEntity> tempMessages = manager.getTempMessages();
            if (tempMessages != null) {
                for (MessageTempEntity temp : tempMessages) {
                    // Each temp message first has its stored copy marked with send status -1, then
                    // that copy is deleted by its chat id and fp, passed as a one-element array.
                    MessageManager.getInstance().updateMessageStatus(temp.getChatId(), temp.getFp(), -1);
                    MessageManager.getInstance().deleteMessages(temp.getChatId(), new String[]{temp.getFp()});
                }
            }
            // Clearing the temp table inside the same transaction ties it to the deletions above:
            // if any earlier step throws, setTransactionSuccessful is skipped, so endTransaction
            // rolls back the work done through db, and the exception is swallowed.
            manager.clearTempMessages();
            db.setTransactionSuccessful();
        } catch (Exception ignored) {

        } finally {
            try {
                // endTransaction is called only when a transaction is open, since beginTransaction
                // itself may have failed; a failure while ending is swallowed too, so nothing
                // thrown inside the try blocks reaches the caller.
                if (db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (Exception ignored) {

            }
        }
    }

    public EncryptionManager getEncryptionManager() {
        return EncryptionManager.getInstance();
    }

    /**
     * 设置当前用户ID
     * */
    public void setCurrentUserId(String userId) {
        // currentUserId is separate from sdkConfig's user id; authenticate sets it, and neither
        // logout nor closeConnection resets it.
        this.currentUserId = userId;
    }

    /**
     * 获得当前用户ID
     * */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public void startSync() {
        TaskDispatcher.getInstance().execute(new SyncTask());
    }

    public void queryMessages(String chatId, Set<String> msgTypes, MessageQueryListener listener) {
        // queryMessages and queryMessagesPage build the same task with direction 0 and query mode
        // 3; this one uses type 0 and no fp, while queryMessagesPage adds the caller's type and
        // fp.
        MessageQueryTask callback = new MessageQueryTask(chatId, 0, listener);
        callback.setDirection(0);
        callback.setMsgTypes(msgTypes);
        callback.setQueryMode(3);
        TaskDispatcher.getInstance().execute(callback);
    }

    public void queryFileMessages(String chatId, String keyword, FileMessageQueryListener listener) {
        // Same as queryAllMessages(chatId, keyword, true, true, true, listener).
        FileMessageQueryTask callback = new FileMessageQueryTask(chatId, keyword, true, true, true, listener);
        TaskDispatcher.getInstance().execute(callback);
    }

    /**
     * 查询会话消息
     * */
    public void queryAllMessages(String chatId, String keyword, boolean includeSelf, boolean managerSelectable, boolean userSelectable, FileMessageQueryListener listener) {
        FileMessageQueryTask callback = new FileMessageQueryTask(chatId, keyword, includeSelf, managerSelectable, userSelectable, listener);
        TaskDispatcher.getInstance().execute(callback);
    }

    /**
     * 查询消息
     * */
    public void queryMessagesPage(String chatId, String fp, int type, Set<String> msgTypes, MessageQueryListener queryListener) {
        MessageQueryTask callback = new MessageQueryTask(chatId, type, queryListener);
        callback.setDirection(0);
        callback.setFp(fp);
        callback.setMsgTypes(msgTypes);
        callback.setQueryMode(3);
        TaskDispatcher.getInstance().execute(callback);
    }

    public void queryMessagesFrom(String chatId, String fp, int type, Set<String> msgTypes, MessageQueryListener queryListener) {
        // Direction 0 like queryMessagesPage, but through queryMessagesWithDirection, which sets
        // no query mode, so the task keeps the mode it was built with.
        queryMessagesWithDirection(chatId, fp, type, 0, msgTypes, queryListener);
    }

    /**
     * 控制查询的方向
     * */
    public void queryMessagesWithDirection(String chatId, String fp, int type, int direction, Set<String> msgTypes, MessageQueryListener queryListener) {
        MessageQueryTask callback = new MessageQueryTask(chatId, type, queryListener);
        callback.setDirection(direction);
        callback.setFp(fp);
        callback.setMsgTypes(msgTypes);
        TaskDispatcher.getInstance().execute(callback);
    }

    /**通过类型查找*/
    public void queryMessagesByType(String chatId, int type, int showType, Set<String> msgTypes, MessageQueryListener listener) {
        MessageQueryTask callback = new MessageQueryTask(chatId, type, listener);
        // Here the showType argument becomes the task's direction and query mode 2 is used;
        // queryMessagesDefault calls this with showType 0.
        callback.setDirection(showType);
        callback.setMsgTypes(msgTypes);
        callback.setQueryMode(2);
        TaskDispatcher.getInstance().execute(callback);
    }

    public void queryMessagesDefault(String chatId, int type, Set<String> msgTypes, MessageQueryListener listener) {
        queryMessagesByType(chatId, type, 0, msgTypes, listener);
    }

    /**创建群聊*/
    public void createGroup(String appToken, ArrayList<GroupCreateApi.Request> members, GroupCallback callback) {
        TaskDispatcher.getInstance().execute(new CreateGroupTask(appToken, members, callback));
    }

    /**推荐好友*/
    public void recommendFriends(String friendUserId, ArrayList<RecommendFriendApi.Request> requests, RecommendFriendsCallback callback) {
        TaskDispatcher.getInstance().execute(new RecommendFriendsTask(friendUserId, requests, callback));
    }

    /**图片翻译*/
    public void translateMessage(String chatId, String fp, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new TranslateTask(chatId, fp, callback));
    }

    /**转发消息*/
    public void forwardMessages(ArrayList<MsgBean> messages, ArrayList<ForwardMessagesTask.Target> targets, boolean handleImages, String appToken, ForwardCallback callback) {
        TaskDispatcher.getInstance().execute(new ForwardMessagesTask(messages, targets, handleImages, appToken, callback));
    }

    /**转发单条消息*/
    public void forwardSingleMessage(MsgBean message, ArrayList<ForwardMessagesTask.Target> targets, boolean performImageCheck, String identify, ForwardCallback callback) {
        // Wraps the single message in a new list and reuses forwardMessages; performImageCheck and
        // identify become its handleImages and appToken arguments.
        ArrayList<MsgBean> messages = new ArrayList<>();
        messages.add(message);
        forwardMessages(messages, targets, performImageCheck, identify, callback);
    }

    /**撤回消息*/
    public void recallMessage(MsgBean message, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new RecallMessageTask(message, callback));
    }

    /**上报消息*/
    public void sendMessage(MsgBean msgBean, SendCallback listener) {
        // sendMessage, submitMessage and sendFileMessage queue through executeInOrder, while every
        // other TaskDispatcher call in this class uses execute.
        TaskDispatcher.getInstance().executeInOrder(new SendMessageTask(msgBean, listener));
    }

    public void submitMessage(MsgBean msgBean, boolean flag, SendCallback listener) {
        TaskDispatcher.getInstance().executeInOrder(new SubmitMessageTask(msgBean, flag, listener));
    }

    /**发送文件消息*/
    public void sendFileMessage(MsgBean msgBean, String token, String fileName, boolean handleImmediately, SendCallback listener) {
        TaskDispatcher.getInstance().executeInOrder(new SendFileTask(msgBean, token, fileName, handleImmediately, listener));
    }

    /**清除会话*/
    public void clearConversationAsync(final String chatId) {
        // resetConversation(chatId, 0) runs on the ThreadUtils IO pool and its result is dropped;
        // unlike refreshLastMessage, nothing is written back to ConversationStore, and onSuccess
        // does nothing.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() {
                //清除存储
                ConversationCache.getInstance().resetConversation(chatId, 0);
                return null;
            }

            @Override
            public void onSuccess(Void result) {

            }
        });
    }

    /**删除会话*/
    public void removeConversation(String chatId) {
        //清除消息
        MessageManager.getInstance().deleteAllMessages(chatId);
        //清除缓存
        MessageCacheUtils.removeSessionCache(chatId);
        //清除存储
        ConversationEntity conversation = ConversationCache.getInstance().removeConversation(chatId);
        // Messages and cached files are removed first; the store row is deleted only if the
        // conversation was still cached, and only once its ConversationUpdateTask succeeds. On
        // failure onFail does nothing and the row stays.
        if (conversation != null) {
            TaskDispatcher.getInstance().execute(new ConversationUpdateTask(conversation, new ConversationCallback() {
                @Override
                public void onSuccess(ConversationEntity message) {
                    //清除数据库
                    ConversationStore.delete(message);
                }

                @Override
                public void onFail(int errCode, String description) {

                }
            }));
        }
    }

    /**删除群组，包括会话，消息，设置，存储等等都需要清除*/
    public void removeGroup(String chatId) {
        // The session listener hears of the removal before any cache, member list, message or
        // conversation data is cleared; with no listener set, the clearing still runs.
        if (getInstance().getSessionListener() != null) {
            //更新群聊内存
            getInstance().getSessionListener().onGroupRemoved(chatId);
        }

        //清除缓存
        MessageManager.getInstance().removeGroupCache(chatId);
        //清除群成员
        GroupMemberCache.getInstance().clear(chatId);
        //清除消息存储
        MessageManager.getInstance().deleteAllMessages(chatId);
        MessageCacheUtils.removeSessionCache(chatId);
        //清除会话
        ConversationEntity conversation = ConversationCache.getInstance().removeConversation(chatId);
        if (conversation != null) {
            //同步时间
            String syncKey = "GroupMemberList_lastSyncTime_" + conversation.getMyId() + chatId;
            SPUtils.getInstance().put(syncKey, "0");
            //点击时间
            String clickKey = "GroupMemberListActivity_" + conversation.getMyId() + chatId;
            // This key is reset to the long 0L, unlike the String sync time above, so each must be
            // read back with the matching SPUtils getter type.
            SPUtils.getInstance().put(clickKey, 0L);
            // As in removeConversation, the store row is deleted only after this
            // ConversationUpdateTask succeeds.
            TaskDispatcher.getInstance().execute(new ConversationUpdateTask(conversation, new ConversationCallback() {
                @Override
                public void onSuccess(ConversationEntity message) {
                    //清除数据库
                    ConversationStore.delete(message);
                }

                @Override
                public void onFail(int errCode, String description) {

                }
            }));
        }
    }

    /*
    * 根据消息fp从数据表中获取并填充MsgBean对象
    * */
    public MsgBean findMessage(String chatId, String fp) {
        return MessageManager.getInstance().findMessage(chatId, fp);
    }

    /**
     * 查找群成员
     * */
    public GroupMember findGroupMember(String groupId, String userId) {
        return MessageManager.getInstance().findGroupMember(groupId, userId);
    }

    /**
     * 查找群消息
     * */
    public MsgBean findGroupMessage(String groupId, String fp) {
        // Uses findMessageByKey, a different MessageManager lookup from the findMessage that
        // findMessage and findMessageByFp use.
        return MessageManager.getInstance().findMessageByKey(groupId, fp);
    }

    /**
     * 根据消息fp查找
     * */
    public MsgBean findMessageByFp(String fp, String chatId) {
        // Same lookup as findMessage with the arguments in the opposite order: fp first, chat id
        // second.
        return MessageManager.getInstance().findMessage(chatId, fp);
    }

    public boolean containsMessage(String chatId, long time) {
        // Asks MessageManager for messages between time and time, a single-instant range, and
        // returns true when that query result is not empty.
        return !MessageManager.getInstance().queryMessagesBetween(time, time, chatId).isEmpty();
    }

    public List<SearchMsgModel> searchMessages(String keyword) {
        return MessageManager.getInstance().searchMessageModels(keyword);
    }

    /**
     * 获得合并转发消息
     * */
    public MergeForwardMessage getMergeForward(String chatId, String mFp, String fp, int level) {
        // mFp must name a stored message in chatId, since the found bean is passed to
        // parseMergeForward and dereferenced there without a null check.
        return parseMergeForward(findMessage(chatId, mFp), fp, level);
    }

    /**
     * 解析合并转发消息
     * */
    public final MergeForwardMessage parseMergeForward(MsgBean bean, String fp, int level) {
        // Level 1 means the outermost merge-forward record itself, so fp is ignored; any other
        // level searches inside it starting at position 1.
        MergeForwardMessage mergeForward = MergeForwardMessage.from(bean.getContentByte());
        if (level == 1) {
            return mergeForward;
        }
        // With level 2, findForwardMessage compares only the fps of the outer record's direct
        // type-18 children, because position 1 + 1 >= 2 stops recursion; with level 3 it also
        // looks one tier deeper.
        return findForwardMessage(fp, mergeForward, 1, level);
    }

    /**
     * 寻找合并消息中的指定内容消息
     */
    public final MergeForwardMessage findForwardMessage(String findFp, MergeForwardMessage obj, int position, int level) {
        MergeForwardMessage message = null;
        List<MsgBean> messages = obj.getMsgBeans();
        // A record whose message list is null yields null right away.
        if (obj.getMsgBeans() == null) {
            return null;
        }

        for (MsgBean messageBean : messages) {
            //只处理合并转发消息
            if (messageBean.getMessageType() != 18) {
                continue;
            }

            //下一级合并消息
            MergeForwardMessage nextMessage = MergeForwardMessage.from(messageBean.getContentByte());

            //找到消息
            if (messageBean.getFp().equals(findFp)) {
                // A match whose content parses to null does not stop the loop, so later siblings
                // are still tried.
                message = nextMessage;
                if (message != null) {
                    break;
                }
            } else {
                //超过层级
                if (position + 1 >= level) {
                    continue;
                }
                //未找到消息，下一层查找
                message = findForwardMessage(findFp, nextMessage, position + 1, level);
                //找到消息
                if (message != null) {
                    break;
                }
            }
        }

        // Stays null when nothing within the allowed depth matches.
        return message;
    }

    public void loadMessageDetail(String chatId, boolean loadRemote, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadMessageDetailTask(chatId, loadRemote, callback));
    }

    public void fetchMessages(String chatId, boolean loadRemote, long time, FetchMessagesCallback callback) {
        TaskDispatcher.getInstance().execute(new FetchMessagesTask(chatId, loadRemote, time, callback));
    }

    public void loadPagedList(String chatId, int page, int size, ArrayList<String> ids, PagedListCallback callback) {
        TaskDispatcher.getInstance().execute(new PagedListTask(chatId, page, size, ids, callback));
    }

    public void querySession(String chatId, SessionQueryCallback callback) {
        TaskDispatcher.getInstance().execute(new SessionQueryTask(chatId, callback));
    }

    public void sendRequest(String chatId, int type, RequestTask.Callback callback) {
        String userId = sdkConfig.getUserId();
        // The user id is read from sdkConfig at call time, not from currentUserId.
        TaskDispatcher.getInstance().execute(new RequestTask(chatId, userId, type, callback));
    }

    /**
     * 加载会话信息
     * */
    public void loadSessionInfo(String chatId, boolean loadRemote, SessionInfoCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadSessionInfoTask(chatId, loadRemote, callback));
    }

    /**
     * 获取会话详情
     * */
    public void loadConversationInfo(String chatId, boolean loadRemote, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadConversationInfoTask(chatId, loadRemote, callback));
    }

    /**
     * 加载会话列表
     * */
    public void loadSessionList(boolean loadRemote, ConversationListCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadConversationListTask(loadRemote, callback));
    }

    /*
     * 获取会话离线数据
     * */
    public void loadOfflineData(OfflineDataCallback callback) {
        TaskDispatcher.getInstance().execute(new OfflineDataTask(callback));
    }

    /**
     * 加载最近的聊天列表
     * */
    public void loadRecentMessages(String chatId, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadRecentMessagesTask(chatId, callback));
    }

    /**
     * 更新会话中的字段
     */
    public void updateSessionField(String chatId, String fieldValue) {
        CallbackRegistry.getInstance().updateSessionField(chatId, fieldValue);
    }

    /**
     * 更新消息中的字段
     */
    public void updateMessageTag(String chatId, String fp, String fieldValue) {
        MessageManager.getInstance().countMessagesByKeyAndType(chatId, fp, fieldValue);
    }

    /**
     * 加载会话的未读消息
     * */
    public void loadUnreadMessages(String chatId, boolean loadFromNetwork, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadUnreadMessagesTask(chatId, loadFromNetwork, callback));
    }

    /**
     * 加载未读标签
     * */
    public void loadUnreadCount(String chatId, boolean ignoreMessages, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadUnreadCountTask(chatId, ignoreMessages, callback));
    }

    /**
     * 加载群公告
     * */
    public void loadGroupAnnouncement(String chatId, String flag, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadAnnouncementTask(chatId, flag, callback));
    }

    /**
     * 加载TAG标签
     * */
    public void loadTagList(String chatId, String pagination, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadTagListTask(chatId, pagination, callback));
    }

    /**
     * 加载好友请求
     * */
    public void loadFriendRequests(String flag, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadFriendRequestsTask(flag, callback));
    }

    /**
     * 加载好友列表
     * */
    public void loadFriendList(String chatId, boolean loadRemote, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadFriendListTask(chatId, loadRemote, callback));
    }

    /**
     * 加载群组消息
     * */
    public void loadGroupMessages(String chatId, String pagination, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadGroupMessagesTask(chatId, pagination, callback));
    }

    /**
     * 批量获取用户信息
     * */
    public void fetchUserInfo(String userId, UserInfoCallback callback) {
        // fetchUserInfo and refreshUserInfo queue the same UserInfoTask type and differ only in
        // the boolean, true here and false in refreshUserInfo.
        TaskDispatcher.getInstance().execute(new UserInfoTask(userId, true, callback));
    }

    /**
     * 刷新用户信息
     * */
    public void refreshUserInfo(String userId, UserInfoCallback callback) {
        TaskDispatcher.getInstance().execute(new UserInfoTask(userId, false, callback));
    }

    /**
     * 加载用户信息
     * */
    public void loadUserProfile(String userId, UserInfoCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadUserProfileTask(userId, callback));
    }

    public void updateGroupNotice(String sessionId, boolean updateNotice, ConversationCallback callback) {
        TaskDispatcher.getInstance().execute(new GroupNoticeUpdateTask(sessionId, updateNotice, callback));
    }

    /**
     * 获取群成员列表
     * */
    public void requestMemberList(String chatId, int type, boolean refresh, MemberListCallback callback) {
        TaskDispatcher.getInstance().execute(new MemberListTask(chatId, type, refresh, callback));
    }

    /**
     * 加载群成员信息
     * */
    public void loadMemberInfo(String chatId, boolean loadFromNetwork, MemberListCallback callback) {
        TaskDispatcher.getInstance().execute(new MemberInfoTask(chatId, loadFromNetwork, callback));
    }

    /**
     * 加载群成员
     * */
    public void loadSessionMembers(String chatId, SessionMembersCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadSessionMembersTask(chatId, callback));
    }

    /**
     * 加载群到期信息
     * */
    public void loadGroupExtra(String groupId, GroupExtraCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadGroupExtraTask(groupId, callback));
    }

    /**
     * 加载群信息
     * */
    public void loadGroupInfo(String chatId, String pagination, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadGroupInfoTask(chatId, pagination, callback));
    }

    /**
     * 加载群信息
     * */
    public void loadGroupDetail(String chatId, String pagination, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadGroupDetailTask(chatId, pagination, callback));
    }

    /**
     * 加载群公告
     * */
    public void loadGroupNotice(String sessionId, boolean forceRefresh, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadGroupNoticeTask(sessionId, forceRefresh, callback));
    }

    /**
     * 加载字段信息
     * */
    public void loadGroupInfoFull(String chatId, String flag, String fp, String fromFlag, boolean loadAll, boolean refresh, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadGroupInfoFullTask(chatId, flag, fp, fromFlag, loadAll, refresh, callback));
    }

    public boolean isFriend(String id) {
        // True whenever the registry returns a ChatListener for this id, so the answer follows
        // addListener registrations, not any contact data.
        return ImSdk.getInstance().getSessionById(id) != null;
    }

    /**
     * 加载群成员缓存
     * */
    public void loadGroupMembersCache(String chatId, boolean loadRemote, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadGroupMembersCacheTask(chatId, loadRemote, callback));
    }

    /**
     * 加载会话已读
     * */
    public void loadMessageReadState(String chatId, ReadStateCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadReadStateTask(chatId, callback));
    }

    /**
     * 获取用户列表
     * */
    public void loadUserList(String chatId, boolean loadRemote, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadUserListTask(chatId, loadRemote, callback));
    }

    /**
     * 加载媒体消息
     * */
    public void loadMediaMessages(String chatId, String pagination, String fromFlag, boolean load, boolean forward, MediaMessagesCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadMediaMessagesTask(chatId, pagination, fromFlag, load, forward, callback));
    }

    /**
     * 加载链接消息
     * */
    public void loadChatLinks(String chatId, String pagination, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadChatLinksTask(chatId, pagination, callback));
    }

    /**
     * 保存会话链接（新建或修改）
     * */
    public void sendChatLink(String chatId, ChatLinkGetListApi.ChatLinkDTO link, String name, String url, boolean isGroup, ChatLinkCallback callback) {
        TaskDispatcher.getInstance().execute(new ChatLinkSaveTask(chatId, link, name, url, isGroup, callback));
    }

    /**
     * 群成员禁言（operationType 1）或解禁，duration 为时长，-1 为永久
     * */
    public void loadHistory(String groupId, int operationType, int duration, ArrayList<String> memberIds, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new MemberForbidTask(groupId, operationType, duration, memberIds, callback));
    }

    /**
     * 加载链接消息
     * */
    public void loadChatLinksCallback(String chatId, String pagination, ChatLinksCallback callback) {
        TaskDispatcher.getInstance().execute(new FetchChatLinksTask(chatId, pagination, callback));
    }

    /**
     * 根据消息标识加载文件信息
     * */
    public void loadFileInfo(String chatId, String fromFlag, FileInfoCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadFileInfoTask(chatId, fromFlag, callback));
    }

    /**
     * 加载群成员
     * */
    public void fetchGroupMembers(String chatId, ArrayList<String> memberIds, boolean toggleAdmin, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new FetchGroupMembersTask(chatId, memberIds, toggleAdmin, callback));
    }

    /**
     * 修改群成员
     * */
    public void modifyGroupMembers(String chatId, ArrayList<String> memberIds, boolean deleteMessages, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new ModifyGroupMembersTask(chatId, memberIds, deleteMessages, callback));
    }

    /**
     * 邀请群成员
     * */
    public void inviteGroupMembers(String chatId, ArrayList<GroupInvitePersonApi.Request> members, String message, GroupCallback callback) {
        TaskDispatcher.getInstance().execute(new InviteGroupMembersTask(chatId, members, message, callback));
    }

    /**
     * 获取黑名单
     * */
    public void loadBlockList(String chatId, boolean loadRemote, BlockListCallback callback) {
        TaskDispatcher.getInstance().execute(new LoadBlockListTask(chatId, loadRemote, callback));
    }

    /**
     * 删除会话消息
     * */
    public void deleteMessages(String chatId, ArrayList<String> fps, ResultCallback callback) {
        TaskDispatcher.getInstance().execute(new DeleteMessagesTask(chatId, fps, callback));
    }

    /**
     * 删除会话
     * */
    public void deleteConversations(String chatId, String[] fps) {
        TaskDispatcher.getInstance().execute(new DeleteConversationsTask(chatId, fps));
    }

    public void precheckForward(List<MessageForwardPreCheckApi.Body> bodyList, int messageCount, PreCheckCallback callback) {
        TaskDispatcher.getInstance().execute(new ForwardPreCheckTask(bodyList, messageCount, callback));
    }

    public void logoutNow() {
        // Plain alias of logout.
        logout();
    }

    /**
     * 用户退出登录
     */
    public void logout() {
        ImLog.i("用户退出登录，保持TCP连接...");
        // loggedIn drops first, and pending TcpHttpClient requests are cleared before any store is
        // released.
        loggedIn = false;
        //清除所有http请求
        TcpHttpClient.clearAllRequests();
        // Per-user stores, caches, registry contents and statusMap are released only when
        // sdkConfig still has a user id; with an empty id they are left as they are.
        if (!TextUtils.isEmpty(sdkConfig.getUserId())) {
            //停止会话列表存储
            DaoSessionManager.getInstance().close();
            //停止联系人存储（好友、分组、群列表）
            ContactDaoManager.getInstance().release();
            //清除所有消息存储
            MessageManager.getInstance().clearMessageCache();
            //清除全部会话内容
            CallbackRegistry.getInstance().reset();
            statusMap.clear();
        }

        // 彻底清理所有用户相关配置
        sdkConfig.setLoginId("");
        sdkConfig.setToken("");
        sdkConfig.setProfileId("");
        sdkConfig.setUserName("");
        sdkConfig.setUserAccount("");
        sdkConfig.setAvatarUrl("");
        sdkConfig.setNickname("");
        sdkConfig.setPhoneNumber("");

        // 更新请求头
        TcpHttpClient.removeGlobalHeader("token");

        // 重置连接
        ImClientBootstrap.getInstance().resetConnect();
        // logout leaves the connected flag alone; it changes only in onConnectionChanged and
        // closeConnection. Only TcpHttpClient's global token header is removed here, not the one
        // initHttp gave to EasyConfig.
        ImLog.i("用户退出登录完成，TCP执行重连");
    }

    /**
     * 下载文件
     * */
    public void downloadFile(String messageFlag, String targetNode, boolean includeVersion, DownloadListener listener) {
        // Downloads queued here go through TaskDispatcher, whereas startDownload submits to this
        // class's own executor.
        TaskDispatcher.getInstance().execute(new FileDownloadTask(messageFlag, targetNode, includeVersion, listener));
    }

    /**
     * 下载链接文件
     * */
    public void downloadChatLink(String messageFlag, ChatLinkGetListApi.ChatLinkDTO link, String targetNode, String fileName, boolean includeVersion, DownloadListener listener) {
        TaskDispatcher.getInstance().execute(new ChatLinkDownloadTask(messageFlag, link, targetNode, fileName, includeVersion, listener));
    }

    /**
     * 获取文件路径
     * */
    public String getFilePath(String fileName, MsgBean messageBean) {
        // The cache name comes from the message's own file name, while the fileName argument goes
        // to resolveFilePath as its first argument; messages sent by this user resolve under
        // TYPE_SEND, others under TYPE_RECEIVE, and only the second value of the returned pair is
        // used.
        String cacheName = MessageCacheUtils.toCacheFileName(messageBean.getFileName());
        //下载文件地址
        String filePath = MessageCacheUtils.resolveFilePath(fileName, messageBean.getFromRealUid(), cacheName, StorageType.TYPE_FILE, messageBean.isMeSend() ? MessageCacheType.TYPE_SEND : MessageCacheType.TYPE_RECEIVE).second;

        return filePath;
    }

    /**
     * 获取本地文件路径
     * */
    public String getLocalFilePath(String fileName, String currentUserId) {
        // Converts fileName to its cache name and resolves a write path for it under TYPE_OTHERS.
        String cacheDir = MessageCacheUtils.toCacheFileName(fileName);
        //获取文件路径
        String filePath = StoragePaths.getWritePath(cacheDir, StorageType.TYPE_OTHERS);

        return filePath;
    }

    /**
     * 是否为gif文件
     * */
    public boolean isGifFile(String fileName) {
        // Case-insensitive suffix test, so photo.GIF counts; fileName must not be null.
        return fileName.toLowerCase().endsWith(".gif");
    }

    /**
     * 批量发送消息
     * */
    public void sendBatchMessages(List<MsgBean> msgList, boolean performChecks, BatchSendCallback callback) {
        TaskDispatcher.getInstance().execute(new BatchSendTask(msgList, performChecks, callback));
    }

    /**
     * 发送消息
     * */
    public void sendMessageNow(MsgBean message) {
        // isMe is true, so the message goes through the sensitive-word pass and gets send status
        // and timestamp before handleMessageResult.
        sendMessageInternal(message, true);
    }

    /**
     * 检查TCP连接是否正常
     */
    public boolean isConnected() {
        // Reflects the last value given to onConnectionChanged, or false after closeConnection; it
        // does not probe the socket.
        return connected;
    }

    /**
     * 用户认证
     */
    public void authenticate(String id, String token) {
        ImLog.i("用户登录，开始认证...");
        // Both values must be non-empty; otherwise loggedIn, currentUserId and the header stay as
        // they were and only an error is logged.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
            //标记已登录
            loggedIn = true;
            setCurrentUserId(id);

            // 写入请求头
            TcpHttpClient.addGlobalHeader("token", token);

            // 使用现有连接发送认证消息
            ImClientBootstrap.getInstance().sendAuthMessage();

        } else {
            ImLog.e("用户ID或Token为空，无法进行认证");
        }
    }

    public void startPendingTask(String fileId, boolean includeGifs) {
        // One task per fileId: a second call while the first is still in pendingTasks is ignored.
        // The task gets a callback that removes its key, so once the task for a.jpg calls back, a
        // new call for a.jpg can queue another task.
        if (!pendingTasks.containsKey(fileId)) {
            PendingTask task = new PendingTask(fileId, includeGifs,
                    () -> removePendingTask(fileId));
            // The entry is put before the task is queued, so a task that calls back at once cannot
            // have its removal overtaken by this put.
            pendingTasks.put(fileId, task);
            TaskDispatcher.getInstance().execute(task);
        }
    }

    private void removePendingTask(String fileName) {
        pendingTasks.remove(fileName);
    }

    public void onConnectionChanged(boolean isConnected) {
        // Only a false-to-true change reinitializes TcpHttpClient; true to true, true to false and
        // false to false just update the flag and log.
        boolean wasConnected = this.connected;
        this.connected = isConnected;

        ImLog.i("TCP连接状态更新：" + (isConnected ? "已连接" : "未连接"));

        // 如果连接从断开变为连接，重新初始化TcpHttpClient
        if (!wasConnected && isConnected) {
            ImLog.i("TCP连接恢复，重新初始化TcpHttpClient服务组件");
            TcpHttpClient.reinitializeExecutorService();
        }
    }

    /**
     * 检查待处理任务表中是否存在指定的key。
     *
     * @param targetFile 要检查的key。
     * @return 存在返回true；否则返回false。
     */
    public boolean hasPendingTask(String targetFile) {
        // Checks the keys of pendingTasks, where startPendingTask stores them; it returns true
        // only for an exact key match.
        for (String key : pendingTasks.keySet()) {
            if (key.equals(targetFile)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按消息类型缓存消息并保存
     * */
    public void storeMessage(MsgBean message) {
        // Types 1, 2, 4 and 5 go to cacheImage, cacheVideo, cacheVoice and cacheFile. Every type,
        // cached or not, is then saved and has its callback marked as a success.
        if (message.getMessageType() == 1) {
            MessageCacheUtils.cacheImage(message.getTargetId(), getInstance().getConfig().getUserId(), message);
        }
        if (message.getMessageType() == 2) {
            MessageCacheUtils.cacheVideo(message.getTargetId(), getInstance().getConfig().getUserId(), message);
        }
        if (message.getMessageType() == 4) {
            MessageCacheUtils.cacheVoice(message.getTargetId(), getInstance().getConfig().getUserId(), message);
        }
        if (message.getMessageType() == 5) {
            MessageCacheUtils.cacheFile(message.getTargetId(), getInstance().getConfig().getUserId(), message);
        }
        MessageManager.getInstance().insertMessage(message);
        CallbackUtils.attachCallback(message, true);
    }

    /**
     * When isMe is true, a text message's sensitive words are starred out, and the message gets
     * send status 1 and the current local time and is saved.
     * handleMessageResult then saves it again and may dispatch it. isMe is also passed on as the
     * success flag for attachCallback. When isMe is false, the message goes through unchanged.
     */
    public void sendMessageInternal(MsgBean msgBean, boolean isMe) {
        if (isMe) {
            // 文本消息发出前，把服务器生效中的敏感词替换为 *
            if ((msgBean.getMessageType() == 0 || msgBean.getMessageType() == 10) && msgBean.getTextMsgContent() != null) {
                TextMsgContent text = msgBean.getTextMsgContent();
                text.setContent(SensitiveWordManager.getInstance().replaceSensitiveWord(AppSettings.getInstance().getEnterpriseId(), text.getContent()));
                // The edited TextMsgContent is serialized back with Gson, so the stored content
                // string carries the starred text.
                msgBean.setContent(new Gson().toJson(text));
            }
            msgBean.setSendStatus(1);
            //填写发送时间
            msgBean.setLocalSendTime(TimeUtil.now());
            //保存消息
            MessageManager.getInstance().insertMessage(msgBean);
        }
        handleMessageResult(msgBean, isMe);
    }

    public void handleMessageResult(MsgBean message, boolean highPriority) {
        // Passes null for the message-id list; the isMe value from sendMessageInternal arrives as
        // handleSendResult's success flag.
        handleSendResult(message, highPriority, null);
    }

    /**
     * Every result is saved and has its callback marked, and dispatch depends on type: types 0,
     * 10, 6, 18, 12 and 21 are always dispatched, any other only when its upload status is 1. For
     * example, a type-1 message with upload status 0 is saved but not dispatched until
     * markUploadSuccess sets status 1 and dispatches it.
     */
    public void handleSendResult(MsgBean sendResult, boolean success, List<String> messageIds) {
        // 保存消息并通知界面更新
        MessageManager.getInstance().insertMessage(sendResult);

        // 更新对应消息标签
        CallbackUtils.attachCallback(sendResult, success);

        if (sendResult.getMessageType() == 0 || sendResult.getMessageType() == 10) {
            MessageDispatcher.getInstance().dispatch(sendResult);
        } else if (sendResult.getMessageType() == 6) {
            MessageDispatcher.getInstance().dispatch(sendResult);
        } else if (sendResult.getMessageType() == 18) {
            // 合并转发消息
            MessageDispatcher.getInstance().dispatch(sendResult);
        } else if (sendResult.getMessageType() == 12) {
            MessageDispatcher.getInstance().dispatch(sendResult);
        } else if (sendResult.getMessageType() == 21) {
            MessageDispatcher.getInstance().dispatch(sendResult);
        } else if (sendResult.getUploadFileStatus() == 1) {
            // 其它文件上传完成后
            MessageDispatcher.getInstance().dispatch(sendResult);
        }
    }

    /**
     * Unlike handleSendResult, this dispatches whatever the message type and upload status.
     */
    public void markMessageSent(MsgBean message) {
        //保存消息
        MessageManager.getInstance().insertMessage(message);
        //更新对应消息标签
        CallbackUtils.attachCallback(message, true);
        MessageDispatcher.getInstance().dispatch(message);
    }

    public void markUploadFailure(MsgBean sendResult) {
        // null is ignored; a failed upload gets upload and send status -1 and is saved but, unlike
        // markUploadSuccess, not dispatched.
        if (sendResult != null) {
            // 上传失败
            sendResult.setUploadFileStatus(-1);
            // 发送失败
            sendResult.setSendStatus(-1);
            // 保存消息并通知界面更新
            MessageManager.getInstance().insertMessage(sendResult);
        }
    }

    public void markUploadSuccess(MsgBean sendResult) {
        // Upload and send status both become 1 and the upload flag is cleared before saving and
        // dispatching.
        if (sendResult != null) {
            sendResult.setUploadFileStatus(1);
            sendResult.setSendStatus(1);
            // 标记没有上传
            sendResult.setUpload(false);
            // 保存消息并通知界面更新
            MessageManager.getInstance().insertMessage(sendResult);
            MessageDispatcher.getInstance().dispatch(sendResult);
        }
    }

    public void markTranslateSuccess(MsgBean msgBean) {
        // Translate status 2 with send status 1, then saved and dispatched; markTranslateFailed
        // uses 3 and -1 and does not dispatch.
        if (msgBean != null) {
            // 翻译成功
            msgBean.setTranslateStatus(2);
            msgBean.setSendStatus(1);
            // 保存消息并通知界面更新
            MessageManager.getInstance().insertMessage(msgBean);
            MessageDispatcher.getInstance().dispatch(msgBean);
        }
    }

    public void markTranslateFailed(MsgBean msgBean) {
        if (msgBean != null) {
            // 翻译状态失败
            msgBean.setTranslateStatus(3);
            // 发送失败
            msgBean.setSendStatus(-1);
            // 保存消息并通知界面更新
            MessageManager.getInstance().insertMessage(msgBean);
        }
    }

    /**
     * Long.equals compares values, whereas == on two Long objects compares references and can be
     * false for equal times outside the small boxed cache. Ties fall back to sMsgId as strings,
     * compared lexicographically, so at equal times 10 sorts before 9.
     */
    public static int compareByTime(MsgBean msg1, MsgBean msg2) {
        Long dialogTime1 = msg1.getLocalSendTime();
        Long dialogTime2 = msg2.getLocalSendTime();

        if (dialogTime1.equals(dialogTime2)) {
            String fp1 = msg1.getsMsgId();
            String fp2 = msg2.getsMsgId();
            return fp1.compareTo(fp2);
        } else {
            return dialogTime1.compareTo(dialogTime2);
        }
    }

    /**
     * fps with no stored message are skipped, and the rest are sorted oldest first by
     * compareByTime, so the order of fpList does not matter.
     */
    public List<MsgBean> getSortedMessages(String chatId, List<String> fpList) {
        List<MsgBean> messages = new ArrayList<>();
        for (String fp : fpList) {
            MsgBean message = MessageManager.getInstance().findMessage(chatId, fp);
            if (message != null) {
                messages.add(message);
            }
        }
        Collections.sort(messages, (m1, m2) -> compareByTime(m1, m2));
        return messages;
    }

    public List<MsgBean> getMessagesSince(String chatId, String fp, long messageTime) {
        return MessageManager.getInstance().listMessagesSince(chatId, fp, messageTime);
    }

    /**
     * Synchronized, so concurrent calls update the conversation one at a time. An empty chatId or
     * recvFlag does nothing. The conversation is refreshed only when the latest stored message for
     * the chat has the fp recvFlag; a call naming any other fp leaves the conversation unchanged.
     */
    public synchronized void updateLastMessage(String chatId, String recvFlag) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }

        if (TextUtils.isEmpty(recvFlag)) {
            return;
        }
        //更新会话
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        // Without a cached conversation nothing is written; unlike refreshLastMessage, the read
        // tag and unread count are not touched.
        if (conversation != null) {
            MsgBean msg = MessageManager.getInstance().getLatestMessage(chatId);
            if (msg == null || !msg.getFp().equals(recvFlag)) {
                return;
            }
            //更新会话
            conversation.setLastMsgId(msg.getsMsgId());
            //信息内容
            conversation.setLastMessage(msg);
            //时间
            conversation.setDialogTime(msg.getLocalSendTime());

            //更新到存储和缓存
            ConversationStore.update(conversation);
        }
    }

    public void startBackgroundSync(boolean reset) {
        Thread thread = new BackgroundSyncThread(reset);
        thread.setPriority(10);
        TaskDispatcher.getInstance().execute(thread);
    }

    public void enqueueLoad(String sessionToken, boolean loadMore, ResultCallback listener) {
        TaskDispatcher.getInstance().execute(new EnqueueLoadTask(sessionToken, loadMore, listener));
    }

    public void startDownload(String messageId, boolean progressEnabled, boolean autoResume, MsgBean message, int retryCount, int delayMillis) {
        // With autoResume, a UserInfoTask built like the one refreshUserInfo queues, but with no
        // callback, is submitted to this class's 20-thread executor ahead of the download; both
        // run on that pool, so while threads are free the download does not wait for it.
        if (autoResume) {
            executor.submit(new UserInfoTask(messageId, false, null));
        }
        Thread downloadWorker = new DownloadThread(messageId, progressEnabled, autoResume, message, retryCount, delayMillis);
        downloadWorker.setPriority(10);
        executor.submit(downloadWorker);
    }

    /**
     * 更新群成员信息
     */
    public void updateGroupMember(String groupId, GroupMember member, boolean inGroup) {
        // Both member methods call the same updateGroupMember: true and inGroup here, false and
        // false in removeGroupMember.
        MessageManager.getInstance().updateGroupMember(groupId, member, true, inGroup);
    }

    /**
     * 移除群成员
     */
    public void removeGroupMember(String groupId, GroupMember member) {
        MessageManager.getInstance().updateGroupMember(groupId, member, false, false);
    }

    /**
     * 获取字符串资源
     */
    public String getStringRes(int resId) {
        return StringUtils.getString(resId);
    }

    /**
     * 获取主线程handler
     */
    public Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 用户信息存储
     */
    public void updateUserInfo(String userId, String userName, String userAccount) {
        // 更新现有信息
        if (!TextUtils.isEmpty(userId)) {
            // Empty or null arguments leave the stored values unchanged; each non-empty one is
            // written to sdkConfig.
            ImSdk.getInstance().getConfig().setProfileId(userId);
        }
        if (!TextUtils.isEmpty(userName)) {
            ImSdk.getInstance().getConfig().setUserName(userName);
        }
        if (!TextUtils.isEmpty(userAccount)) {
            ImSdk.getInstance().getConfig().setUserAccount(userAccount);
        }
    }


    /**
     * 更新状态标志
     */
    public void setFlagOn(String chatId) {
        // statusMap is a ConcurrentHashMap, which rejects null keys, so chatId must not be null;
        // logout clears the map when a user id is set.
        statusMap.put(chatId, true);
    }

    public void setFlagOff(String chatId) {
        statusMap.put(chatId, false);
    }

    public void setAppStatus(int status) {
        ImClientBootstrap.getInstance().updateAppStatus(status);
    }

    public void setToken(String token) {
        // setToken also re-sends the auth message but leaves EasyConfig's header alone;
        // updateToken below updates EasyConfig only when a user id is set and initHttp has run,
        // and sends no auth message.
        getConfig().setToken(token);

        // 写入请求头
        TcpHttpClient.addGlobalHeader("token", token);

        // 使用现有连接发送认证消息
        ImClientBootstrap.getInstance().sendAuthMessage();
    }

    public void updateToken(String newToken) {
        // 更新配置中的token
        sdkConfig.setToken(newToken);

        // 更新tcp的token
        TcpHttpClient.addGlobalHeader("token", newToken);

        // 更新Http头
        if (!TextUtils.isEmpty(getInstance().getConfig().getUserId()) &&
                initialized) {
            EasyConfig.getInstance().addHeader("token", newToken);
        }
    }

    public void connectServers(String xExchangeKey, List<String> serverList) {
        // A null or empty address or list only logs an error and changes no state.
        if (TextUtils.isEmpty(xExchangeKey) || serverList == null || serverList.isEmpty()) {
            ImLog.e("TCP服务器地址或列表为空，无法建立连接");
            return;
        }

        ImLog.i("开始建立TCP长链接，服务器地址：" + xExchangeKey + "，服务器列表：" + serverList);

        // 开始重新建立TCP长链接
        TcpHttpClient.reinitializeExecutorService();

        List<NodeInfo> tcpServers = new ArrayList<>();
        for (int i = 0; i < serverList.size(); i++) {
            // Each address becomes NodeInfo(address, 0) in list order, so two addresses give two
            // nodes, both carrying 0.
            tcpServers.add(new NodeInfo(serverList.get(i), 0));
        }

        // 更新节点配置
        sdkConfig.setNodeList(tcpServers);
        sdkConfig.setServerAddress(xExchangeKey);
        ImClientBootstrap.getInstance().connect();
    }

    public void updateServerList(String xExchangeKey, List<String> serverList) {
        if (TextUtils.isEmpty(xExchangeKey) || serverList == null || serverList.isEmpty()) {
            ImLog.e("TCP服务器地址或列表为空，无法更新");
            return;
        }

        ImLog.i("开始更新TCP地址列表，服务器地址：" + xExchangeKey + "，服务器列表：" + serverList);

        List<NodeInfo> tcpServers = new ArrayList<>();
        for (int i = 0; i < serverList.size(); i++) {
            tcpServers.add(new NodeInfo(serverList.get(i), 0));
        }

        // 更新节点配置
        sdkConfig.setNodeList(tcpServers);
        sdkConfig.setServerAddress(xExchangeKey);

        // 更新tcp链接
        ImClientBootstrap.getInstance().update();
    }

    public void closeConnection() {
        ImLog.i("关闭TCP长链接...");
        // 关闭tcphttp
        TcpHttpClient.stopAllConnections();
        // 关闭连接
        ImClientBootstrap.getInstance().close();

        // The flags are cleared after close returns; because connected is now false, a later
        // onConnectionChanged(true) counts as a recovery and reinitializes TcpHttpClient.
        connected = false;
        loggedIn = false;
    }
}
