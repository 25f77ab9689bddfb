/*
 * Told when a conversation is first added and on each change; ConversationStore calls it on the
 * main thread.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;

/**
 * 会话新增或变化（删除、内容、最后一条消息）
 */
public interface ConversationListener {
    void onConversationAdded(ConversationEntity conversation);
    
    void onConversationChanged(boolean deleted, boolean contentChanged, boolean messageChanged, ConversationEntity conversation);
}
