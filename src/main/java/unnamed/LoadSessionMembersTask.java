/*
 * Reads a group's members from local storage and posts the list to the callback on the main
 * thread. Neither the server nor the in-memory member cache is touched.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.GroupMember;
import java.util.List;

/**
 * 会话成员（本地群成员表）
 */
public class LoadSessionMembersTask implements Runnable {

    public String groupId;
    public SessionMembersCallback callback;

    public LoadSessionMembersTask(String groupId, SessionMembersCallback callback) {
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<GroupMember> members = MessageManager.getInstance().listGroupMembers(groupId);
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(members); });
    }
}
