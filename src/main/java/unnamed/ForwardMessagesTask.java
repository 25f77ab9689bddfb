/*
 * Forwards a list of messages to several chats by sending, to each target, a fresh copy of each
 * message marked as written by the current user. Copies go through sendMessageInternal one at a
 * time on the thread that runs the task. When all targets are done, the targets that got nothing
 * are posted to the main handler.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 转发：每条消息复制一份（新 fp、发送者为自己）发往每个目标；handleImages 时跳过还没上传完的图片；回调给出没有发出任何消息的目标
 */
public class ForwardMessagesTask implements Runnable {

    public ArrayList<MsgBean> messages;
    public ArrayList<Target> targets;
    public boolean handleImages;
    public String appToken;
    public ForwardCallback callback;

    public ForwardMessagesTask(ArrayList<MsgBean> messages, ArrayList<Target> targets, boolean handleImages, String appToken, ForwardCallback callback) {
        this.messages = messages;
        this.targets = targets;
        this.handleImages = handleImages;
        this.appToken = appToken;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<String> failed = new ArrayList<>();
        for (Target target : targets) {
            int sent = 0;
            for (MsgBean message : messages) {
                // With handleImages, a type 1 message flagged isUpload whose upload status is not
                // 1 is skipped; for example 3 messages with 2 such pending ones still send 1 to
                // each target.
                if (handleImages && message.getMessageType() == 1 && message.getUploadFileStatus() != 1 && message.isUpload()) {
                    continue;
                }
                MsgBean copy = MsgConverter.toMsgBean(MsgConverter.toChatMessageBuilder(message).build());
                // Each copy gets a new random fp and an empty sMsgId, so it is keyed apart from
                // the original and from the copies sent to other targets.
                copy.setFp(UUID.randomUUID().toString());
                copy.setsMsgId("");
                copy.setFromUid(ImSdk.getInstance().getConfig().getUserId());
                copy.setFromRealUid(ImSdk.getInstance().getConfig().getUserId());
                copy.setFromNickName(ImSdk.getInstance().getConfig().getNickName());
                copy.setFromAvatar(ImSdk.getInstance().getConfig().getAvatar());
                copy.setMeSend(true);
                copy.setIsRead(1);
                copy.setTargetId(target.targetId);
                copy.setMessage_mode(target.isGroup ? 1 : 0);
                // Upload status 1 on the copy, the same value that lets a message pass the skip
                // check above.
                copy.setUploadFileStatus(1);
                ImSdk.getInstance().sendMessageInternal(copy, true);
                sent++;
            }
            // A target counts as failed only when every message was skipped or the list was empty;
            // sent counts calls to sendMessageInternal, not confirmed deliveries.
            if (sent == 0) {
                failed.add(target.targetId);
            }
        }
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(failed); });
    }

    /**
     * 转发目标：会话 id 与是否群聊
     */
    public static class Target {
        public String targetId;
        public boolean isGroup;

        public Target(String targetId, boolean isGroup) {
            this.targetId = targetId;
            this.isGroup = isGroup;
        }
    }
}
