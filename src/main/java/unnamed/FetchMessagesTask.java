/*
 * Loads one page of a chat's history older than a time: it optionally pulls a server page into the
 * local store first, then always answers from the local store, so a remote failure still yields
 * whatever is stored. The remote page is anchored on the server id of a stored message near that
 * time, found by findSMsgIdAt. fetchRemote and fromRow are static, so other code can save server
 * rows as MsgBean records, skipping ids already stored. Only the callback goes to the main
 * handler; the rest runs on the calling thread.
 */
package unnamed;

import android.text.TextUtils;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.FindGroupMessageApi;
import com.garmelio.imsdk.http.api.FindSingleMessageApi;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.hjq.http.model.ResponseClass;
import java.util.List;

/**
 * 历史消息：loadRemote 时从服务器取 time 之前的一页（单聊 FindSingleMessageApi，群聊 FindGroupMessageApi）存库；回调给出本地 time 之前的一页
 */
public class FetchMessagesTask implements Runnable {

    public String chatId;
    public boolean loadRemote;
    public long time;
    public FetchMessagesCallback callback;

    public FetchMessagesTask(String chatId, boolean loadRemote, long time, FetchMessagesCallback callback) {
        this.chatId = chatId;
        this.loadRemote = loadRemote;
        this.time = time;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (loadRemote) {
            // A time of zero or less means no anchor: endSMsgId is null. The count that
            // fetchRemote returns is not used here.
            fetchRemote(chatId, time > 0 ? findSMsgIdAt(chatId, time) : null);
        }
        // Zero or less becomes Long.MAX_VALUE, so the local read has no time bound; for example
        // time 0 reads with no limit, while time 5000 reads below 5000.
        List<MsgBean> result = MessageManager.getInstance().queryMessagesOlder(false, time > 0 ? time : Long.MAX_VALUE, chatId);
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(result); });
    }

    private static String findSMsgIdAt(String chatId, long time) {
        String sMsgId = null;
        long best = Long.MIN_VALUE;
        List<MsgBean> local = MessageManager.getInstance().queryMessagesOlder(false, time + 1, chatId);
        if (local != null) {
            for (MsgBean m : local) {
                // Among the returned messages that have a server id, keeps the one with the
                // greatest local send time, and with >= a tie goes to the later one in the list.
                // For example s1 at 100, an unsent message at 200 and s2 at 150 give s2. The
                // result is null when no message has a server id.
                if (!TextUtils.isEmpty(m.getsMsgId()) && m.getLocalSendTime() >= best) {
                    best = m.getLocalSendTime();
                    sMsgId = m.getsMsgId();
                }
            }
        }
        return sMsgId;
    }

    /**
     * 取服务器上该会话 endSMsgId 之前的一页历史存库；返回存入的条数，失败为 -1
     */
    public static int fetchRemote(String chatId, String endSMsgId) {
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        // Only a stored conversation with dialog type 1 counts as a group; an unknown chat is
        // fetched as a one-to-one chat with chatId as the peer uid.
        boolean group = conversation != null && conversation.getDialogType() == 1;
        // Always asks for page 1 with size 20; paging is driven by endSMsgId rather than by the
        // page number.
        com.hjq.http.config.IRequestApi api = group
                ? new FindGroupMessageApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(chatId).setPageNumber(1).setPageSize(20).setEndSMsgId(endSMsgId)
                : new FindSingleMessageApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setFromUid(chatId).setPageNumber(1).setPageSize(20).setEndSMsgId(endSMsgId);
        try {
            HttpData<FindSingleMessageApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<FindSingleMessageApi.Response>>() {});
            // A failed call, an empty body or missing rows all return -1, which callers can tell
            // apart from 0, meaning every row was already stored.
            if (data == null || !data.isSucceed() || data.getData() == null || data.getData().getRows() == null) {
                return -1;
            }
            int saved = 0;
            for (FindSingleMessageApi.Response.RowsBean row : data.getData().getRows()) {
                MsgBean message = fromRow(row, chatId, group);
                // Rows whose server id is already stored are skipped, so fetching the same page
                // twice saves nothing the second time; saved counts only new inserts.
                if (!MessageManager.getInstance().isMessageExisting(chatId, message.getsMsgId())) {
                    MessageManager.getInstance().insertMessage(message);
                    saved++;
                }
            }
            return saved;
        } catch (Exception e) {
            ImLog.e("历史消息拉取失败：" + e);
            return -1;
        }
    }

    /**
     * 服务器历史行 → MsgBean：文本类的 body 为文字，其余为消息体 protobuf 的 Base64
     */
    public static MsgBean fromRow(FindSingleMessageApi.Response.RowsBean row, String chatId, boolean group) {
        String me = ImSdk.getInstance().getConfig().getUserId();
        MsgBean bean = new MsgBean(0);
        // fp is the row's msgId, or its smsgId when msgId is empty, so a row without a client id
        // still gets a key.
        bean.setFp(TextUtils.isEmpty(row.getMsgId()) ? row.getSmsgId() : row.getMsgId());
        bean.setsMsgId(row.getSmsgId());
        bean.setFromUid(row.getFromUid());
        bean.setFromRealUid(row.getFromUid());
        bean.setFromNickName(row.getNick());
        bean.setFromAvatar(row.getIcon());
        bean.setRoleName(row.getRoleName());
        bean.setRoleNameEn(row.getRoleNameEn());
        bean.setHeadWearUrl(row.getHeadWearUrl());
        bean.setMessageType(row.getMtype());
        // message_mode is 1 for a group and 0 for one-to-one, the same values ForwardMessagesTask
        // sets on its copies.
        bean.setMessage_mode(group ? 1 : 0);
        bean.setLocalSendTime(row.getSendTime());
        bean.setQuoteID(row.getReferenceMsgId());
        // meSend is true only when the row's sender equals the configured user id; a null user id
        // makes every row incoming.
        bean.setMeSend(me != null && me.equals(row.getFromUid()));
        // History from the server is stored with read flag 1 and send status 2.
        bean.setIsRead(1);
        bean.setSendStatus(2);
        bean.setTargetId(chatId);
        String body = row.getBody() == null ? "" : row.getBody();
        // Types 0 and 10 carry plain text in body and are wrapped as TextMsgContent JSON; every
        // other type carries Base64 that is decoded to raw bytes.
        if (row.getMtype() == 0 || row.getMtype() == 10) {
            bean.setContent(new com.google.gson.Gson().toJson(com.garmelio.imsdk.netty.model.TextMsgContent.obtain(body)));
        } else {
            try {
                bean.setContent(android.util.Base64.decode(body, android.util.Base64.DEFAULT));
            } catch (IllegalArgumentException e) {
                bean.setContent(body.getBytes(MsgBean.getIso88591()));
            }
        }
        return bean;
    }
}
