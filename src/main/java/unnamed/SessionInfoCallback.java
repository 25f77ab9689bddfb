/*
 * Receives the conversation entity for a session-info request.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;

/**
 * 会话信息结果
 */
public interface SessionInfoCallback {
    void onResult(ConversationEntity conversation);
}
