/*
 * CallbackRegistry keeps one implementation per session id and drops them all when the sessions
 * are cleared.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * 会话页的历史消息监听：整页变化、一页历史载入（isRefresh 时替换）、载入结束
 */
public interface ChatListener {
    void onMessagesChanged(List<MsgBean> data, int count);

    void onHistoryLoaded(List<MsgBean> data, boolean isRefresh);

    void onComplete();
}
