/*
 * Adds three file-send events to SendMessageCallback: cancellation, byte progress given as
 * progress of total, and attachment with a replace flag.
 */
package unnamed;

import com.garmelio.imsdk.netty.im.callback.SendMessageCallback;
import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * 单条消息（文件类）的发送过程回调
 */
public interface SendCallback extends SendMessageCallback {
    void onCanceled(MsgBean message);
    
    void onProgress(MsgBean message, long total, long progress);
    
    void onAttached(MsgBean message, boolean replace);
}
