/*
 * Runs on a background thread, asks MessageManager to mark the message chatId/fp as translating,
 * and reports the outcome on the main thread.
 */
package unnamed;

/**
 * 把自己发出的文本消息标为翻译中（本地），结果由 markTranslateSuccess/markTranslateFailed 写回
 */
public class TranslateTask implements Runnable {

    public String chatId;
    public String fp;
    public ResultCallback callback;

    public TranslateTask(String chatId, String fp, ResultCallback callback) {
        this.chatId = chatId;
        this.fp = fp;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A count above 0 means a message was marked; 0 or less reports code 1404 instead. The
        // callback may be null, which each posted lambda checks.
        if (MessageManager.getInstance().translateMessage(chatId, fp) > 0) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
        } else {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1404, "message cannot be translated"); });
        }
    }
}
