// Stand-in for the app's IM server: group sends (one message to the members of a label), kept per sender and listed newest first.
package imserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupSendSide {
    /** sender → the sends, as the app reads them, newest first. */
    private final Map<String, List<Map<String, Object>>> sendsByUser = new HashMap<>();
    private long nextId = 1;

    GroupSendSide(Store store, HttpSide http, TcpSide tcp) {
        http.on("/biz/groupHair/sendHairMessage", call -> send(http.userOf(call), call));
        http.on("/biz/groupHair/getMessageList", call -> page(http.userOf(call), call));
    }

    private synchronized Object send(String user, HttpSide.Call call) {
        Map<String, Object> send = new HashMap<>();
        send.put("id", nextId++);
        send.put("mtype", call.number("mtype"));
        send.put("status", 1);
        send.put("body", call.text("body"));
        send.put("sendTime", String.valueOf(System.currentTimeMillis()));
        send.put("labelId", call.number("labelId"));
        send.put("label", call.text("labelId"));
        send.put("errorCount", 0);
        send.put("totalCount", 0);
        sendsByUser.computeIfAbsent(user, k -> new ArrayList<>()).add(0, send);
        return null;
    }

    private synchronized Object page(String user, HttpSide.Call call) {
        List<Map<String, Object>> all = sendsByUser.getOrDefault(user, new ArrayList<>());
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
}
