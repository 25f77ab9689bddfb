/*
 * Receives the unread message count once the read state is known.
 */
package unnamed;

/**
 * 消息已读状态
 */
public interface ReadStateCallback {
    void onResult(int unreadCount);
}
