/*
 * Callback for a local message query; MessageQueryTask delivers the list on the main handler.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;
import java.util.List;

/**
 * 本地消息查询结果
 */
public interface MessageQueryListener {
    void onResult(List<MsgBean> messages);
}
