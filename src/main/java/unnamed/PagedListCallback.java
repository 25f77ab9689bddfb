/*
 * Callback that receives one page of messages and whether another page may follow.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;
import java.util.List;

/**
 * 分页消息结果
 */
public interface PagedListCallback {
    void onResult(List<MsgBean> messages, boolean hasMore);
}
