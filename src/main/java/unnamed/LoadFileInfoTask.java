/*
 * Looks up a locally stored message by conversation and fp. Whatever the lookup returns, including
 * null, goes to the callback on the main thread.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * 按 fp 取本地的文件消息
 */
public class LoadFileInfoTask implements Runnable {

    public String chatId;
    public String fp;
    public FileInfoCallback callback;

    public LoadFileInfoTask(String chatId, String fp, FileInfoCallback callback) {
        this.chatId = chatId;
        this.fp = fp;
        this.callback = callback;
    }

    @Override
    public void run() {
        MsgBean message = MessageManager.getInstance().findMessage(chatId, fp);
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(message); });
    }
}
