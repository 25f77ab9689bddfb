/*
 * Told when a group, identified by its id, is removed.
 */
package unnamed;

/**
 * 会话级事件
 */
public interface SessionListener {
    void onGroupRemoved(String groupId);
}
