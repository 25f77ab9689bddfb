/*
 * Receives the message whose upload progress changed; the value is read from the message.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * Upload progress of a message of one chat (the message's progress field, 0-100).
 */
public interface ProgressCallback {
    void onProgress(MsgBean bean);
}
