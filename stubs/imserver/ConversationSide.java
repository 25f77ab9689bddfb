// Stand-in for the app's IM server: its conversation lists (one per user, kept up by the chats it relays; a group's from its start), paged, with pin, mute, read marks and delete.
package imserver;

import com.garmelio.imsdk.proto.message.ChatType;
import com.garmelio.imsdk.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ConversationSide {
    private final Store store;
    private final HttpSide http;
    private final ContactSide contacts;
    /** user id → peer (user or group) id → that user's conversation, as the app reads it. */
    private final Map<String, Map<String, Map<String, Object>>> conversationsByUser = new HashMap<>();

    ConversationSide(Store store, HttpSide http, TcpSide tcp, ContactSide contacts) {
        this.store = store;
        this.http = http;
        this.contacts = contacts;
        tcp.onRelay(this::relayed);
        http.on("/biz/dialogs/getDialogsPaged", this::page);
        // read: no unread messages, and no longer marked unread
        http.on("/biz/dialogs/settingReaded", call -> {
            set(http.userOf(call), call.text("peerUid"), "unReadCount", 0);
            return set(http.userOf(call), call.text("peerUid"), "readTag", 0);
        });
        http.on("/biz/dialogs/setReadTag", call -> set(http.userOf(call), call.text("peerUid"), "readTag", call.number("readTag")));
        http.on("/biz/dialogs/delDialog", call -> delete(http.userOf(call), call.text("peerUid")));
        http.on("/biz/message/singleMessageTop", call -> set(http.userOf(call), call.text("friendUserUid"), "pinnedTime", pinnedTime(call)));
        http.on("/biz/message/groupMsgTop", call -> set(http.userOf(call), call.text("groupId"), "pinnedTime", pinnedTime(call)));
        http.on("/biz/message/singleMessagePromt", call -> set(http.userOf(call), call.text("friendUserUid"), "dnd", call.number("status") == 1));
        http.on("/biz/message/groupChatNoPromt", call -> set(http.userOf(call), call.text("groupId"), "dnd", call.number("status") == 1));
    }

    private static long pinnedTime(HttpSide.Call call) {
        return call.number("status") == 1 ? System.currentTimeMillis() : 0L;
    }

    /** The sender's and each receiver's conversation take the message; receivers count it unread. */
    private synchronized void relayed(IMChatMessage chat, List<String> receivers) {
        boolean group = chat.getCType() == ChatType.GroupChat;
        conversation(chat.getFrom(), chat.getTo(), group, chat);
        for (String receiver : receivers) {
            if (!receiver.equals(chat.getFrom())) {
                Map<String, Object> conversation = conversation(receiver, group ? chat.getTo() : chat.getFrom(), group, chat);
                conversation.put("unReadCount", ((Number) conversation.get("unReadCount")).intValue() + 1);
            }
        }
    }

    private Map<String, Object> conversation(String userId, String peerUid, boolean group, IMChatMessage chat) {
        Map<String, Object> conversation = conversationsByUser.computeIfAbsent(userId, k -> new LinkedHashMap<>())
                .computeIfAbsent(peerUid, k -> {
                    Map<String, Object> created = new HashMap<>();
                    created.put("myId", userId);
                    created.put("peerUid", peerUid);
                    // the payment notices' conversation is a jump conversation (type 6)
                    created.put("dialogType", group ? 1 : WalletSide.PAYMENT_NOTICE_ID.equals(peerUid) ? 6 : 0);
                    created.put("userName", group ? peerUid : WalletSide.PAYMENT_NOTICE_ID.equals(peerUid)
                            ? WalletSide.PAYMENT_NOTICE_NAME : contacts.friendName(peerUid));
                    created.put("unReadCount", 0);
                    created.put("pinnedTime", 0L);
                    created.put("dnd", false);
                    created.put("readTag", 0);
                    return created;
                });
        conversation.put("dialogTime", chat.getSendTime());
        conversation.put("lastMsgId", chat.getSMsgId());
        return conversation;
    }

    private synchronized Object page(HttpSide.Call call) throws HttpSide.Fail {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> conversation : conversationsByUser.getOrDefault(http.userOf(call), new HashMap<>()).values()) {
            // what is still kept for the user is left out: the app counts each message unread as it is given it
            Map<String, Object> item = new HashMap<>(conversation);
            int kept = store.keptCount(http.userOf(call), (String) conversation.get("peerUid"));
            item.put("unReadCount", Math.max(0, ((Number) conversation.get("unReadCount")).intValue() - kept));
            contacts.nameGroupConversation(item);
            all.add(item);
        }
        all.sort((a, b) -> Long.compare(((Number) b.get("dialogTime")).longValue(), ((Number) a.get("dialogTime")).longValue()));
        int size = Math.max(1, call.number("pageSize"));
        int number = Math.max(1, call.number("pageNumber"));
        List<Map<String, Object>> items = all.subList(Math.min(all.size(), (number - 1) * size), Math.min(all.size(), number * size));
        int unread = 0;
        for (Map<String, Object> conversation : all) {
            unread += ((Number) conversation.get("unReadCount")).intValue();
        }
        Map<String, Object> data = new HashMap<>();
        data.put("items", new ArrayList<>(items));
        data.put("pageSize", size);
        data.put("currentPage", number);
        data.put("totalCount", all.size());
        data.put("pages", (all.size() + size - 1) / size);
        data.put("unReadTotalCount", unread);
        return data;
    }

    private synchronized Object set(String userId, String peerUid, String field, Object value) throws HttpSide.Fail {
        Map<String, Object> conversation = conversationsByUser.getOrDefault(userId, new HashMap<>()).get(peerUid);
        // a group's conversation is there for each member from the group's start, messages or not
        if (conversation == null && store.membersOf(peerUid).contains(userId)) {
            conversation = conversation(userId, peerUid, true, IMChatMessage.getDefaultInstance());
        }
        if (conversation == null) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no such conversation");
        }
        conversation.put(field, value);
        return null;
    }

    private synchronized Object delete(String userId, String peerUid) {
        Map<String, Map<String, Object>> conversations = conversationsByUser.get(userId);
        if (conversations != null) {
            conversations.remove(peerUid);
        }
        return null;
    }
}
