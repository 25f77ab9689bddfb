/*
 * Runnable that creates and saves a local conversation for a chat that has none. It makes blocking
 * HTTP calls, so it has to run off the main thread. It fetches the group or friend profile for a
 * name and avatar, then fills the last-message fields from the newest local message. The entity is
 * saved through ConversationStore. onDone always runs at the end, on this thread, whether or not
 * the save happened.
 */
package unnamed;

import android.text.TextUtils;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.FriendInfoApi;
import com.garmelio.imsdk.http.api.GroupGetInfoApi;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.hjq.http.model.ResponseClass;

/**
 * 给还没有会话的聊天建会话：群聊取群信息（GroupGetInfoApi），单聊取好友资料（FriendInfoApi），带上最新一条消息存入；结束后调用 onDone
 */
public class PendingTask implements Runnable {

    public String chatId;
    public boolean isGroup;
    /**
     * Called from the finally block, so it must not be null, or run throws after the work is done.
     */
    public Runnable onDone;

    public PendingTask(String chatId, boolean isGroup, Runnable onDone) {
        this.chatId = chatId;
        this.isGroup = isGroup;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        try {
            ConversationEntity conversation = new ConversationEntity();
            conversation.setPeerUid(chatId);
            // Dialog type 1 marks a group and 0 a single chat, following isGroup.
            conversation.setDialogType(isGroup ? 1 : 0);
            if (isGroup) {
                GroupGetInfoApi api = new GroupGetInfoApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(chatId);
                HttpData<GroupGetInfoApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<GroupGetInfoApi.Response>>() {});
                // A failed or empty response leaves the name and avatar unset, and the
                // conversation is still saved.
                if (data != null && data.isSucceed() && data.getData() != null) {
                    // Group details are also stored through UserInfoTask.saveGroup before the name
                    // and avatar are taken.
                    UserInfoTask.saveGroup(data.getData());
                    conversation.setUserName(data.getData().getGroupName());
                    conversation.setAvatar(data.getData().getGroupAvatar());
                }
            } else {
                FriendInfoApi api = new FriendInfoApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setFriendUserUid(chatId);
                HttpData<FriendInfoApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<FriendInfoApi.Response>>() {});
                if (data != null && data.isSucceed() && data.getData() != null) {
                    conversation.setUserName(data.getData().getNickname());
                    conversation.setAvatar(data.getData().getAvatar());
                }
            }
            // If the chat has no local messages, the last-message fields stay unset.
            MsgBean last = MessageManager.getInstance().getLatestMessage(chatId);
            if (last != null) {
                // This is the fallback name for a single chat. If the profile gave no name and the
                // newest message came from the peer, that message's sender nickname and avatar are
                // used. An own message carries the current user's name, so it is skipped.
                if (TextUtils.isEmpty(conversation.getUserName()) && !isGroup && !last.isMeSend()) {
                    conversation.setUserName(last.getFromNickName());
                    conversation.setAvatar(last.getFromAvatar());
                }
                conversation.setLastMessage(last);
                // lastMsgId takes the server message id, and the dialog time is the message's
                // local send time.
                conversation.setLastMsgId(last.getsMsgId());
                conversation.setDialogTime(last.getLocalSendTime());
            }
            ConversationStore.save(conversation);
        } catch (Exception e) {
            // Any exception, including one from the HTTP calls, is logged and skips the save.
            ImLog.e("会话创建失败：" + chatId + "，" + e);
        } finally {
            // Runs after both success and failure, so the continuation fires exactly once per run.
            onDone.run();
        }
    }
}
