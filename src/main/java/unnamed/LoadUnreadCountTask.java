/*
 * Recomputes a conversation's unread count from locally stored messages and saves it. run finds
 * the conversation in ConversationCache only, never on the network. Unless told not to, it
 * recounts the messages after the last one, writes the entity through ConversationStore and
 * reports success on the main handler.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * 未读数：会话的最后已读时间之后收到的消息数（本地）
 */
public class LoadUnreadCountTask implements Runnable {

    public String chatId;
    public boolean ignoreMessages;
    public ResultCallback callback;

    public LoadUnreadCountTask(String chatId, boolean ignoreMessages, ResultCallback callback) {
        this.chatId = chatId;
        this.ignoreMessages = ignoreMessages;
        this.callback = callback;
    }

    @Override
    public void run() {
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        // A conversation missing from the cache ends the task with 1404, and nothing is written.
        if (conversation == null) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1404, "conversation not found"); });
            return;
        }
        // With ignoreMessages true the stored count stays as it is, yet the entity is still saved
        // and success is reported.
        if (!ignoreMessages) {
            MsgBean last = MessageManager.getInstance().getMessage(chatId, conversation.getLastMsgId());
            // The baseline is the local send time of the conversation's last message, or 0 when
            // that message is not found locally.
            conversation.setUnReadCount(MessageManager.getInstance().countUnreadSince(chatId, conversation.getLastMsgId(), last == null ? 0 : last.getLocalSendTime()));
        }
        ConversationStore.update(conversation);
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
    }
}
