/*
 * Receives the conversation found by a query, which may be null.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;

/**
 * 会话查询结果
 */
public interface SessionQueryCallback {
    void onResult(ConversationEntity conversation);
}
