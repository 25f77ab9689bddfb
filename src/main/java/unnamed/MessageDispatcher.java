/*
 * Routes messages in both directions through one shared instance that keeps no state of its own.
 * An outgoing MsgBean is tracked, turned into a protobuf chat message, wrapped as an
 * IMChatMessage-typed IMMessage and handed to the TCP client. An incoming IMMessage is split by
 * data type. Call events go to the call module, and server events go to contact, sensitive-word or
 * settings sync. Other chat messages pass through receive, which runs in a fixed order: first
 * recall replacement, then dropping by fp, then storage, tracking and the conversation update, and
 * finally the chat-page callback.
 */
package unnamed;

import android.text.TextUtils;

import com.garmelio.base.db.SensitiveWordManager;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.db.greendao.GroupEntity;
import com.garmelio.imsdk.netty.im.ImClientBootstrap;
import com.garmelio.imsdk.netty.im.utils.CallbackUtils;
import com.garmelio.imsdk.netty.model.BackMsgContent;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.proto.message.ChatType;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.IMServerMessage;

/**
 * 消息分发：dispatch(MsgBean) 把要发的消息经 TCP 发出；dispatch(IMMessage) 处理收到的消息
 * （存库、更新会话、交给会话页）
 */
public class MessageDispatcher {

    /**
     * Created eagerly with the class; every caller shares this one instance.
     */
    private static final MessageDispatcher INSTANCE = new MessageDispatcher();

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Tracks before converting, so the tracked object is the MsgBean as the caller built it. The
     * data type set here is the one the receiving switch below branches on.
     */
    public void dispatch(MsgBean message) {
        EventTracker.getInstance().track(message);
        IMChatMessage chat = MsgConverter.toChatMessageBuilder(message).build();
        ImClientBootstrap.getInstance().sendMessage(IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(chat)
                .build());
    }

    public void dispatch(IMMessage message) {
        switch (message.getDataType()) {
            case IMChatMessage:
                // 通话事件交给通话模块，不作为聊天消息存储
                if (message.getChatMessage().getCType() == ChatType.NetCallChat) {
                    // The whole chat message is converted only to read its call event; nothing is
                    // stored and receive is never reached for calls.
                    CallManager2.getInstance().onCallEvent(MsgConverter.toMsgBean(message.getChatMessage()).getBizCallEvent());
                    break;
                }
                // Every other chat type is stored, deduplicated and shown by receive.
                receive(MsgConverter.toMsgBean(message.getChatMessage()));
                break;
            case IMServerMessage:
                onServerEvent(message.getServerMessage());
                break;
            // Data types other than chat and server messages are only logged; nothing is stored or
            // forwarded.
            default:
                ImLog.i("收到消息，类型：" + message.getDataType());
                break;
        }
    }

    /**
     * A friend request to the user or the acceptance of the user's own: the contacts tab re-syncs
     * the friend list ("updateFriendApplyNum"). A change of the sensitive words: they are synced.
     * A friend online or offline: the flag. A group the user is put in or removed from: the group
     * list re-syncs. A group renamed: its row. The user's translation setting for a chat: kept.
     */
    private void onServerEvent(IMServerMessage event) {
        switch (event.getSMsgType()) {
            case FriendInviteMessage:
            case FriendConfirmMessage:
                // Posted to the main handler, so the value is set on the main thread whatever
                // thread the event arrived on.
                ImSdk.getInstance().getMainHandler().post(() ->
                        EventBus.get().with("updateFriendApplyNum", Boolean.class).setValue(true));
                break;
            case UpdateSensitiveWordMessage:
                // the server's sensitive words changed: bring the local store up to date
                if (!TextUtils.isEmpty(AppSettings.getInstance().getEnterpriseId())) {
                    SensitiveWordManager.getInstance().sync(AppSettings.getInstance().getEnterpriseId());
                }
                break;
            case FriendLineStatus:
                // Only a status of exactly 1 counts as online. For example, 1 sets the flag true,
                // while 0 or 2 set it false.
                ContactSync.updateOnlineStatus(ImSdk.getInstance().getConfig().getUserId(),
                        event.getFriendLineStatus().getFriendId(), event.getFriendLineStatus().getStatus() == 1);
                break;
            case CreateGroupMessage:
            case KickGroupMessage:
                // Joining a group and being kicked are handled the same way: a full group re-sync
                // for the current user, not an incremental change.
                ContactSync.syncGroups(ImSdk.getInstance().getConfig().getUserId());
                break;
            case NameGroupMessage:
                ContactSync.renameGroup(ImSdk.getInstance().getConfig().getUserId(),
                        event.getNameGroupMessage().getGid(), event.getNameGroupMessage().getGName());
                break;
            case UserTranslateConfigUploadMessage:
                AppSettings.getInstance().updateTranslateSetting(event.getUserTranslateConfigUploadMessage());
                break;
            default:
                ImLog.i("收到服务端事件，类型：" + event.getSMsgType());
                break;
        }
    }

    /**
     * 重复的（本地已有同 fp 的）消息丢弃；新消息存库、更新会话未读与最后一条，再交给会话页
     */
    private void receive(MsgBean message) {
        // The target id names the chat. It decides which chat is looked up and checked for
        // duplicates, and which conversation is built.
        String chatId = message.getTargetId();
        // Only message type 8 is read as a recall, so any other type leaves back null and skips
        // the recall branch.
        BackMsgContent back = message.getMessageType() == 8 ? BackMsgContent.fromJson(message) : null;
        // The original is looked up in the same chat by the server message id the recall carries.
        MsgBean recalled = back == null ? null : MessageManager.getInstance().findMessageByKey(chatId, back.getsMsgId());
        // When the recalled original is not stored locally, the recall falls through and is
        // handled like any new message.
        if (recalled != null) {
            // a recall takes the recalled message's place, in the store, its conversation's preview and the chat
            message.setFp(recalled.getFp());
            // The recall inherits the original's fp, server id and send time, so it is stored and
            // shown under the same identity and at the same point in the timeline.
            message.setsMsgId(recalled.getsMsgId());
            message.setLocalSendTime(recalled.getLocalSendTime());
            MessageManager.getInstance().insertMessage(message);
            ConversationStore.replaceLastMessage(message);
            // The callback gets the original's fp, which lets the chat page replace the existing
            // item rather than append one.
            CallbackUtils.receiveMessageCallback(message, message.getFp());
            // Returning here skips the duplicate check, the tracking and the conversation rebuild
            // that new messages go through.
            return;
        }
        // A message whose fp is already stored is dropped silently: no callback and no
        // conversation change. A repeated delivery therefore shows only once.
        if (MessageManager.getInstance().hasMessage(chatId, message.getFp())) {
            return;
        }
        MessageManager.getInstance().insertMessage(message);
        EventTracker.getInstance().track(message);

        ConversationEntity conversation;
        if (message.getMessage_mode() == 1) {
            // The group cache is tried first. The contacts database is queried only on a miss.
            // Name and avatar become "" when neither knows the group.
            GroupEntity group = GroupCache.getInstance().findGroup(chatId);
            // a group the user was brought into is kept by the contacts' group sync
            com.garmelio.imsdk.contact.model.GroupEntity synced = group != null ? null
                    : ContactDaoManager.getInstance().getGroup(ImSdk.getInstance().getConfig().getUserId(), chatId);
            conversation = ConversationCache.getInstance().createGroupConversation(message, chatId,
                    group != null ? group.getGroupName() : synced != null ? synced.getGroupName() : "",
                    group != null ? group.getGroupAvatar() : synced != null ? synced.getGroupAvatar() : "", true);
        } else {
            // For the user's own messages, nickname and avatar are left empty, so the peer's
            // conversation is not given the sender's details.
            conversation = ConversationCache.getInstance().createSingleConversation(message, chatId,
                    message.isMeSend() ? "" : message.getFromNickName(), message.isMeSend() ? "" : message.getFromAvatar(), true);
        }
        // The conversation's last message and sort time always come from the message just
        // received.
        conversation.setLastMsgId(message.getsMsgId());
        conversation.setLastMessage(message);
        conversation.setDialogTime(message.getLocalSendTime());
        ConversationStore.save(conversation);

        // The chat page is told last, after the message and its conversation are saved.
        CallbackUtils.receiveMessageCallback(message, message.getFp());
    }
}
