/*
 * Receives one page of a chat's history on the main thread, as FetchMessagesTask posts it.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;
import java.util.List;

/**
 * 历史消息拉取结果
 */
public interface FetchMessagesCallback {
    void onResult(List<MsgBean> messages);
}
