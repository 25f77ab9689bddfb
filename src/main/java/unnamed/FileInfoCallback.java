/*
 * Takes one MsgBean as its only result.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * 文件消息信息
 */
public interface FileInfoCallback {
    void onResult(MsgBean message);
}
