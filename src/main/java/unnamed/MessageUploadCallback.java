/*
 * Listener interface that a caller implements to learn when a message's upload status changes.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * A message's upload status changed: 2 uploaded and sent on, -1 failed.
 */
public interface MessageUploadCallback {
    void onStatusChanged(MsgBean bean, int status);
}
