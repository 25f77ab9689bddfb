/*
 * Refreshes a group's members through UserInfoTask and then always reports success. UserInfoTask
 * gets a null callback, so its failures never reach this task's callback.
 */
package unnamed;

/**
 * 群成员刷新（同 UserInfoTask），结果留在本地群成员表和内存
 */
public class LoadUserListTask implements Runnable {

    public String groupId;
    public boolean loadRemote;
    public ResultCallback callback;

    public LoadUserListTask(String groupId, boolean loadRemote, ResultCallback callback) {
        this.groupId = groupId;
        this.loadRemote = loadRemote;
        this.callback = callback;
    }

    @Override
    public void run() {
        new UserInfoTask(groupId, loadRemote, null).run();
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
    }
}
