/*
 * Keeps conversations in a concurrent map keyed by peer uid, which is the chat id for both single
 * and group chats. Entities are handed out by reference, so setters on a returned conversation
 * change the cached one. The reset and create helpers change or build entities but never put them
 * back; that is left to ConversationStore.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 内存中的会话表（按会话 id），ConversationStore 读库后放进来，写库时同步更新
 */
public class ConversationCache {

    private static final ConversationCache INSTANCE = new ConversationCache();

    private final Map<String, ConversationEntity> conversations = new ConcurrentHashMap<>();

    public static ConversationCache getInstance() {
        return INSTANCE;
    }

    /**
     * Null-guarded because ConcurrentHashMap rejects null keys with a NullPointerException.
     */
    public ConversationEntity getConversation(String chatId) {
        return chatId == null ? null : conversations.get(chatId);
    }

    public ConversationEntity findConversation(String chatId) {
        return getConversation(chatId);
    }

    /**
     * Keyed by getPeerUid(), so a later put for the same peer replaces the earlier entity; a null
     * peer uid throws from the map.
     */
    public void putConversation(ConversationEntity conversation) {
        conversations.put(conversation.getPeerUid(), conversation);
    }

    public ConversationEntity removeConversation(String chatId) {
        return chatId == null ? null : conversations.remove(chatId);
    }

    /**
     * A new list on each call, so callers may sort or change it freely; the entities inside are
     * still the cached objects.
     */
    public List<ConversationEntity> getConversations() {
        return new ArrayList<>(conversations.values());
    }

    public void clear() {
        conversations.clear();
    }

    /**
     * 未读数置为 unreadCount、已读标记清零；返回缓存中的会话，没有时为 null
     */
    public ConversationEntity resetConversation(String chatId, int unreadCount) {
        // Changes the cached entity in place and writes nothing; a caller that wants the change
        // persisted must save it through ConversationStore.
        ConversationEntity conversation = getConversation(chatId);
        if (conversation != null) {
            conversation.setUnReadCount(unreadCount);
            conversation.setReadTag(0);
        }
        return conversation;
    }

    /** 系统通知会话（dialogType 4） */
    public ConversationEntity getNoticeConversation() {
        // Linear scan; if several conversations have type 4, the map's iteration order decides
        // which one is returned.
        for (ConversationEntity conversation : conversations.values()) {
            if (conversation.getDialogType() == 4) {
                return conversation;
            }
        }
        return null;
    }

    /**
     * 以缓存中的会话为底（没有时新建），填入对方信息；countUnread 为真且消息不是自己发的时未读数加一
     */
    public ConversationEntity createSingleConversation(MsgBean message, String peerUid, String name, String avatar, boolean countUnread) {
        return create(message, peerUid, 0, name, avatar, countUnread);
    }

    public ConversationEntity createGroupConversation(MsgBean message, String groupId, String groupName, String groupAvatar, boolean countUnread) {
        return create(message, groupId, 1, groupName, groupAvatar, countUnread);
    }

    /**
     * Starts from the cached entity when there is one, so its type and unread count carry over; a
     * newly built entity is not added to the cache here.
     */
    private ConversationEntity create(MsgBean message, String chatId, int dialogType, String name, String avatar, boolean countUnread) {
        ConversationEntity conversation = getConversation(chatId);
        if (conversation == null) {
            conversation = new ConversationEntity();
            conversation.setPeerUid(chatId);
            // the payment notices' conversation (100009) is a jump conversation (type 6)
            conversation.setDialogType("100009".equals(chatId) ? 6 : dialogType);
        }
        // A null or empty name or avatar keeps the stored one instead of clearing it.
        if (name != null && !name.isEmpty()) {
            conversation.setUserName(name);
        }
        if (avatar != null && !avatar.isEmpty()) {
            conversation.setAvatar(avatar);
        }
        // For example, with unread at 2, an incoming message and countUnread true make it 3; a
        // message sent by this user or a null message leaves it at 2.
        if (countUnread && message != null && !message.isMeSend()) {
            conversation.setUnReadCount(conversation.getUnReadCount() + 1);
        }
        return conversation;
    }
}
