/*
 * Keeps a per-friend online flag in a concurrent map and passes only changes on to
 * CallbackUtils.updateOnlineStatus. Listener registration edits CallbackRegistry's friend-status
 * list directly.
 */
package unnamed;

import com.garmelio.imsdk.netty.im.utils.CallbackUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Friends' online flags as last learnt (online-id sync, a fetched profile). A flag that changes is
 * handed to the friend-status listeners of CallbackRegistry on the main thread.
 */
public class FriendStatusManager {

    private static final FriendStatusManager INSTANCE = new FriendStatusManager();

    private final Map<String, Boolean> onlineByFriend = new ConcurrentHashMap<>();

    public static FriendStatusManager getInstance() {
        return INSTANCE;
    }

    public void addListener(FriendStatusListener listener) {
        // Checking contains before add keeps one registration per listener, judged by equals.
        if (!CallbackRegistry.getInstance().getFriendStatusListeners().contains(listener)) {
            CallbackRegistry.getInstance().getFriendStatusListeners().add(listener);
        }
    }

    public void removeListener(FriendStatusListener listener) {
        CallbackRegistry.getInstance().getFriendStatusListeners().remove(listener);
    }

    public boolean isOnline(String friendUid) {
        Boolean online = friendUid == null ? null : onlineByFriend.get(friendUid);
        // Unknown or null uids read as offline.
        return online != null && online;
    }

    public void setOnline(boolean online, String friendUid) {
        if (friendUid == null) {
            return;
        }
        Boolean before = onlineByFriend.put(friendUid, online);
        // The first report for a uid always notifies, even when the friend is offline, because
        // there is no earlier value; for example false then false for one uid notifies once.
        if (before == null || before != online) {
            // From here lastOnlineTime is always an empty string.
            CallbackUtils.updateOnlineStatus(online, friendUid, "");
        }
    }

    public void updateStatus(boolean online, String friendUid) {
        setOnline(online, friendUid);
    }
}
