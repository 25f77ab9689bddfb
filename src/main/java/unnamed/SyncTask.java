/*
 * Runs the local load before the server pull, both on the same thread.
 */
package unnamed;

/**
 * 初始化后的同步：读入本地会话，再从服务器拉会话列表
 */
public class SyncTask implements Runnable {

    @Override
    public void run() {
        ConversationStore.init();
        ConversationPullThread.pull();
    }
}
