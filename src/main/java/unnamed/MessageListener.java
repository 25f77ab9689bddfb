package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * 消息内容或状态变化
 */
public interface MessageListener {
    default void onMessageUpdated(MsgBean message) {
    }
    
    default void onStatusChanged(MsgBean message, int oldCode, int newCode) {
    }
    
    default void onResultChanged(MsgBean message, int oldCode, int newCode) {
    }
    
    default void onStatusCode(MsgBean message, int code) {
    }
}
