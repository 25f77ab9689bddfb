/*
 * Sends a request to create or update a chat link on the calling thread, then reports the result
 * through the main handler. Both requests carry the current user id, the chat id, the name and the
 * url; an update also carries the link's tag id.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.ChatLinkCreateApi;
import com.garmelio.imsdk.http.api.ChatLinkGetListApi;
import com.garmelio.imsdk.http.api.ChatLinkUpdateApi;
import com.hjq.http.model.ResponseClass;

/**
 * 保存会话链接：没有 link 时新建（ChatLinkCreateApi），否则修改（ChatLinkUpdateApi）；会话类型 1 单聊、3 群聊
 */
public class ChatLinkSaveTask implements Runnable {

    public String chatId;
    public ChatLinkGetListApi.ChatLinkDTO link;
    public String name;
    public String url;
    public boolean isGroup;
    public ChatLinkCallback callback;

    public ChatLinkSaveTask(String chatId, ChatLinkGetListApi.ChatLinkDTO link, String name, String url, boolean isGroup, ChatLinkCallback callback) {
        this.chatId = chatId;
        this.link = link;
        this.name = name;
        this.url = url;
        this.isGroup = isGroup;
        this.callback = callback;
    }

    @Override
    public void run() {
        com.hjq.http.config.IRequestApi api = link == null
                ? new ChatLinkCreateApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setDialog(chatId).setTagName(name).setTagUrl(url).setTagType(isGroup ? 3 : 1)
                : new ChatLinkUpdateApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setTagId(link.getTagId()).setDialog(chatId).setTagName(name).setTagUrl(url).setTagType(isGroup ? 3 : 1);
        try {
            // The anonymous ResponseClass subclass keeps the full generic type, so the reply can
            // be parsed into HttpData of ChatLinkDTO. The call returns only once there is a reply
            // or an exception.
            HttpData<ChatLinkGetListApi.ChatLinkDTO> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<ChatLinkGetListApi.ChatLinkDTO>>() {});
            if (data != null && data.isSucceed()) {
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(data.getData()); });
            } else {
                // A null reply fails with 1401 and an empty message. A reply that is not a success
                // passes on the server's code and message.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Any exception raised while sending the request or reading the reply fails with 1402
            // and the exception's localized message.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
