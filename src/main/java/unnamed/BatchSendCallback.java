/*
 * BatchSendTask calls this once per batch, through the SDK's main handler, with the messages it
 * actually sent.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;
import java.util.List;

/**
 * 批量发送完成
 */
public interface BatchSendCallback {
    void onComplete(List<MsgBean> messages);
}
