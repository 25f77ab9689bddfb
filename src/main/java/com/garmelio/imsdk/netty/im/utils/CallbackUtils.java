/*
 * Relays IM events from the network layer to listeners, deferring every call through
 * CThreadPoolExecutor.runOnMainThread or the ImSdk main handler so that no listener runs on the
 * caller's stack. Send-lifecycle events look up a callback for each target id in the
 * CallbackRegistry singleton. Attach can save a MessageTempEntity keyed by target id and fp, and
 * success deletes that record after refreshing the conversation. Message types 0, 10, 12, 18 and
 * 21 go to the group callback and all other types go to the single callback. Connection and
 * friend-status events go to every registered listener, skipping null entries.
 */
package com.garmelio.imsdk.netty.im.utils;

import android.util.ArrayMap;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.db.greendao.GroupEntity;
import com.garmelio.imsdk.db.greendao.MessageTempEntity;
import com.garmelio.imsdk.netty.im.callback.ImClientConnectStatusCallback;
import com.garmelio.imsdk.netty.model.MsgBean;

import unnamed.ConversationCache;
import unnamed.ImSdk;
import unnamed.FriendStatusListener;
import unnamed.DaoSessionManager;
import unnamed.GroupCache;
import unnamed.ConversationStore;
import unnamed.CallbackRegistry;
import unnamed.MessageReceiver;

/**
 * Description:<回调类><br>
 */
public class CallbackUtils {

    /**
     * Reports a send failure together with its cause; the cached conversation is refreshed even
     * when no callback is registered for the target.
     */
    public static void failCallback(final MsgBean msgBean, final Throwable error) {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            public void run() {
                if (msgBean == null) return;
                updateConversation(msgBean);
                // Routing example: a message of type 18 reaches
                // getGroupCallback(targetId).onError, while a message of type 1 falls through to
                // the single callback below.
                if (msgBean.getMessageType() == 0
                        || msgBean.getMessageType() == 10
                        || msgBean.getMessageType() == 18
                        || msgBean.getMessageType() == 12
                        || msgBean.getMessageType() == 21) {
                    // A null lookup ends the task quietly, with no callback and no error raised.
                    if (CallbackRegistry.getInstance().getGroupCallback(msgBean.getTargetId()) == null)
                        return;
                    CallbackRegistry.getInstance().getGroupCallback(msgBean.getTargetId()).onError(msgBean, error);
                    return;
                }
                if (CallbackRegistry.getInstance().getSingleCallback(msgBean.getTargetId()) == null) return;
                CallbackRegistry.getInstance().getSingleCallback(msgBean.getTargetId()).onError(msgBean, error);

            }
        });

    }

    /**
     * The session field is updated with msgBean.getsMsgId() before any receiver is called, and fp
     * is passed to each receiver unchanged.
     */
    public static void receiveMessageCallback(MsgBean msgBean, String fp) {
        ImSdk.getInstance().getMainHandler().post(() -> {
            ImSdk.getInstance().updateSessionField(msgBean.getTargetId(), msgBean.getsMsgId());

            ArrayMap<String, MessageReceiver> sessionMap = ImSdk.getInstance().getSessionMap();

            // Every non-null receiver in the session map gets the message, in the map's key order;
            // nothing here filters receivers by target id.
            for (String key : sessionMap.keySet()) {
                MessageReceiver receiver = sessionMap.get(key);
                if (receiver != null) {
                    receiver.onMessageReceived(msgBean,fp);
                }
            }

        });
    }

    /**
     * If the target has no cached conversation, this only asks ImSdk to start a pending task for
     * it, with the group flag set when message_mode is 1, and nothing is saved. Otherwise it
     * builds a new conversation entity from the message and persists it.
     */
    private static void updateConversation(MsgBean msgBean) {
        ConversationEntity conversationEntity = ConversationCache.getInstance().findConversation(msgBean.getTargetId());
        boolean isGroup = msgBean.getMessage_mode() == 1;
        if (conversationEntity == null) {
            ImSdk.getInstance().startPendingTask(msgBean.getTargetId(), isGroup);
        } else {
            // Empty strings are the fallback when the group is not cached, so a group conversation
            // is still built without a name or avatar.
            String groupName = "";
            String groupAvatar = "";
            GroupEntity group = GroupCache.getInstance().findGroup(msgBean.getTargetId());
            if (group != null) {
                groupName = group.getGroupName();
                groupAvatar = group.getGroupAvatar();
            }
            // There are three cases. Group mode uses the cached group name and avatar. A
            // single-chat message sent by this user passes an empty name and avatar. A received
            // single-chat message uses the sender's nickname and avatar.
            ConversationEntity newConver = isGroup ? ConversationCache.getInstance().createGroupConversation(msgBean, msgBean.getTargetId(), groupName, groupAvatar, false) : (msgBean.isMeSend() ? ConversationCache.getInstance().createSingleConversation(msgBean, msgBean.getTargetId(), "", "", false) : ConversationCache.getInstance().createSingleConversation(msgBean, msgBean.getTargetId(), msgBean.getFromNickName(), msgBean.getFromAvatar(), false));
            // Last message id, last message and dialog time are set on the newly built entity
            // before it is saved, and the time comes from the local send time.
            newConver.setLastMsgId(msgBean.getsMsgId());
            newConver.setLastMessage(msgBean);
            newConver.setDialogTime(msgBean.getLocalSendTime());
            ConversationStore.save(newConver);

        }
    }

    /**
     * Only the single callback hears about a cancellation, whatever the message type.
     */
    public static void cancelCallback(final MsgBean msgBean) {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            public void run() {
                if (CallbackRegistry.getInstance().getSingleCallback(msgBean.getTargetId()) == null) return;
                CallbackRegistry.getInstance().getSingleCallback(msgBean.getTargetId()).onCanceled(msgBean);
            }
        });

    }

    /**
     * Nothing is notified when the registry returns no list, and null entries are skipped so the
     * remaining listeners still run.
     */
    public static void onConnectingCallback() {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            public void run() {
                if (CallbackRegistry.getInstance().getConnectStatusCallbacks() == null) return;
                for (final ImClientConnectStatusCallback callback : CallbackRegistry.getInstance().getConnectStatusCallbacks()) {
                    if (callback == null) continue;
                    callback.onConnecting();
                }
            }
        });

    }


    /**
     * Each non-null friend status listener receives the online flag, sender id and last-online
     * time exactly as passed, with no parsing here.
     */
    public static void updateOnlineStatus(boolean isOnline,String fromId, String lastOnlineTime) {
        ImSdk.getInstance().getMainHandler().post(() -> {
            for (FriendStatusListener listener :
                    CallbackRegistry.getInstance().getFriendStatusListeners()) {
                if (listener!=null){
                    listener.onStatusChanged(isOnline,fromId,lastOnlineTime);
                }
            }
        });
    }

    /**
     * hasAuth is forwarded unchanged to each non-null listener's onConnected.
     */
    public static void onConnectedCallback(final boolean hasAuth) {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            public void run() {
                if (CallbackRegistry.getInstance().getConnectStatusCallbacks() == null) return;
                for (final ImClientConnectStatusCallback callback : CallbackRegistry.getInstance().getConnectStatusCallbacks()) {
                    if (callback == null) continue;
                    callback.onConnected(hasAuth);
                }
            }
        });
    }

    /**
     * Tells each non-null connection listener that the token expired; no state is cleared here.
     */
    public static void onTokenExpiredCallback() {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            public void run() {
                if (CallbackRegistry.getInstance().getConnectStatusCallbacks() == null) return;
                for (final ImClientConnectStatusCallback callback : CallbackRegistry.getInstance().getConnectStatusCallbacks()) {
                    if (callback == null) continue;
                    callback.onTokenExpired();
                }
            }
        });
    }

    /**
     * total and progress are passed through unchanged, so total 4096 with progress 2048 reaches
     * onProgress as those two values; no ratio is computed here.
     */
    public static void progressCallback(final MsgBean msgBean, final long total, final long progress) {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            public void run() {
                if (CallbackRegistry.getInstance().getSingleCallback(msgBean.getTargetId()) == null) return;
                CallbackRegistry.getInstance().getSingleCallback(msgBean.getTargetId()).onProgress(msgBean, total, progress);
            }
        });
    }

    /**
     * A null message is dropped before the conversation or the temp store is touched.
     */
    public static void successCallback(final MsgBean msgBean) {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            public void run() {
                if (msgBean == null) return;
                updateConversation(msgBean);
                // The conversation is updated first, then the temp record keyed by target id and
                // fp is removed (the message is no longer in flight), then the session field. The
                // listener runs only after all three.
                DaoSessionManager.getInstance().removeTemp(new MessageTempEntity(msgBean.getTargetId(), msgBean.getFp()));
                ImSdk.getInstance().updateSessionField(msgBean.getTargetId(), msgBean.getsMsgId());

                // This uses the same type set as failCallback, so a given message reaches the same
                // kind of callback on success as on failure.
                if (msgBean.getMessageType() == 0
                        || msgBean.getMessageType() == 10
                        || msgBean.getMessageType() == 18
                        || msgBean.getMessageType() == 12
                        || msgBean.getMessageType() == 21) {
                    if (CallbackRegistry.getInstance().getGroupCallback(msgBean.getTargetId()) == null) return;
                    CallbackRegistry.getInstance().getGroupCallback(msgBean.getTargetId()).onSuccess(msgBean);
                    return;
                }

                if (CallbackRegistry.getInstance().getSingleCallback(msgBean.getTargetId()) == null) return;
                CallbackRegistry.getInstance().getSingleCallback(msgBean.getTargetId()).onSuccess(msgBean);
            }
        });

    }

    /**
     * This variant has no cause: it passes null as the error, consults only the group callback,
     * and does not refresh the conversation.
     */
    public static void failCallback(final MsgBean msgBean) {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            public void run() {
                if (msgBean == null || CallbackRegistry.getInstance().getGroupCallback(msgBean.getTargetId()) == null) return;
                CallbackRegistry.getInstance().getGroupCallback(msgBean.getTargetId()).onError(msgBean, null);
            }
        });
    }

    /**
     * Tells the target's callback that a message was attached. Depending on the branch, it first
     * saves a temp record, which successCallback later removes using the same target id and fp.
     */
    public static void attachCallback(final MsgBean msgBean, final boolean replace) {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            public void run() {
                // Types 0 and 10 with translate status 1 save a temp record before reaching the
                // group callback. They are checked ahead of the general type set, which would
                // otherwise catch them without saving.
                if ((msgBean.getMessageType() == 0 || msgBean.getMessageType() == 10) && msgBean.getTranslateStatus() == 1) {
                    DaoSessionManager.getInstance().saveTemp(new MessageTempEntity(msgBean.getTargetId(), msgBean.getFp()));
                    if (CallbackRegistry.getInstance().getGroupCallback(msgBean.getTargetId()) == null) return;
                    CallbackRegistry.getInstance().getGroupCallback(msgBean.getTargetId()).onAttached(msgBean);
                    return;
                }


                // The remaining group-routed types reach onAttached without any temp record being
                // saved.
                if (msgBean.getMessageType() == 0
                        || msgBean.getMessageType() == 10
                        || msgBean.getMessageType() == 18
                        || msgBean.getMessageType() == 12
                        || msgBean.getMessageType() == 21) {
                    if (CallbackRegistry.getInstance().getGroupCallback(msgBean.getTargetId()) == null) return;
                    CallbackRegistry.getInstance().getGroupCallback(msgBean.getTargetId()).onAttached(msgBean);
                    return;
                }

                // Single-routed messages always get a temp record, saved before the callback
                // lookup so it is kept even when no callback is registered; only this path
                // forwards replace.
                DaoSessionManager.getInstance().saveTemp(new MessageTempEntity(msgBean.getTargetId(), msgBean.getFp()));
                if (CallbackRegistry.getInstance().getSingleCallback(msgBean.getTargetId()) == null) return;
                CallbackRegistry.getInstance().getSingleCallback(msgBean.getTargetId()).onAttached(msgBean, replace);
            }
        });


    }

    /**
     * Tells each non-null connection listener that a connection attempt failed.
     */
    public static void onConnectFailedCallback() {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            public void run() {
                if (CallbackRegistry.getInstance().getConnectStatusCallbacks() == null) return;
                for (final ImClientConnectStatusCallback callback : CallbackRegistry.getInstance().getConnectStatusCallbacks()) {
                    if (callback == null) continue;
                    callback.onConnectFailed();
                }
            }
        });
    }
}
