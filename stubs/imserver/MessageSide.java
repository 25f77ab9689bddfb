// Stand-in for the app's IM server: the relayed messages each user still sees (with delete), the chat links (tags) of a chat, and user profiles.
package imserver;

import com.garmelio.imsdk.http.api.ChatLinkCreateApi;
import com.garmelio.imsdk.http.api.ChatLinkDeleteApi;
import com.garmelio.imsdk.http.api.ChatLinkGetListApi;
import com.garmelio.imsdk.http.api.ChatLinkUpdateApi;
import com.garmelio.imsdk.http.api.MessageDeleteApi;
import com.garmelio.imsdk.http.api.UserInfoApi;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class MessageSide {
    /** tagType of a link the whole group sees; other links are the user's own in that chat. */
    private static final int GROUP_LINK = 3;

    private final Store store;
    /** user id → server ids of the relayed messages the user sent or received and has not deleted. */
    private final Map<String, Set<String>> visible = new HashMap<>();
    /** chat (group id, or user id + "/" + chat id) → its links by tag id, in the order added. */
    private final Map<String, Map<String, Map<String, Object>>> links = new HashMap<>();

    MessageSide(Store store, HttpSide http, TcpSide tcp) {
        this.store = store;
        tcp.onRelay(this::relayed);
        http.on(new MessageDeleteApi().getApi(), call -> delete(http.userOf(call), call));
        http.on(new ChatLinkCreateApi().getApi(), call -> saveLink(http.userOf(call), null, call));
        http.on(new ChatLinkUpdateApi().getApi(), call -> saveLink(http.userOf(call), call.text("tagId"), call));
        http.on(new ChatLinkDeleteApi().getApi(), call -> removeLink(http.userOf(call), call));
        http.on(new ChatLinkGetListApi().getApi(), call -> listLinks(http.userOf(call), call.text("dialog")));
        http.on(new UserInfoApi().getApi(), call -> profile(http.userOf(call), call.text("userUid")));
    }

    private synchronized void relayed(IMChatMessage chat, List<String> receivers) {
        visible.computeIfAbsent(chat.getFrom(), k -> new HashSet<>()).add(chat.getSMsgId());
        for (String receiver : receivers) {
            visible.computeIfAbsent(receiver, k -> new HashSet<>()).add(chat.getSMsgId());
        }
    }

    /** Deletes the listed messages for the user; each must be one the user still sees. */
    private synchronized Object delete(String userId, HttpSide.Call call) throws HttpSide.Fail {
        List<String> ids = new ArrayList<>();
        JsonElement list = call.params.get("msgIdList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement id : list.getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        }
        Set<String> seen = visible.getOrDefault(userId, new HashSet<>());
        if (ids.isEmpty() || !seen.containsAll(ids)) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no such message");
        }
        seen.removeAll(ids);
        Map<String, Object> answer = new HashMap<>();
        answer.put("delUserUid", userId);
        answer.put("friendUserUid", call.text("receiveId"));
        answer.put("delMsgIdList", ids);
        answer.put("delMsgTime", String.valueOf(System.currentTimeMillis()));
        return answer;
    }

    private static String chatKey(String userId, String dialog, int tagType) {
        return tagType == GROUP_LINK ? dialog : userId + "/" + dialog;
    }

    private synchronized Object saveLink(String userId, String tagId, HttpSide.Call call) throws HttpSide.Fail {
        String dialog = call.text("dialog");
        Map<String, Map<String, Object>> chat = links.computeIfAbsent(chatKey(userId, dialog, call.number("tagType")), k -> new LinkedHashMap<>());
        Map<String, Object> link;
        if (tagId == null) {
            link = new HashMap<>();
            link.put("tagId", UUID.randomUUID().toString());
            link.put("ownerUId", userId);
            link.put("dialog", dialog);
            link.put("index", chat.size());
            chat.put((String) link.get("tagId"), link);
        } else if ((link = chat.get(tagId)) == null) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no such link");
        }
        link.put("tagName", call.text("tagName"));
        link.put("tagUrl", call.text("tagUrl"));
        return link;
    }

    private synchronized Object removeLink(String userId, HttpSide.Call call) throws HttpSide.Fail {
        Map<String, Map<String, Object>> chat = links.get(chatKey(userId, call.text("dialog"), call.number("tagType")));
        if (chat == null || chat.remove(call.text("tagId")) == null) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no such link");
        }
        return null;
    }

    /** The chat's group links and the user's own links in it. */
    private synchronized Object listLinks(String userId, String dialog) {
        List<Map<String, Object>> all = new ArrayList<>(links.getOrDefault(dialog, new LinkedHashMap<>()).values());
        all.addAll(links.getOrDefault(userId + "/" + dialog, new LinkedHashMap<>()).values());
        Map<String, Object> answer = new HashMap<>();
        answer.put("conversationTagVos", all);
        answer.put("groupNotice", false);
        return answer;
    }

    /** The profile of the given user, or of the caller when none is given. */
    private Object profile(String userId, String of) throws HttpSide.Fail {
        Store.Account account = store.accountById(of.isEmpty() ? userId : of);
        if (account == null) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no such user");
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("userUid", account.userId);
        answer.put("userName", account.nickname);
        answer.put("nickname", account.nickname);
        return answer;
    }
}
