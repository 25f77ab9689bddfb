// Stand-in for the app's IM server, wallet side: pay passwords, balances, red packets with their trade records, and the payment notices pushed to the user they concern.
package imserver;

import com.garmelio.imsdk.proto.message.ChatType;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.RedPacketMessage;
import com.garmelio.imsdk.proto.message.TextMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class WalletSide {
    static final int WRONG_PAY_PASSWORD = 60005;
    static final int INSUFFICIENT_BALANCE = 60009;
    static final int NO_SUCH_RED_PACKET = 60010;
    static final int RED_PACKET_NOT_YOURS = 60011;
    static final int RED_PACKET_EMPTY = 60012;
    /** The conversation payment notices arrive in. */
    static final String PAYMENT_NOTICE_ID = "100009";
    /** The name the notices' conversation and their sender go by. */
    static final String PAYMENT_NOTICE_NAME = "Payment notices";

    private final Store store;
    private final HttpSide http;
    private final TcpSide tcp;
    private final ContactSide contacts;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> payPasswords = new HashMap<>();
    private final Map<String, BigDecimal> balances = new HashMap<>();
    /** The key and encoded password of each user's last successful pay-password check. */
    private final Map<String, String> verified = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, RedPacket> redPackets = new LinkedHashMap<>();

    private static final class RedPacket {
        String id;
        String senderId;
        String targetId;
        int targetType;
        int packetType;
        String exclusiveUserId;
        String desc;
        BigDecimal amount;
        int count;
        final List<JsonObject> receives = new ArrayList<>();
    }

    WalletSide(Store store, HttpSide http, TcpSide tcp, ContactSide contacts) {
        this.store = store;
        this.contacts = contacts;
        this.http = http;
        this.tcp = tcp;
        http.on("/biz/user/hasPayPassword", call -> payPassword(http.userOf(call)) != null);
        http.on("/biz/user/setPayPassword", this::setPayPassword);
        http.on("/biz/user/validPayPassword", this::validPayPassword);
        http.on("/biz/user/updatePayPassword", this::updatePayPassword);
        http.on("/auth/account/sendVerificationCode/uid/v2", this::sendResetCode);
        http.on("/biz/user/balance", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("balance", money(balance(http.userOf(call))));
            return result;
        });
        http.on("/biz/redPacket/send", this::sendRedPacket);
        http.on("/biz/redPacket/receive", this::receiveRedPacket);
        http.on("/biz/redPacket/getStatus", this::redPacketStatus);
        http.on("/biz/redPacket/getInfo", this::redPacketInfo);
        http.on("/biz/tradeWater/page", this::tradePage);
        http.on("/biz/tradeWater/info", call -> record(http.userOf(call), call.text("orderId")));
        http.on("/biz/tradeWater/refund", call -> {
            JsonObject record = record(http.userOf(call), call.text("orderId"));
            return findRecord(http.userOf(call), r -> r.has("sourceOrderId") && r.get("sourceOrderId").getAsString().equals(record.get("orderId").getAsString()));
        });
    }

    /** Credits a user's wallet, e.g. an opening balance. */
    synchronized void credit(String userId, String amount) {
        balances.put(userId, balance(userId).add(new BigDecimal(amount)));
    }

    /** Credits redeemed sign-in points with their record (bizType 22) and payment notice. */
    void redeemPoints(String userId, BigDecimal amount) {
        JsonObject record;
        synchronized (this) {
            balances.put(userId, balance(userId).add(amount));
            record = addRecord(userId, 22, userId, 0, amount, null, null);
        }
        notice(userId, record);
    }

    synchronized BigDecimal balance(String userId) {
        return balances.getOrDefault(userId, BigDecimal.ZERO);
    }

    /** The last code sent to a user for resetting the pay password. */
    synchronized String resetCode(String userId) {
        return resetCodes.get(userId);
    }

    private synchronized String payPassword(String userId) {
        return payPasswords.get(userId);
    }

    private synchronized Object setPayPassword(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        String password = http.secret(call, "payPw");
        if (payPasswords.containsKey(user)) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "pay password already set");
        }
        payPasswords.put(user, password);
        return true;
    }

    /** true or false as the password matches; a match is kept so that the change that follows can show it. */
    private synchronized Object validPayPassword(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        String encoded = call.text("payPw");
        String password = http.secret(call, "payPw");
        boolean valid = password.equals(payPasswords.get(user));
        if (valid) {
            verified.put(user, call.text("encryptKey") + "\n" + encoded);
        }
        return valid;
    }

    /** A new pay password after the old one was checked (oldPayPasswordVerification) or with a code sent to the account (phoneVerification). */
    private synchronized Object updatePayPassword(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        JsonObject old = object(call, "oldPayPasswordVerification");
        JsonObject phone = object(call, "phoneVerification");
        if (old != null) {
            String shown = text(old, "encryptKey") + "\n" + text(old, "oldPayPassword");
            if (!shown.equals(verified.remove(user))) {
                throw new HttpSide.Fail(WRONG_PAY_PASSWORD, "old pay password not verified");
            }
        } else if (phone != null) {
            String code = resetCodes.get(user);
            if (code == null || !code.equals(text(phone, "code"))) {
                throw new HttpSide.Fail(HttpSide.WRONG_VERIFICATION_CODE, "verification code wrong");
            }
            resetCodes.remove(user);
        } else {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no verification");
        }
        payPasswords.put(user, http.secret(call, "payPw"));
        return null;
    }

    private synchronized Object sendResetCode(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        resetCodes.put(user, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        return null;
    }

    private Object sendRedPacket(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        String password = http.secret(call, "payPassword");
        RedPacket packet = new RedPacket();
        JsonObject record;
        synchronized (this) {
            if (!password.equals(payPasswords.get(user))) {
                throw new HttpSide.Fail(WRONG_PAY_PASSWORD, "pay password wrong");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.text("totalAmount")).setScale(2, RoundingMode.DOWN);
            } catch (NumberFormatException e) {
                throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "amount wrong");
            }
            int count = Math.max(call.number("packetCount"), 1);
            if (amount.signum() <= 0 || amount.compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(count))) < 0) {
                throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "amount wrong");
            }
            if (balance(user).compareTo(amount) < 0) {
                throw new HttpSide.Fail(INSUFFICIENT_BALANCE, "insufficient balance");
            }
            packet.id = UUID.randomUUID().toString();
            packet.senderId = user;
            packet.targetId = call.text("targetId");
            packet.targetType = call.number("targetType");
            packet.packetType = call.number("packetType");
            packet.exclusiveUserId = call.text("exclusiveUserId");
            packet.desc = call.text("packetDesc");
            packet.amount = amount;
            packet.count = count;
            redPackets.put(packet.id, packet);
            balances.put(user, balance(user).subtract(amount));
            record = addRecord(user, 5, packet.targetId, packet.targetType == 2 ? 1 : 0, amount.negate(), packet.id, null);
        }
        notice(user, record);
        chatMessage(packet);
        return packet.id;
    }

    /** The packet's message in its chat, from its sender: to each member of the group (targetType 2) or to both users; kept for those offline. */
    private void chatMessage(RedPacket packet) {
        boolean group = packet.targetType == 2;
        IMChatMessage chat = IMChatMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString())
                .setSMsgId(UUID.randomUUID().toString())
                .setFrom(packet.senderId)
                .setNick(nickname(packet.senderId))
                .setTo(packet.targetId)
                .setCType(group ? ChatType.GroupChat : ChatType.SingleChat)
                .setMType(IMChatMessage.MessageType.RedPacketMessage)
                .setSendTime(System.currentTimeMillis())
                .setRedPacketMessage(RedPacketMessage.newBuilder().setType(packet.packetType).setRedPacketId(packet.id)
                        .setSendUserId(packet.senderId).setSendUserName(nickname(packet.senderId)).setRedPacketRemark(packet.desc)
                        .setExclusiveUserId(packet.exclusiveUserId).setExclusiveUserName(nickname(packet.exclusiveUserId)).build())
                .build();
        List<String> receivers = group ? store.membersOf(packet.targetId) : List.of(packet.targetId, packet.senderId);
        tcp.told(chat, receivers);
        for (String receiver : receivers) {
            if (!tcp.push(receiver, IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(chat).build())) {
                store.keepOffline(receiver, group || receiver.equals(packet.senderId) ? packet.targetId : packet.senderId, chat);
            }
        }
    }

    /** Opens a packet: an exclusive one only for its user; each user once; the last share takes what is left. */
    private Object receiveRedPacket(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        JsonObject record;
        BigDecimal share;
        synchronized (this) {
            RedPacket packet = redPackets.get(call.text("redPacketId"));
            if (packet == null) {
                throw new HttpSide.Fail(NO_SUCH_RED_PACKET, "no such red packet");
            }
            if (!packet.exclusiveUserId.isEmpty() && !packet.exclusiveUserId.equals(user)) {
                throw new HttpSide.Fail(RED_PACKET_NOT_YOURS, "red packet is for another member");
            }
            for (JsonObject receive : packet.receives) {
                if (receive.get("receiveUserId").getAsString().equals(user)) {
                    throw new HttpSide.Fail(RED_PACKET_EMPTY, "already received");
                }
            }
            if (packet.receives.size() >= packet.count) {
                throw new HttpSide.Fail(RED_PACKET_EMPTY, "red packet empty");
            }
            BigDecimal taken = BigDecimal.ZERO;
            for (JsonObject receive : packet.receives) {
                taken = taken.add(new BigDecimal(receive.get("receiveAmount").getAsString()));
            }
            BigDecimal left = packet.amount.subtract(taken);
            int sharesLeft = packet.count - packet.receives.size();
            share = sharesLeft == 1 ? left : left.divide(BigDecimal.valueOf(sharesLeft), 2, RoundingMode.DOWN);
            JsonObject receive = new JsonObject();
            receive.addProperty("receiveUserId", user);
            receive.addProperty("receiveUserName", nickname(user));
            receive.addProperty("receiveAmount", money(share));
            receive.addProperty("receiveTime", String.valueOf(System.currentTimeMillis()));
            packet.receives.add(receive);
            balances.put(user, balance(user).add(share));
            record = addRecord(user, 6, packet.senderId, packet.targetType == 2 ? 1 : 0, share, packet.id, null);
        }
        notice(user, record);
        return money(share);
    }

    private synchronized Object redPacketStatus(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        RedPacket packet = packet(call);
        JsonObject status = new JsonObject();
        boolean received = false;
        for (JsonObject receive : packet.receives) {
            received |= receive.get("receiveUserId").getAsString().equals(user);
        }
        // 1 until the user has received a share (receiving then gives the server's answer), 2 after;
        // 2 to the sender of an exclusive packet too, who does not take it but sees its detail
        boolean ownExclusive = !packet.exclusiveUserId.isEmpty() && packet.senderId.equals(user);
        status.addProperty("redPacketStatus", received || ownExclusive ? 2 : 1);
        return status;
    }

    private synchronized Object redPacketInfo(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        RedPacket packet = packet(call);
        JsonObject info = new JsonObject();
        info.addProperty("redPacketId", packet.id);
        info.addProperty("senderUserId", packet.senderId);
        info.addProperty("senderUserName", nickname(packet.senderId));
        info.addProperty("packetType", packet.packetType);
        info.addProperty("packetDesc", packet.desc);
        info.addProperty("packetCount", packet.count);
        info.addProperty("receiveCount", packet.receives.size());
        info.addProperty("amount", money(packet.amount));
        com.google.gson.JsonArray receives = new com.google.gson.JsonArray();
        for (JsonObject receive : packet.receives) {
            receives.add(receive);
            if (receive.get("receiveUserId").getAsString().equals(user)) {
                info.addProperty("currentUserReceiveAmount", receive.get("receiveAmount").getAsString());
            }
        }
        info.add("redPacketReceiveVOList", receives);
        return info;
    }

    /** The user's records of one month, newest first, optionally only income (isIncoming "true") or payments ("false"). */
    private synchronized Object tradePage(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        String incoming = call.text("isIncoming");
        List<JsonObject> month = new ArrayList<>();
        List<JsonObject> mine = records.getOrDefault(user, new ArrayList<>());
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject record = mine.get(i);
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(record.get("tradeTime").getAsLong());
            boolean income = new BigDecimal(record.get("money").getAsString()).signum() > 0;
            if (time.get(Calendar.YEAR) == call.number("year") && time.get(Calendar.MONTH) + 1 == call.number("month")
                    && (incoming.isEmpty() || income == Boolean.parseBoolean(incoming))) {
                month.add(record);
            }
        }
        int size = Math.max(call.number("pageSize"), 1);
        int start = Math.min(Math.max(call.number("pageStart"), 0), month.size());
        com.google.gson.JsonArray page = new com.google.gson.JsonArray();
        for (JsonObject record : month.subList(start, Math.min(start + size, month.size()))) {
            page.add(record);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", month.size());
        result.addProperty("size", size);
        result.addProperty("current", Math.max(call.number("pageNumber"), 1));
        result.addProperty("pages", (month.size() + size - 1) / size);
        result.add("records", page);
        return result;
    }

    private synchronized JsonObject record(String user, String orderId) throws HttpSide.Fail {
        JsonObject record = findRecord(user, r -> r.get("orderId").getAsString().equals(orderId));
        if (record == null) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no such order");
        }
        return record;
    }

    private synchronized JsonObject findRecord(String user, java.util.function.Predicate<JsonObject> test) {
        for (JsonObject record : records.getOrDefault(user, new ArrayList<>())) {
            if (test.test(record)) {
                return record;
            }
        }
        return null;
    }

    private RedPacket packet(HttpSide.Call call) throws HttpSide.Fail {
        RedPacket packet = redPackets.get(call.text("redPacketId"));
        if (packet == null) {
            throw new HttpSide.Fail(NO_SUCH_RED_PACKET, "no such red packet");
        }
        return packet;
    }

    /** A trade record: bizType 5 red packet sent, 6 received, 8 refunded, 22 points redeemed; money is negative when paid out. */
    private JsonObject addRecord(String user, int bizType, String targetId, int targetType, BigDecimal money, String bizId, String sourceOrderId) {
        JsonObject record = new JsonObject();
        record.addProperty("orderId", UUID.randomUUID().toString().replace("-", ""));
        record.addProperty("bizType", bizType);
        record.addProperty("bizId", bizId);
        record.addProperty("status", 1);
        record.addProperty("tradeTime", System.currentTimeMillis());
        record.addProperty("targetId", targetId);
        // a group's record names the group when the target is the group (a packet sent), else the user
        String groupName = targetType == 1 ? contacts.groupName(targetId) : null;
        record.addProperty("targetNick", groupName != null ? groupName : nickname(targetId));
        record.addProperty("targetType", targetType);
        record.addProperty("money", money(money));
        record.addProperty("newBalance", money(balance(user)));
        if (sourceOrderId != null) {
            record.addProperty("sourceOrderId", sourceOrderId);
        }
        records.computeIfAbsent(user, k -> new ArrayList<>()).add(record);
        return record;
    }

    /** Tells the user of a trade in the payment-notice conversation, as a text from it; kept for later when they are offline. */
    private void notice(String user, JsonObject record) {
        JsonObject content = new JsonObject();
        content.addProperty("bizType", record.get("bizType").getAsInt());
        content.addProperty("orderId", record.get("orderId").getAsString());
        content.addProperty("amount", record.get("money").getAsString());
        content.addProperty("tradeTime", record.get("tradeTime").getAsLong());
        content.addProperty("status", record.get("status").getAsInt());
        IMChatMessage chat = IMChatMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString())
                .setSMsgId(UUID.randomUUID().toString())
                .setFrom(PAYMENT_NOTICE_ID)
                .setNick(PAYMENT_NOTICE_NAME)
                .setTo(user)
                .setCType(ChatType.SingleChat)
                .setMType(IMChatMessage.MessageType.TextMessage)
                .setSendTime(System.currentTimeMillis())
                .setTextMessage(TextMessage.newBuilder().setContent(content.toString()).build())
                .build();
        tcp.told(chat, List.of(user));
        if (!tcp.push(user, IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(chat).build())) {
            store.keepOffline(user, PAYMENT_NOTICE_ID, chat);
        }
    }

    private String nickname(String userId) {
        Store.Account account = store.accountById(userId);
        return account == null || account.nickname == null ? userId : account.nickname;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private static JsonObject object(HttpSide.Call call, String name) {
        JsonElement value = call.params.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
