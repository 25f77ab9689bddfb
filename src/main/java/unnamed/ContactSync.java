/*
 * Static entry points that apply server-side contact changes. Each writes the contact store first
 * and then tells the UI, either through an EventBus event on the UI thread or through
 * FriendStatusManager. The two sync methods only delegate to the fragments' static fetchers.
 */
package unnamed;

import com.blankj.utilcode.util.ThreadUtils;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.fragment.ContactTabGroupFragment;
import com.garmelio.imsdk.contact.fragment.ContactTabSubsetFragment;
import com.garmelio.imsdk.contact.model.GroupEntity;

/**
 * Contact-store steps shared by the contact tabs and the conversation list.
 */
public class ContactSync {

    /** Fetches the friend subsets from the server into the contact store (the subset tab's sync). */
    public static void syncSubsets(String userUid) {
        ContactTabSubsetFragment.fetchSubsets(userUid);
    }

    /** Fetches the user's groups from the server into the contact store (the group tab's sync). */
    public static void syncGroups(String userUid) {
        ContactTabGroupFragment.fetchGroups(userUid);
    }

    /**
     * A group the user is no longer in: out of the contact store, its chat data purged, and the
     * group tab told to drop its row.
     */
    public static void removeGroup(String userUid, String groupId) {
        // Store row first, then the SDK's chat data; the UI event is sent last, after both
        // removals.
        ContactDaoManager.getInstance().deleteGroup(userUid, groupId);
        ImSdk.getInstance().removeGroup(groupId);
        // Sent through runOnUiThread, so callers on a background thread still deliver the event on
        // the UI thread.
        ThreadUtils.runOnUiThread(() -> EventBus.get().with("deleteGroup", String.class).setValue(groupId));
    }

    /**
     * A group renamed: the new name into the contact store, and the group tab told to redraw its
     * row ("updateGroup").
     */
    public static void renameGroup(String userUid, String groupId, String name) {
        GroupEntity group = ContactDaoManager.getInstance().getGroup(userUid, groupId);
        // A group that is not in the store is skipped, with no write and no event.
        if (group == null) {
            return;
        }
        group.setGroupName(name);
        // Called after the new name is set, so whatever it derives comes from the new name.
        group.generatePy();
        ContactDaoManager.getInstance().insertOrReplace(userUid, group);
        ThreadUtils.runOnUiThread(() -> EventBus.get().with("updateGroup", String.class).setValue(groupId));
    }

    /**
     * A friend's online flag as the server pushed it: into the contact store (the friend list's
     * next reload) and to the friend-status listeners (the subset tab's row).
     */
    public static void updateOnlineStatus(String userUid, String friendUid, boolean online) {
        // Stored as 1 for online and 0 for offline.
        ContactDaoManager.getInstance().updateOnlineStatus(userUid, friendUid, online ? 1 : 0);
        FriendStatusManager.getInstance().updateStatus(online, friendUid);
    }
}
