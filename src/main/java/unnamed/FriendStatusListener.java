package unnamed;

/**
 * 好友在线状态
 */
public interface FriendStatusListener {
    /**
     * Called with a friend's new online flag, the friend's uid and a last-online-time text.
     */
    void onStatusChanged(boolean online, String peerUid, String lastOnlineTime);
}
