/*
 * Delivers the conversation list to a callback on the main thread, first from the in-memory cache
 * and then, if asked, from a server pull. It runs on whatever thread executes it. It splits the
 * cache into pinned and other conversations and sorts each newest first. It then posts, in order:
 * the pinned set, the local page, and, when a pull returns a list, the remote page and a progress
 * of 100. It always posts load-finished last. Every posted step reads the callback when it runs,
 * so clearing the field drops the steps still pending.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.api.ConversationListApi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话列表：先给本地（置顶与其余分开），loadRemote 时再拉服务器（ConversationListApi）存库后给服务器页，最后报告加载结束
 */
public class LoadConversationListTask implements Runnable {

    /**
     * Read only in run, so changing it after construction takes effect only if done before the
     * task runs.
     */
    public boolean loadRemote;
    /**
     * Each posted runnable re-reads this field on the main thread; null there makes that step do
     * nothing.
     */
    public ConversationListCallback callback;

    public LoadConversationListTask(boolean loadRemote, ConversationListCallback callback) {
        this.loadRemote = loadRemote;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<ConversationEntity> all = ConversationCache.getInstance().getConversations();
        List<ConversationEntity> top = new ArrayList<>();
        List<ConversationEntity> page = new ArrayList<>();
        // A pinned time above zero puts a conversation in the top list; zero or negative leaves it
        // in the page list.
        for (ConversationEntity conversation : all) {
            (conversation.getPinnedTime() > 0 ? top : page).add(conversation);
        }
        // Arguments are swapped to sort descending: pinned times 300 and 100 put the 300
        // conversation first; the page list below is ordered the same way by dialog time.
        Collections.sort(top, (a, b) -> Long.compare(b.getPinnedTime(), a.getPinnedTime()));
        Collections.sort(page, (a, b) -> Long.compare(b.getDialogTime(), a.getDialogTime()));
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onTopConversationsLoaded(top.size(), top); });
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onLocalPageLoaded(top, page, true, true); });
        if (loadRemote) {
            // The pull blocks this thread; a null result skips both remote callbacks, but
            // load-finished is still posted.
            List<ConversationEntity> remote = ConversationPullThread.pull();
            if (remote != null) {
                // held runs inside the posted runnable, so the cache is read on the main thread at
                // delivery time, not at pull time.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onRemotePageLoaded(held(remote), true, false); });
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSyncProgress(100, remote, top); });
            }
        }
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onLoadFinished(); });
    }

    /**
     * The pulled conversations as the cache holds them when the list gets them: a message received, or
     * another pull, may have saved a newer one since, and its change was told to the list before this.
     */
    private static List<ConversationEntity> held(List<ConversationEntity> pulled) {
        List<ConversationEntity> held = new ArrayList<>();
        for (ConversationEntity conversation : pulled) {
            // Looked up by peer uid; a pulled conversation the cache does not hold is passed on as
            // pulled.
            ConversationEntity now = ConversationCache.getInstance().getConversation(conversation.getPeerUid());
            held.add(now != null ? now : conversation);
        }
        return held;
    }
}
