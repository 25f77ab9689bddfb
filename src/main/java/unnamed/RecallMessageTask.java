/*
 * Runs on a worker. It posts the withdrawal for the message's server id and target. On success it
 * rewrites the message locally, saves it and makes it the conversation's last message. Either way,
 * the outcome is reported through ImSdk's main handler.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.MessageWithdrawApi;
import com.garmelio.imsdk.netty.model.BackMsgContent;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.proto.message.BackDelMessage;
import com.hjq.http.model.ResponseClass;

/**
 * 撤回自己发出的消息（MessageWithdrawApi）；成功后本地消息变为撤回消息（类型 8，内容为 BackDelMessage）并保存
 */
public class RecallMessageTask implements Runnable {

    public MsgBean message;
    public ResultCallback callback;

    public RecallMessageTask(MsgBean message, ResultCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        ImConfig config = ImSdk.getInstance().getConfig();
        // message_mode 1 is sent as a group chat and any other value as a friend chat. The current
        // user's id fills both user fields.
        MessageWithdrawApi api = new MessageWithdrawApi().setsMsgId(message.getsMsgId()).setReceiveId(message.getTargetId())
                .setChatType(message.getMessage_mode() == 1 ? "ChatTypeGroup" : "ChatTypeFriend")
                .setOperateNick(config.getNickName()).setUserUid(config.getUserId()).setUid(config.getUserId());
        try {
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                // Type and content change first because BackMsgContent.fromJson is given the
                // already changed message.
                message.setMessageType(8);
                message.setContent(BackDelMessage.newBuilder().setSMsgId(message.getsMsgId()).build().toByteArray());
                message.setBackMsgContent(BackMsgContent.fromJson(message));
                MessageManager.getInstance().insertMessage(message);
                // Runs after the insert, so the conversation's last message becomes the recalled
                // form.
                ConversationStore.replaceLastMessage(message);
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                // When no response was parsed, the callback gets 1401 with an empty message; when
                // the server refused, it gets the server's code and text.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Any exception from the post becomes 1402 with its localized message, which may be
            // null.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
