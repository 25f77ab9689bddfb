/*
 * Receives a list of MsgBean messages through its single onResult method.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;
import java.util.List;

/**
 * 媒体消息列表
 */
public interface MediaMessagesCallback {
    void onResult(List<MsgBean> messages);
}
