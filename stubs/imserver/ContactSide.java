// Stand-in for the app's IM server: its contact side (user search, friend requests and friends, online ids, subsets, groups with their members, avatar and notice), with friend events, friends' online status and group events (created, member removed, renamed) pushed over TCP.
package imserver;

import com.garmelio.imsdk.contact.api.ApplyListApi;
import com.garmelio.imsdk.contact.api.ContactListApi;
import com.garmelio.imsdk.contact.api.GroupListApi;
import com.garmelio.imsdk.contact.api.OnlineFriendIdsApi;
import com.garmelio.imsdk.contact.api.PassApplyApi;
import com.garmelio.imsdk.contact.api.SearchFriendApi;
import com.garmelio.imsdk.contact.api.SubsetAddApi;
import com.garmelio.imsdk.contact.api.SubsetDeleteApi;
import com.garmelio.imsdk.contact.api.SubsetListApi;
import com.garmelio.imsdk.contact.api.SubsetModifyApi;
import com.garmelio.imsdk.contact.api.SubsetUpdateContactApi;
import com.garmelio.base.http.api.SendApplyApi;
import com.garmelio.imsdk.http.api.FriendInfoApi;
import com.garmelio.imsdk.http.api.GroupCreateApi;
import com.garmelio.imsdk.http.api.GroupGetInfoApi;
import com.garmelio.imsdk.http.api.GroupInvitePersonApi;
import com.garmelio.imsdk.http.api.GroupKickOutPersonApi;
import com.garmelio.imsdk.http.api.GroupAvatarModifyApi;
import com.garmelio.imsdk.http.api.GroupNameModifyApi;
import com.garmelio.imsdk.http.api.GroupNoticeCreateApi;
import com.garmelio.imsdk.http.api.GroupNoticeDeleteApi;
import com.garmelio.imsdk.http.api.GroupNoticeModifyApi;
import com.garmelio.imsdk.http.api.GroupSaveMemberForbidApi;
import com.garmelio.imsdk.http.api.GroupSetOrRemoveManagerApi;
import com.garmelio.imsdk.http.api.GroupTransferKingApi;
import com.garmelio.imsdk.proto.message.CreateGroupMessage;
import com.garmelio.imsdk.proto.message.FriendLineStatus;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.IMServerMessage;
import com.garmelio.imsdk.proto.message.KickGroupMessage;
import com.garmelio.imsdk.proto.message.NameGroupMessage;
import com.google.gson.JsonElement;
import com.google.protobuf.ByteString;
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
 * Friends are kept per user with the time each row last changed, so a list asked with
 * lastSyncTime gets only the rows changed since (removed friends with status 0, deleted subsets
 * with delFlag 1, groups left with leaveGroupStatus 1). Group roles: 0 member, 1 admin, 2 owner.
 */
class ContactSide {
    static final int NOT_ALLOWED = 40301;
    static final int NOT_FOUND = 40401;
    /** The file helper: a system user (userType 1) among every account's friends, as the app looks it up. */
    static final String FILE_HELPER = "100002";

    private final Store store;
    private final TcpSide tcp;

    private static final class Friend {
        final String uid;
        String subsetId;
        int status = 1;
        long changed;

        Friend(String uid, long changed) {
            this.uid = uid;
            this.changed = changed;
        }
    }

    private static final class Subset {
        final String id = UUID.randomUUID().toString().replace("-", "");
        String name;
        long order;
        int type;
        int delFlag;
        long changed;
    }

    private static final class Group {
        final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        String name;
        String avatar;
        /** The group's notice (content, noticeId, ... as the app reads it), or null. */
        Map<String, Object> notice;
        final Map<String, Integer> roles = new LinkedHashMap<>();
        final Map<String, Long> mutedUntil = new HashMap<>();
        /** Members who left or were removed, with the time, for the group list's delta. */
        final Map<String, Long> left = new HashMap<>();
        long changed;
    }

    private final Map<String, Map<String, Friend>> friendsByUser = new HashMap<>();
    /** Pending requests: receiver → sender → time sent. */
    private final Map<String, Map<String, Long>> requestsByReceiver = new HashMap<>();
    private final Map<String, List<Subset>> subsetsByUser = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private long lastTime;

    ContactSide(Store store, HttpSide http, TcpSide tcp) {
        this.store = store;
        this.tcp = tcp;
        http.on(new SearchFriendApi().getApi(), call -> search(call.text("userName")));
        http.on(new SendApplyApi().getApi(), call -> apply(http.userOf(call), call.text("friendUserUid")));
        http.on(new ApplyListApi().getApi(), call -> requests(http.userOf(call)));
        http.on(new PassApplyApi().getApi(), call -> agree(http.userOf(call), call.text("friendUserUid")));
        http.on(new ContactListApi().getApi(), call -> friends(http.userOf(call), call));
        http.on(new FriendInfoApi().getApi(), call -> friend(http.userOf(call), call.text("friendUserUid")));
        http.on(new OnlineFriendIdsApi().getApi(), call -> onlineFriends(http.userOf(call), call));
        http.on(new SubsetListApi().getApi(), call -> subsets(http.userOf(call), call.text("lastSyncTime")));
        http.on(new SubsetAddApi().getApi(), call -> addSubset(http.userOf(call), call.text("ugName")));
        http.on(new SubsetModifyApi().getApi(), call -> modifySubset(http.userOf(call), call));
        http.on(new SubsetDeleteApi().getApi(), call -> deleteSubset(http.userOf(call), call.text("ugUuid")));
        http.on(new SubsetUpdateContactApi().getApi(), call -> moveToSubset(http.userOf(call), call.text("uguUserUid"), call.text("uguUgUuid")));
        http.on(new GroupListApi().getApi(), call -> groupList(http.userOf(call), call));
        http.on(new GroupCreateApi().getApi(), call -> createGroup(http.userOf(call), call));
        http.on(new GroupGetInfoApi().getApi(), call -> groupInfo(http.userOf(call), call.text("groupId")));
        http.on(new GroupSetOrRemoveManagerApi().getApi(), call -> setAdmins(http.userOf(call), call));
        http.on(new GroupSaveMemberForbidApi().getApi(), call -> mute(http.userOf(call), call));
        http.on(new GroupKickOutPersonApi().getApi(), call -> kick(http.userOf(call), call));
        http.on(new GroupTransferKingApi().getApi(), call -> transfer(http.userOf(call), call.text("groupId"), call.text("ownerUid")));
        http.on(new GroupInvitePersonApi().getApi(), call -> invite(http.userOf(call), call));
        http.on(new GroupNameModifyApi().getApi(), call -> rename(http.userOf(call), call.text("groupId"), call.text("groupName")));
        http.on(new GroupAvatarModifyApi().getApi(), call -> setAvatar(http.userOf(call), call.text("groupId"), call.text("avatar")));
        http.on(new GroupNoticeCreateApi().getApi(), call -> setNotice(http.userOf(call), call, true));
        http.on(new GroupNoticeModifyApi().getApi(), call -> setNotice(http.userOf(call), call, false));
        http.on(new GroupNoticeDeleteApi().getApi(), call -> deleteNotice(http.userOf(call), call.text("groupId"), call.text("noticeId")));
        tcp.onPresence(this::presence);
    }

    /** A clock that never gives the same value twice, so "changed since" tells changes apart. */
    private synchronized long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    private static String nameOf(Store.Account account, String uid) {
        return account != null && account.nickname != null ? account.nickname : uid;
    }

    private String nickname(String uid) {
        return nameOf(store.accountById(uid), uid);
    }

    /** A friend's name as the friend list gives it: the file helper's own, else the account's nickname. */
    String friendName(String uid) {
        return FILE_HELPER.equals(uid) ? "File helper" : nickname(uid);
    }

    /** The name of a group kept here, or null. */
    synchronized String groupName(String groupId) {
        Group group = groups.get(groupId);
        return group == null ? null : group.name;
    }

    private String userName(String uid) {
        Store.Account account = store.accountById(uid);
        return account != null ? account.loginInfo : uid;
    }

    private static Map<String, Object> page(List<?> rows, JsonElement pageNumber, int pageSize) {
        int number = pageNumber == null ? 1 : Math.max(1, pageNumber.getAsInt());
        int size = pageSize <= 0 ? 100 : pageSize;
        int from = Math.min(rows.size(), (number - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pages", Math.max(1, (rows.size() + size - 1) / size));
        page.put("current", number);
        page.put("total", rows.size());
        page.put("rows", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return page;
    }

    private static long since(HttpSide.Call call) {
        String text = call.text("lastSyncTime");
        return text.isEmpty() ? -1 : Long.parseLong(text);
    }

    /** An event for a user who is online: IMMessage{dataType IMServerMessage, serverMessage}. */
    private void push(String to, String from, IMServerMessage.ServerMsgType type) {
        push(to, from, type, ByteString.EMPTY);
    }

    /** The event with its body: the body message's field of IMServerMessage, already encoded. */
    private void push(String to, String from, IMServerMessage.ServerMsgType type, ByteString body) {
        IMServerMessage event = IMServerMessage.newBuilder().setFrom(from).setNick(nickname(from)).setTo(to)
                .setSMsgType(type).setSendTime(System.currentTimeMillis())
                .setSMsgId(UUID.randomUUID().toString()).build();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            out.writeEnum(IMMessage.DATA_TYPE_FIELD_NUMBER, IMMessage.DataType.IMServerMessage.getNumber());
            out.writeBytes(IMMessage.SERVERMESSAGE_FIELD_NUMBER, event.toByteString().concat(body));
            out.flush();
            tcp.push(to, IMMessage.parseFrom(bytes.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    /** An event's body: the body message (its fields written by fields) as field of IMServerMessage. */
    private static ByteString body(int field, Fields fields) {
        try {
            ByteString.Output message = ByteString.newOutput();
            CodedOutputStream out = CodedOutputStream.newInstance(message);
            fields.write(out);
            out.flush();
            ByteString.Output body = ByteString.newOutput();
            CodedOutputStream bodyOut = CodedOutputStream.newInstance(body);
            bodyOut.writeBytes(field, message.toByteString());
            bodyOut.flush();
            return body.toByteString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users and friends

    /** A user online or offline: each of their friends who is online is told (status 1 online, 0 offline). */
    private synchronized void presence(String uid, boolean online) {
        for (Friend friend : friendsOf(uid).values()) {
            if (friend.status == 1) {
                push(friend.uid, uid, IMServerMessage.ServerMsgType.FriendLineStatus, body(IMServerMessage.FRIENDLINESTATUS_FIELD_NUMBER, out -> {
                    out.writeString(FriendLineStatus.FRIENDID_FIELD_NUMBER, uid);
                    out.writeString(FriendLineStatus.USERID_FIELD_NUMBER, friend.uid);
                    out.writeInt32(FriendLineStatus.STATUS_FIELD_NUMBER, online ? 1 : 0);
                }));
            }
        }
    }

    /** By account name, email, phone or user id. */
    private synchronized Object search(String userName) throws HttpSide.Fail {
        String uid = store.accountById(userName) != null ? userName : null;
        for (int type = 1; type <= 3 && uid == null; type++) {
            Store.Account account = store.account(type, null, userName);
            uid = account == null ? null : account.userId;
        }
        if (uid == null) {
            throw new HttpSide.Fail(NOT_FOUND, "no such user");
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userUID", uid);
        user.put("userName", userName(uid));
        user.put("nickname", nickname(uid));
        return user;
    }

    private Map<String, Friend> friendsOf(String uid) {
        return friendsByUser.computeIfAbsent(uid, k -> {
            Map<String, Friend> friends = new LinkedHashMap<>();
            friends.put(FILE_HELPER, new Friend(FILE_HELPER, now()));
            return friends;
        });
    }

    private synchronized Object apply(String from, String to) throws HttpSide.Fail {
        if (to.isEmpty() || to.equals(from)) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no friend given");
        }
        Friend friend = friendsOf(from).get(to);
        if (friend != null && friend.status == 1) {
            throw new HttpSide.Fail(NOT_ALLOWED, "already friends");
        }
        requestsByReceiver.computeIfAbsent(to, k -> new LinkedHashMap<>()).put(from, System.currentTimeMillis());
        push(to, from, IMServerMessage.ServerMsgType.FriendInviteMessage);
        return null;
    }

    private synchronized Object requests(String receiver) {
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Long> pending = requestsByReceiver.getOrDefault(receiver, new LinkedHashMap<>());
        for (Map.Entry<String, Long> request : pending.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fromUserUid", request.getKey());
            row.put("nickname", nickname(request.getKey()));
            row.put("userUid", receiver);
            row.put("beUserUid", receiver);
            row.put("beUserNickname", nickname(receiver));
            row.put("sendTime", String.valueOf(request.getValue()));
            rows.add(row);
        }
        return page(rows, null, 100);
    }

    private synchronized Object agree(String receiver, String sender) throws HttpSide.Fail {
        Map<String, Long> pending = requestsByReceiver.get(receiver);
        if (pending == null || pending.remove(sender) == null) {
            throw new HttpSide.Fail(NOT_FOUND, "no such request");
        }
        long time = now();
        befriend(receiver, sender, time);
        befriend(sender, receiver, time);
        push(sender, receiver, IMServerMessage.ServerMsgType.FriendConfirmMessage);
        return null;
    }

    private void befriend(String uid, String friendUid, long time) {
        Friend friend = friendsOf(uid).computeIfAbsent(friendUid, k -> new Friend(friendUid, time));
        friend.status = 1;
        friend.subsetId = defaultSubset(uid).id;
        friend.changed = time;
    }

    private synchronized Object friends(String uid, HttpSide.Call call) {
        long since = since(call);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Friend friend : friendsOf(uid).values()) {
            if (friend.changed <= since || (since < 0 && friend.status != 1)) {
                continue;
            }
            rows.add(row(friend));
        }
        return page(rows, call.params.get("pageNumber"), call.number("pageSize"));
    }

    private Map<String, Object> row(Friend friend) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("friendUserUID", friend.uid);
        row.put("nickname", friendName(friend.uid));
        row.put("userName", userName(friend.uid));
        row.put("ugUuid", friend.subsetId);
        row.put("status", friend.status);
        row.put("onlineStatus", tcp.isOnline(friend.uid) ? 1 : 0);
        row.put("userType", FILE_HELPER.equals(friend.uid) ? 1 : 0);
        return row;
    }

    /** One friend's row, as the friend list gives it. */
    private synchronized Object friend(String uid, String friendUid) throws HttpSide.Fail {
        Friend friend = friendsOf(uid).get(friendUid);
        if (friend == null || friend.status != 1) {
            throw new HttpSide.Fail(NOT_FOUND, "no such friend");
        }
        return row(friend);
    }

    private synchronized Object onlineFriends(String uid, HttpSide.Call call) {
        List<String> rows = new ArrayList<>();
        for (Friend friend : friendsOf(uid).values()) {
            if (friend.status == 1 && tcp.isOnline(friend.uid)) {
                rows.add(friend.uid);
            }
        }
        return page(rows, call.params.get("pageNumber"), call.number("pageSize"));
    }

    // ---- subsets

    private List<Subset> subsetsOf(String uid) {
        return subsetsByUser.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private Subset defaultSubset(String uid) {
        for (Subset subset : subsetsOf(uid)) {
            if (subset.type == -1) {
                return subset;
            }
        }
        Subset subset = new Subset();
        subset.name = "";
        subset.type = -1;
        subset.changed = now();
        subsetsOf(uid).add(0, subset);
        return subset;
    }

    private Subset subset(String uid, String id) throws HttpSide.Fail {
        for (Subset subset : subsetsOf(uid)) {
            if (subset.id.equals(id) && subset.delFlag == 0) {
                return subset;
            }
        }
        throw new HttpSide.Fail(NOT_FOUND, "no such subset");
    }

    private synchronized Object subsets(String uid, String lastSyncTime) {
        defaultSubset(uid);
        long since = lastSyncTime.isEmpty() ? -1 : Long.parseLong(lastSyncTime);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Subset subset : subsetsOf(uid)) {
            if (subset.changed <= since || (since < 0 && subset.delFlag == 1)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ugUuid", subset.id);
            row.put("ugName", subset.name);
            row.put("ugOrder", subset.order);
            row.put("ugType", subset.type);
            row.put("delFlag", subset.delFlag);
            rows.add(row);
        }
        return rows;
    }

    private synchronized Object addSubset(String uid, String name) throws HttpSide.Fail {
        if (name.isEmpty()) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no name given");
        }
        defaultSubset(uid);
        Subset subset = new Subset();
        subset.name = name;
        subset.order = subsetsOf(uid).size();
        subset.changed = now();
        subsetsOf(uid).add(subset);
        return subset.id;
    }

    private synchronized Object modifySubset(String uid, HttpSide.Call call) throws HttpSide.Fail {
        Subset subset = subset(uid, call.text("ugUuid"));
        if (!call.text("ugName").isEmpty()) {
            subset.name = call.text("ugName");
        }
        if (!call.text("ugOrder").isEmpty()) {
            subset.order = Long.parseLong(call.text("ugOrder"));
        }
        subset.changed = now();
        return null;
    }

    /** The subset's friends go to the default subset. */
    private synchronized Object deleteSubset(String uid, String id) throws HttpSide.Fail {
        Subset subset = subset(uid, id);
        if (subset.type == -1) {
            throw new HttpSide.Fail(NOT_ALLOWED, "the default subset stays");
        }
        long time = now();
        subset.delFlag = 1;
        subset.changed = time;
        for (Friend friend : friendsOf(uid).values()) {
            if (id.equals(friend.subsetId)) {
                friend.subsetId = defaultSubset(uid).id;
                friend.changed = time;
            }
        }
        return null;
    }

    private synchronized Object moveToSubset(String uid, String friendUid, String id) throws HttpSide.Fail {
        Friend friend = friendsOf(uid).get(friendUid);
        if (friend == null || friend.status != 1) {
            throw new HttpSide.Fail(NOT_FOUND, "no such friend");
        }
        friend.subsetId = subset(uid, id).id;
        friend.changed = now();
        return null;
    }

    // ---- groups

    private Group group(String id) throws HttpSide.Fail {
        Group group = groups.get(id);
        if (group == null) {
            throw new HttpSide.Fail(NOT_FOUND, "no such group");
        }
        return group;
    }

    private static int role(Group group, String uid) throws HttpSide.Fail {
        Integer role = group.roles.get(uid);
        if (role == null) {
            throw new HttpSide.Fail(NOT_ALLOWED, "not a member");
        }
        return role;
    }

    private static List<String> uids(HttpSide.Call call, String name) {
        List<String> uids = new ArrayList<>();
        JsonElement list = call.params.get(name);
        if (list != null && list.isJsonArray()) {
            for (JsonElement uid : list.getAsJsonArray()) {
                uids.add(uid.getAsString());
            }
        }
        return uids;
    }

    private void keepRelayMembers(Group group) {
        store.addGroup(group.id, group.roles.keySet().toArray(new String[0]));
        group.changed = now();
    }

    private synchronized Object createGroup(String owner, HttpSide.Call call) {
        Group group = new Group();
        group.roles.put(owner, 2);
        List<String> names = new ArrayList<>();
        names.add(nickname(owner));
        JsonElement members = call.params.get("groupMemberParams");
        if (members != null && members.isJsonArray()) {
            for (JsonElement member : members.getAsJsonArray()) {
                String uid = member.getAsJsonObject().get("userUid").getAsString();
                group.roles.putIfAbsent(uid, 0);
                names.add(nickname(uid));
            }
        }
        group.name = String.join(", ", names);
        groups.put(group.id, group);
        keepRelayMembers(group);
        ByteString body = body(IMServerMessage.CREATEGROUPMESSAGE_FIELD_NUMBER, out -> {
            out.writeString(CreateGroupMessage.UID_FIELD_NUMBER, owner);
            out.writeString(CreateGroupMessage.NICK_FIELD_NUMBER, nickname(owner));
            out.writeString(CreateGroupMessage.GID_FIELD_NUMBER, group.id);
            out.writeString(CreateGroupMessage.G_NAME_FIELD_NUMBER, group.name);
        });
        for (String member : group.roles.keySet()) {
            push(member, owner, IMServerMessage.ServerMsgType.CreateGroupMessage, body);
        }
        Map<String, Object> answer = groupInfoOf(group, owner);
        answer.put("groupMemberCount", group.roles.size());
        return answer;
    }

    private Map<String, Object> groupInfoOf(Group group, String uid) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("groupId", group.id);
        info.put("groupName", group.name);
        info.put("groupAvatar", group.avatar);
        info.put("groupNotice", group.notice);
        info.put("memberCount", group.roles.size());
        info.put("userUid", uid);
        info.put("userGroupRole", group.roles.getOrDefault(uid, 0));
        info.put("userInGroup", group.roles.containsKey(uid) ? 1 : 0);
        Long muted = group.mutedUntil.get(uid);
        info.put("canMsgTime", muted == null ? 0 : muted);
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map.Entry<String, Integer> member : group.roles.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userUid", member.getKey());
            row.put("userNickname", nickname(member.getKey()));
            row.put("role", member.getValue());
            members.add(row);
        }
        info.put("groupMemberList", members);
        return info;
    }

    /** A group's conversation row takes the group's name and avatar as kept here. */
    synchronized void nameGroupConversation(Map<String, Object> conversation) {
        Group group = groups.get((String) conversation.get("peerUid"));
        if (group != null) {
            conversation.put("userName", group.name);
            conversation.put("avatar", group.avatar);
        }
    }

    private synchronized Object groupInfo(String uid, String groupId) throws HttpSide.Fail {
        Group group = group(groupId);
        role(group, uid);
        return groupInfoOf(group, uid);
    }

    private synchronized Object groupList(String uid, HttpSide.Call call) {
        long since = since(call);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Group group : groups.values()) {
            boolean member = group.roles.containsKey(uid);
            Long leftAt = group.left.get(uid);
            if (member ? group.changed <= since : (leftAt == null || since < 0 || leftAt <= since)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("groupId", group.id);
            row.put("groupName", group.name);
            row.put("groupAvatar", group.avatar);
            row.put("groupStatus", 1);
            row.put("leaveGroupStatus", member ? 0 : 1);
            rows.add(row);
        }
        return page(rows, call.params.get("pageNumber"), call.number("pageSize"));
    }

    private synchronized Object setAdmins(String uid, HttpSide.Call call) throws HttpSide.Fail {
        Group group = group(call.text("groupId"));
        if (role(group, uid) != 2) {
            throw new HttpSide.Fail(NOT_ALLOWED, "only the owner sets admins");
        }
        int newRole = call.number("operationType") == 1 ? 1 : 0;
        for (String member : uids(call, "groupMemberUidList")) {
            if (role(group, member) != 2) {
                group.roles.put(member, newRole);
            }
        }
        group.changed = now();
        return null;
    }

    /** operationType 1 mutes for expireTime milliseconds (-1: for good), 0 lifts the mute. */
    private synchronized Object mute(String uid, HttpSide.Call call) throws HttpSide.Fail {
        Group group = group(call.text("groupId"));
        int myRole = role(group, uid);
        if (myRole == 0) {
            throw new HttpSide.Fail(NOT_ALLOWED, "only the owner and admins mute");
        }
        long expire = Long.parseLong(call.text("expireTime").isEmpty() ? "0" : call.text("expireTime"));
        for (String member : uids(call, "forbidUidList")) {
            if (role(group, member) >= myRole) {
                throw new HttpSide.Fail(NOT_ALLOWED, "cannot mute " + member);
            }
            if (call.number("operationType") == 1) {
                group.mutedUntil.put(member, expire < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + expire);
            } else {
                group.mutedUntil.remove(member);
            }
        }
        group.changed = now();
        return null;
    }

    /** A member brings others into the group (groupMemberParams' userUid) as plain members. */
    private synchronized Object invite(String uid, HttpSide.Call call) throws HttpSide.Fail {
        Group group = group(call.text("groupId"));
        if (!group.roles.containsKey(uid)) {
            throw new HttpSide.Fail(NOT_ALLOWED, "only members invite");
        }
        JsonElement members = call.params.get("groupMemberParams");
        if (members != null && members.isJsonArray()) {
            for (JsonElement member : members.getAsJsonArray()) {
                String invited = member.getAsJsonObject().get("userUid").getAsString();
                group.roles.putIfAbsent(invited, 0);
                group.left.remove(invited);
            }
        }
        keepRelayMembers(group);
        return null;
    }

    private synchronized Object kick(String uid, HttpSide.Call call) throws HttpSide.Fail {
        Group group = group(call.text("groupId"));
        int myRole = role(group, uid);
        List<String> members = uids(call, "groupMemberUidList");
        for (String member : members) {
            if (myRole == 0 || role(group, member) >= myRole) {
                throw new HttpSide.Fail(NOT_ALLOWED, "cannot remove " + member);
            }
        }
        long time = now();
        for (String member : members) {
            group.roles.remove(member);
            group.mutedUntil.remove(member);
            group.left.put(member, time);
            push(member, uid, IMServerMessage.ServerMsgType.KickGroupMessage, body(IMServerMessage.KICKGROUPMESSAGE_FIELD_NUMBER, out -> {
                out.writeString(KickGroupMessage.UID_FIELD_NUMBER, member);
                out.writeString(KickGroupMessage.OPERATE_UID_FIELD_NUMBER, uid);
                out.writeString(KickGroupMessage.GID_FIELD_NUMBER, group.id);
            }));
        }
        keepRelayMembers(group);
        return null;
    }

    private synchronized Object transfer(String uid, String groupId, String newOwner) throws HttpSide.Fail {
        Group group = group(groupId);
        if (role(group, uid) != 2) {
            throw new HttpSide.Fail(NOT_ALLOWED, "only the owner transfers");
        }
        role(group, newOwner);
        group.roles.put(uid, 0);
        group.roles.put(newOwner, 2);
        group.changed = now();
        return null;
    }

    /** The owner or an admin renames the group; each member online is told (NameGroupMessage). */
    private synchronized Object rename(String uid, String groupId, String name) throws HttpSide.Fail {
        Group group = group(groupId);
        if (role(group, uid) == 0) {
            throw new HttpSide.Fail(NOT_ALLOWED, "only the owner and admins rename");
        }
        group.name = name;
        group.changed = now();
        ByteString body = body(IMServerMessage.NAMEGROUPMESSAGE_FIELD_NUMBER, out -> {
            out.writeString(NameGroupMessage.UID_FIELD_NUMBER, uid);
            out.writeString(NameGroupMessage.NICK_FIELD_NUMBER, nickname(uid));
            out.writeString(NameGroupMessage.GID_FIELD_NUMBER, groupId);
            out.writeString(NameGroupMessage.G_NAME_FIELD_NUMBER, name);
        });
        for (String member : group.roles.keySet()) {
            push(member, uid, IMServerMessage.ServerMsgType.NameGroupMessage, body);
        }
        return null;
    }

    /** The owner or an admin sets the group's avatar (the URL of an uploaded picture). */
    private synchronized Object setAvatar(String uid, String groupId, String avatar) throws HttpSide.Fail {
        Group group = group(groupId);
        if (role(group, uid) == 0) {
            throw new HttpSide.Fail(NOT_ALLOWED, "only the owner and admins change the avatar");
        }
        group.avatar = avatar;
        group.changed = now();
        return null;
    }

    /** The owner or an admin creates the group's notice, or changes the one of that noticeId. */
    private synchronized Object setNotice(String uid, HttpSide.Call call, boolean create) throws HttpSide.Fail {
        Group group = group(call.text("groupId"));
        if (role(group, uid) == 0) {
            throw new HttpSide.Fail(NOT_ALLOWED, "only the owner and admins set the notice");
        }
        if (!create && (group.notice == null || !group.notice.get("noticeId").equals(call.text("noticeId")))) {
            throw new HttpSide.Fail(NOT_FOUND, "no such notice");
        }
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("noticeId", create ? UUID.randomUUID().toString().replace("-", "") : call.text("noticeId"));
        notice.put("groupId", group.id);
        notice.put("content", call.text("noticeContent"));
        notice.put("noticeCreateNickName", nickname(uid));
        notice.put("createTime", System.currentTimeMillis());
        notice.put("status", 1);
        notice.put("topStatus", call.number("isTop"));
        group.notice = notice;
        group.changed = now();
        return notice;
    }

    private synchronized Object deleteNotice(String uid, String groupId, String noticeId) throws HttpSide.Fail {
        Group group = group(groupId);
        if (role(group, uid) == 0) {
            throw new HttpSide.Fail(NOT_ALLOWED, "only the owner and admins delete the notice");
        }
        if (group.notice == null || !group.notice.get("noticeId").equals(noticeId)) {
            throw new HttpSide.Fail(NOT_FOUND, "no such notice");
        }
        group.notice = null;
        group.changed = now();
        return null;
    }
}
