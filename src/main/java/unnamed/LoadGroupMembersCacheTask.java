/*
 * Replaces the in-memory member list of a group with the locally stored members, optionally after
 * a server refresh. Always reports success.
 */
package unnamed;

/**
 * 把群成员读进内存（loadRemote 时先从服务器刷新）
 */
public class LoadGroupMembersCacheTask implements Runnable {

    public String groupId;
    public boolean loadRemote;
    public ResultCallback callback;

    public LoadGroupMembersCacheTask(String groupId, boolean loadRemote, ResultCallback callback) {
        this.groupId = groupId;
        this.loadRemote = loadRemote;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (loadRemote) {
            // Runs inline with a null callback, so the refresh completes before the members are
            // read.
            new UserInfoTask(groupId, true, null).run();
        }
        GroupMemberCache.getInstance().put(groupId, MessageManager.getInstance().listGroupMembers(groupId));
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
    }
}
