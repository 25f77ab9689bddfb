/*
 * Registers the callback, applies the file name, and saves and sends the message through ImSdk. It
 * then either marks the upload done at once or hands the file to MessageUploader.
 */
package unnamed;

import android.text.TextUtils;
import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * 发送文件类消息：登记发送回调并存库；已有远端地址（无需上传）或 handleImmediately 时标记上传完成并发出，否则交给 MessageUploader 上传，由上传结果（markUploadSuccess/markUploadFailure）发出
 */
public class SendFileTask implements Runnable {

    public MsgBean message;
    public String token;
    public String fileName;
    public boolean handleImmediately;
    public SendCallback callback;

    public SendFileTask(MsgBean message, String token, String fileName, boolean handleImmediately, SendCallback callback) {
        this.message = message;
        this.token = token;
        this.fileName = fileName;
        this.handleImmediately = handleImmediately;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            // Registered only as a single callback, keyed by the message's target id.
            CallbackRegistry.getInstance().addSingleCallback(message.getTargetId(), callback);
        }
        // A null or empty name leaves the message's own file name in place.
        if (!TextUtils.isEmpty(fileName)) {
            message.setFileName(fileName);
        }
        ImSdk.getInstance().sendMessageInternal(message, true);
        // Either handleImmediately or a message that needs no upload skips MessageUploader
        // entirely.
        if (handleImmediately || !message.isUpload()) {
            ImSdk.getInstance().markUploadSuccess(message);
        } else {
            // the file goes to the storage first; MessageUploader puts its URL in the message and marks the result
            MessageUploader.getInstance().upload2(message);
        }
    }
}
