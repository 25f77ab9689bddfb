/*
 * Pulls the whole conversation list page by page. Each server row is merged with the cached one
 * and saved, and the method returns everything pulled, or null on any failure. When run after a
 * reconnect, the thread then pulls offline messages for each pulled conversation in turn on this
 * same thread.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.ConversationListApi;
import com.hjq.http.model.ResponseClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 从服务器拉取会话列表（ConversationListApi，逐页）并存库；重连后拉一次离线期间的变化，
 * 再为每个会话拉离线期间留给它的消息
 */
public class ConversationPullThread extends Thread {

    /**
     * A page shorter than this marks the last page.
     */
    private static final int PAGE_SIZE = 100;

    public final boolean afterReconnect;

    public ConversationPullThread(boolean afterReconnect) {
        this.afterReconnect = afterReconnect;
    }

    @Override
    public void run() {
        List<ConversationEntity> pulled = pull();
        ImLog.i("会话拉取" + (afterReconnect ? "（重连后）" : "") + "：" + (pulled == null ? "失败" : pulled.size() + " 个"));
        if (afterReconnect && pulled != null) {
            for (ConversationEntity conversation : pulled) {
                // run() is called directly, not start(), so the offline pulls happen one after
                // another on this thread; nothing is pulled when the list pull failed.
                new OfflineMessagePullThread(conversation.getPeerUid()).run();
            }
        }
    }

    /**
     * 拉取全部会话并写入 ConversationStore；失败时返回 null
     */
    public static List<ConversationEntity> pull() {
        List<ConversationEntity> all = new ArrayList<>();
        try {
            for (int page = 1; ; page++) {
                // Pages are numbered from 1.
                ConversationListApi api = new ConversationListApi().setUserUid(ImSdk.getInstance().getConfig().getUserId())
                        .setPageNumber(page).setPageSize(PAGE_SIZE);
                HttpData<ConversationListApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<ConversationListApi.Response>>() {});
                if (data == null || !data.isSucceed() || data.getData() == null) {
                    // A failed page aborts the whole pull with null, although conversations from
                    // earlier pages are already saved.
                    return null;
                }
                List<ConversationEntity> items = data.getData().getItems();
                if (items != null) {
                    for (ConversationEntity conversation : items) {
                        // the server's row names its last message by id only: a row held here keeps its message and
                        // unread count, read and saved under the store's lock, so a received message's save comes after
                        synchronized (ConversationStore.class) {
                            ConversationEntity held = ConversationCache.getInstance().getConversation(conversation.getPeerUid());
                            // A row that arrives with its own last message is saved as the server
                            // sent it, unread count included.
                            if (held != null && conversation.getLastMessage() == null) {
                                conversation.setLastMessage(held.getLastMessage());
                                conversation.setUnReadCount(held.getUnReadCount());
                            }
                            // save() takes the same class lock again through write(), which is
                            // allowed because the lock is reentrant, so the merge and the write
                            // happen without a gap.
                            ConversationStore.save(conversation);
                        }
                        all.add(conversation);
                    }
                }
                // For example, 250 conversations over 3 pages stop at page 3, which has 50 items.
                // Exactly 200 over 2 pages stop after page 2 because page >= pages, without asking
                // for an empty page 3.
                if (items == null || items.size() < PAGE_SIZE || page >= data.getData().getPages()) {
                    return all;
                }
            }
        } catch (Exception e) {
            ImLog.e("会话拉取失败：" + e);
            return null;
        }
    }
}
