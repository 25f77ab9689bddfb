/*
 * Steps of loading the conversation list, from pinned and local pages through server pages and
 * sync progress, ending with onLoadFinished.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;

import java.util.List;

/**
 * 会话列表加载：置顶会话、本地页、服务器页与同步进度、加载结束、删除
 */
public interface ConversationListCallback {
    void onTopConversationsLoaded(int count, List<ConversationEntity> list);

    void onLocalPageLoaded(List<ConversationEntity> topList, List<ConversationEntity> pageList, boolean isFirstPage, boolean isEnd);

    void onRemotePageLoaded(List<ConversationEntity> list, boolean isFirstPage, boolean isIncrement);

    void onSyncProgress(int progress, List<ConversationEntity> list, List<ConversationEntity> topList);

    void onLoadFinished();

    void onConversationDeleted(ConversationEntity conversation);
}
