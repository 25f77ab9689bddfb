/*
 * Change callbacks for a message; every method has an empty default, so an implementer overrides
 * only the events it needs.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * 消息内容、状态与收发进度的变化
 */
public interface MessageListener {
    default void onMessageUpdated(MsgBean message) {
    }
    
    /**
     * One overload passes the old and new status codes; the two-argument overload passes only the
     * status.
     */
    default void onStatusChanged(MsgBean message, int oldCode, int newCode) {
    }
    
    default void onResultChanged(MsgBean message, int oldCode, int newCode) {
    }
    
    default void onStatusCode(MsgBean message, int code) {
    }

    default void onStatusChanged(MsgBean message, int status) {
    }

    /**
     * progress and total are passed through unscaled, so a percentage must be computed by the
     * receiver.
     */
    default void onSendProgress(MsgBean message, int progress, int total) {
    }

    default void onReceiveProgress(MsgBean message, int progress, int total) {
    }
}
