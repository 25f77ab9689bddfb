/*
 * Result of a conversation operation: the updated conversation, or an error code and message.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;

/**
 * 会话操作（置顶、免打扰、已读、更新）的结果回调
 */
public interface ConversationCallback {
    void onSuccess(ConversationEntity conversation);
    
    void onFail(int code, String msg);
}
