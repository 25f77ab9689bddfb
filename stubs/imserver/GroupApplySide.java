// Stand-in for the app's IM server: requests to join a group, listed to its members, who agree (the applicant joins) or refuse.
package imserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class GroupApplySide {
    private final Store store;
    /** memreqUuid → the request, as the app reads it; in the order they came. */
    private final Map<String, Map<String, Object>> requests = new java.util.LinkedHashMap<>();

    GroupApplySide(Store store, HttpSide http, TcpSide tcp) {
        this.store = store;
        http.on("/biz/group/groupMemberApplyJoin", call -> apply(http.userOf(call), call.text("groupId"), call.text("applyDesc")));
        http.on("/biz/group/groupMemberReqUserId", call -> page(http.userOf(call), call));
        http.on("/biz/group/groupMemberReqVerifyBatch", call -> verify(http.userOf(call), call));
    }

    private synchronized Object apply(String user, String groupId, String desc) throws HttpSide.Fail {
        if (store.membersOf(groupId).isEmpty()) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no such group");
        }
        Store.Account account = store.accountById(user);
        Map<String, Object> request = new HashMap<>();
        request.put("memreqUuid", UUID.randomUUID().toString());
        request.put("groupId", groupId);
        request.put("groupName", groupId);
        request.put("userUid", user);
        request.put("userNickName", account == null ? user : account.nickname);
        request.put("beDesc", desc);
        request.put("beStatus", 0);
        request.put("beInviteTime", String.valueOf(System.currentTimeMillis()));
        requests.put((String) request.get("memreqUuid"), request);
        return null;
    }

    /** The requests to the groups the user is in, newest first. */
    private synchronized Object page(String user, HttpSide.Call call) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> request : requests.values()) {
            if (store.membersOf((String) request.get("groupId")).contains(user)) {
                all.add(0, request);
            }
        }
        int size = Math.max(1, call.number("pageSize"));
        int number = Math.max(1, call.number("pageNumber"));
        Map<String, Object> data = new HashMap<>();
        data.put("records", new ArrayList<>(all.subList(Math.min(all.size(), (number - 1) * size), Math.min(all.size(), number * size))));
        data.put("total", all.size());
        data.put("size", size);
        data.put("current", number);
        data.put("pages", (all.size() + size - 1) / size);
        return data;
    }

    private synchronized Object verify(String user, HttpSide.Call call) throws HttpSide.Fail {
        boolean agree = "1".equals(call.text("verfiyStatus"));
        JsonElement batch = call.params.get("memreqParams");
        if (batch == null || !batch.isJsonArray()) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no requests");
        }
        for (JsonElement item : batch.getAsJsonArray()) {
            Map<String, Object> request = requests.get(((JsonObject) item).get("memreqUuid").getAsString());
            if (request == null || !store.membersOf((String) request.get("groupId")).contains(user)) {
                throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no such request");
            }
            request.put("beStatus", agree ? 1 : 2);
            if (agree) {
                List<String> members = new ArrayList<>(store.membersOf((String) request.get("groupId")));
                members.add((String) request.get("userUid"));
                store.addGroup((String) request.get("groupId"), members.toArray(new String[0]));
            }
        }
        return null;
    }
}
