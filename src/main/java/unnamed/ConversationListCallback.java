package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import java.util.List;

/**
 * 会话列表分页加载：本地页、服务器页、删除
 */
public interface ConversationListCallback {
    void onLocalPageLoaded(List<ConversationEntity> topList, List<ConversationEntity> pageList, boolean isFirstPage, boolean isEnd);
    
    void onRemotePageLoaded(List<ConversationEntity> list, boolean isFirstPage, boolean isIncrement);
    
    void onConversationDeleted(ConversationEntity conversation);
}
