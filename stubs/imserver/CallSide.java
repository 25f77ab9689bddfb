// Stand-in for the app's IM server: its call side (/biz/call/*: create, invite, accept, reject, cancel, ring timeout, join, heartbeat, hang up, group call info), pushing each call event over TCP.
package imserver;

import com.garmelio.imsdk.proto.message.ChatType;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Calls and their members. Every change is pushed to the call's members (the one who made it too)
 * as an IMChatMessage of chat type NetCallChat with a NetCallMessage body whose status names the
 * event (the app reads it as a BizCallEvent): 1 invite, 2 accept, 3 reject, 4 cancel, 5 ring
 * timeout, 6 hang up, 7 join, 8 end. Room users and operated users are CallMemberDTO JSON
 * ({id, name, avatar, status}, status 1 once in the call).
 */
class CallSide {
    static final int INVITE = 1;
    static final int ACCEPT = 2;
    static final int REJECT = 3;
    static final int CANCEL = 4;
    static final int RING_TIMEOUT = 5;
    static final int HANG_UP = 6;
    static final int JOIN = 7;
    static final int END = 8;

    private static final int VOICE = 1;
    private static final int VIDEO = 2;

    private final Store store;
    private final HttpSide http;
    private final TcpSide tcp;
    private final Gson gson = new Gson();
    private final Map<String, Call> calls = new HashMap<>();
    // The ring timeout the server hands out, in seconds.
    private final int timeout = Integer.getInteger("imserver.callTimeout", 60);

    private static final class Member {
        final String id;
        final String name;
        final String avatar;
        int status;

        Member(String id, String name, String avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }
    }

    private static final class Call {
        final String callId = UUID.randomUUID().toString();
        final String roomId = "room-" + callId;
        final String initiator;
        final String groupId;
        final int callType;
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
        long acceptedAt;
        boolean ended;

        Call(String initiator, String groupId, int callType) {
            this.initiator = initiator;
            this.groupId = groupId;
            this.callType = callType;
        }

        boolean isGroup() {
            return groupId != null && !groupId.isEmpty();
        }
    }

    CallSide(Store store, HttpSide http, TcpSide tcp) {
        this.store = store;
        this.http = http;
        this.tcp = tcp;
        http.on("/biz/call/create", this::create);
        http.on("/biz/call/invite", this::invite);
        http.on("/biz/call/callInfo", call -> info(http.userOf(call), callOf(call)));
        http.on("/biz/call/accept", this::accept);
        http.on("/biz/call/confirmJoin", call -> confirmJoin(http.userOf(call), callOf(call)));
        http.on("/biz/call/join", this::join);
        http.on("/biz/call/reject", call -> leave(http.userOf(call), callOf(call), REJECT));
        http.on("/biz/call/cancel", call -> leave(http.userOf(call), callOf(call), CANCEL));
        http.on("/biz/call/ringTimeout", call -> leave(http.userOf(call), callOf(call), RING_TIMEOUT));
        http.on("/biz/call/hangUp", call -> leave(http.userOf(call), callOf(call), HANG_UP));
        http.on("/biz/call/heartbeat", call -> heartbeat(http.userOf(call), callOf(call)));
        http.on("/biz/call/getGroupNetCallInfo", call -> groupCallInfo(http.userOf(call), call.text("groupId")));
    }

    private synchronized Object create(HttpSide.Call request) throws HttpSide.Fail {
        String user = userOf(request);
        boolean group = "GROUP_CHAT".equals(request.text("chatType"));
        Call call = new Call(user, group ? request.text("groupId") : null,
                "Video".equals(request.text("callType")) ? VIDEO : VOICE);
        List<String> invited = friendIds(request);
        if (invited.isEmpty()) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no one to call");
        }
        member(call, user).status = 1;
        List<Member> operated = new ArrayList<>();
        for (String id : invited) {
            if (!call.members.containsKey(id)) {
                operated.add(member(call, id));
            }
        }
        calls.put(call.callId, call);
        push(call, user, INVITE, operated, 0);

        Map<String, Object> data = info(user, call);
        List<Map<String, String>> receivers = new ArrayList<>();
        for (Member member : operated) {
            Map<String, String> receiver = new LinkedHashMap<>();
            receiver.put("userUid", member.id);
            receiver.put("nickname", member.name);
            receiver.put("avatar", member.avatar);
            receivers.add(receiver);
        }
        data.put("receiveUserInfo", receivers);
        return data;
    }

    private synchronized Object invite(HttpSide.Call request) throws HttpSide.Fail {
        String user = userOf(request);
        Call call = callOf(request);
        List<Member> operated = new ArrayList<>();
        for (String id : friendIds(request)) {
            if (!call.members.containsKey(id)) {
                operated.add(member(call, id));
            }
        }
        push(call, user, INVITE, operated, 0);
        return true;
    }

    private synchronized Map<String, Object> info(String user, Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("callId", call.callId);
        data.put("roomId", call.roomId);
        data.put("token", "token-" + call.callId + "-" + user);
        data.put("timeOut", timeout);
        return data;
    }

    private synchronized Object accept(HttpSide.Call request) throws HttpSide.Fail {
        String user = userOf(request);
        Call call = callOf(request);
        Member member = call.members.get(user);
        if (member == null) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "not invited");
        }
        member.status = 1;
        if (call.acceptedAt == 0) {
            call.acceptedAt = System.currentTimeMillis();
        }
        push(call, user, ACCEPT, List.of(member), 0);
        return true;
    }

    private synchronized Object confirmJoin(String user, Call call) throws HttpSide.Fail {
        if (!call.members.containsKey(user)) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "not in this call");
        }
        return true;
    }

    private synchronized Object join(HttpSide.Call request) throws HttpSide.Fail {
        String user = userOf(request);
        Call call = callOf(request);
        if (!call.isGroup()) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "not a group call");
        }
        Member member = member(call, user);
        member.status = 1;
        push(call, user, JOIN, List.of(member), 0);
        return info(user, call);
    }

    private synchronized Object heartbeat(String user, Call call) throws HttpSide.Fail {
        if (!call.members.containsKey(user)) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "not in this call");
        }
        return true;
    }

    /**
     * A member leaves by rejecting, cancelling, timing out or hanging up. A single call ends with
     * it; a group call ends when fewer than two members remain in it, when none of those left is
     * in the call (only ringing ones), or when the initiator cancels before anyone answered. A call
     * that already ended answers true again.
     */
    private synchronized Object leave(String user, Call call, int status) throws HttpSide.Fail {
        if (call.ended) {
            return true;
        }
        Member member = call.members.get(user);
        if (member == null) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "not in this call");
        }
        int duration = call.acceptedAt == 0 ? 0 : (int) ((System.currentTimeMillis() - call.acceptedAt) / 1000);
        if (!call.isGroup() || status == CANCEL) {
            call.ended = true;
            push(call, user, status, List.of(member), duration);
            return true;
        }
        push(call, user, status, List.of(member), duration);
        call.members.remove(user);
        if (call.members.size() < 2 || call.members.values().stream().noneMatch(m -> m.status == 1)) {
            call.ended = true;
            push(call, user, END, new ArrayList<>(call.members.values()), duration);
        }
        return true;
    }

    private synchronized Object groupCallInfo(String user, String groupId) {
        for (Call call : calls.values()) {
            if (!call.ended && groupId.equals(call.groupId)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("callId", call.callId);
                data.put("callType", call.callType);
                List<Map<String, String>> receivers = new ArrayList<>();
                for (Member member : call.members.values()) {
                    Map<String, String> receiver = new LinkedHashMap<>();
                    receiver.put("userUid", member.id);
                    receiver.put("nickname", member.name);
                    receiver.put("avatar", member.avatar);
                    receivers.add(receiver);
                }
                data.put("receiveUserInfo", receivers);
                return data;
            }
        }
        return null;
    }

    private Member member(Call call, String userId) {
        Member member = call.members.get(userId);
        if (member == null) {
            Store.Account account = store.accountById(userId);
            String name = account != null && account.nickname != null ? account.nickname : userId;
            member = new Member(userId, name, "");
            call.members.put(userId, member);
        }
        return member;
    }

    private String userOf(HttpSide.Call request) throws HttpSide.Fail {
        return http.userOf(request);
    }

    private synchronized Call callOf(HttpSide.Call request) throws HttpSide.Fail {
        Call call = calls.get(request.text("callId"));
        if (call == null) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no such call");
        }
        return call;
    }

    private static List<String> friendIds(HttpSide.Call request) {
        List<String> ids = new ArrayList<>();
        JsonElement value = request.params.get("friendIds");
        if (value != null && value.isJsonArray()) {
            for (JsonElement id : value.getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /** Pushes one call event to every member of the call, the operator included. */
    private void push(Call call, String operator, int status, List<Member> operated, int duration) {
        List<Member> receivers = new ArrayList<>(call.members.values());
        for (Member member : operated) {
            if (!receivers.contains(member)) {
                receivers.add(member);
            }
        }
        for (Member receiver : receivers) {
            String to = call.isGroup() ? call.groupId
                    : receiver.id.equals(call.initiator) ? otherThan(call, call.initiator) : call.initiator;
            tcp.push(receiver.id, event(call, operator, to, status, operated, duration));
        }
    }

    private static String otherThan(Call call, String userId) {
        for (String id : call.members.keySet()) {
            if (!id.equals(userId)) {
                return id;
            }
        }
        return userId;
    }

    /**
     * The NetCallMessage body is written field by field (the app's generated message has no
     * setters) and set as field 37 of the IMChatMessage.
     */
    private IMMessage event(Call call, String operator, String to, int status, List<Member> operated, int duration) {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(body);
            out.writeString(1, call.initiator);
            out.writeString(2, call.callId);
            out.writeString(3, call.roomId);
            out.writeString(4, "token-" + call.callId);
            out.writeInt32(5, call.callType);
            out.writeInt32(6, timeout);
            out.writeInt32(7, call.isGroup() ? ChatType.GroupChat.getNumber() : ChatType.SingleChat.getNumber());
            out.writeInt32(8, status);
            out.writeInt32(9, duration);
            for (Member member : call.members.values()) {
                out.writeString(11, json(member));
            }
            for (Member member : operated) {
                out.writeString(12, json(member));
            }
            out.flush();

            IMChatMessage head = IMChatMessage.newBuilder()
                    .setMsgId(UUID.randomUUID().toString())
                    .setFrom(operator)
                    .setTo(to)
                    .setCType(ChatType.NetCallChat)
                    .setMType(IMChatMessage.MessageType.NetCallMessage)
                    .setSendTime(System.currentTimeMillis())
                    .build();
            ByteArrayOutputStream chat = new ByteArrayOutputStream();
            CodedOutputStream chatOut = CodedOutputStream.newInstance(chat);
            chatOut.writeRawBytes(head.toByteArray());
            chatOut.writeByteArray(37, body.toByteArray());
            chatOut.flush();
            return IMMessage.newBuilder()
                    .setDataType(IMMessage.DataType.IMChatMessage)
                    .setChatMessage(IMChatMessage.parseFrom(chat.toByteArray()))
                    .build();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private String json(Member member) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", member.id);
        dto.put("name", member.name);
        dto.put("avatar", member.avatar);
        dto.put("status", member.status);
        return gson.toJson(dto);
    }
}
