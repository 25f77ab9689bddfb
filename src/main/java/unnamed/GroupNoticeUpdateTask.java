/*
 * Marks a group's notice read on the server, blocking on the request, then reports back on the
 * main thread. Success gives the cached conversation and failure gives an error code, so run the
 * task off the main thread.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupNoticeReadApi;
import com.hjq.http.model.ResponseClass;

/**
 * 群公告已读（GroupNoticeReadApi），成功后给出缓存中的会话
 */
public class GroupNoticeUpdateTask implements Runnable {

    public String sessionId;
    public boolean updateNotice;
    public ConversationCallback callback;

    public GroupNoticeUpdateTask(String sessionId, boolean updateNotice, ConversationCallback callback) {
        this.sessionId = sessionId;
        this.updateNotice = updateNotice;
        this.callback = callback;
    }

    @Override
    public void run() {
        GroupNoticeReadApi api = new GroupNoticeReadApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(sessionId);
        try {
            // Synchronous request; its result or its exception decides which callback gets posted.
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                // Looked up only after success, and taken from the cache, not from the response.
                ConversationEntity conversation = ConversationCache.getInstance().getConversation(sessionId);
                // The callback is null-checked inside the posted lambda, so a task without one
                // still sends the request.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(conversation); });
            } else {
                // 1401 means no response came back; otherwise the server's own code and message
                // are passed on.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Any exception, from the network or from parsing, becomes code 1402 with its message.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
