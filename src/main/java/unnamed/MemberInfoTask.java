/*
 * Looks up the current SDK user's own member record in a group from local data and delivers it as
 * a list. When asked, it first refreshes the group's members through UserInfoTask on the same
 * thread.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.GroupMember;
import java.util.ArrayList;
import java.util.List;

/**
 * 自己在群里的成员信息（本地；loadFromNetwork 时先刷新群成员）
 */
public class MemberInfoTask implements Runnable {

    public String groupId;
    public boolean loadFromNetwork;
    public MemberListCallback callback;

    public MemberInfoTask(String groupId, boolean loadFromNetwork, MemberListCallback callback) {
        this.groupId = groupId;
        this.loadFromNetwork = loadFromNetwork;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (loadFromNetwork) {
            // The refresh has a null callback, so its failure goes unreported, and the lookup then
            // sees whatever is stored.
            new UserInfoTask(groupId, true, null).run();
        }
        GroupMember self = MessageManager.getInstance().findGroupMember(groupId, ImSdk.getInstance().getConfig().getUserId());
        List<GroupMember> result = new ArrayList<>();
        // When the user is not found the list is empty, but onSuccess is still called.
        if (self != null) {
            result.add(self);
        }
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(result); });
    }
}
