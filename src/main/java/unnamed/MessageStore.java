/*
 * All writes go through write, which creates the table on first use and replaces the whole row by
 * fp. Every field update reads the stored JSON, changes the bean and writes it back, so the
 * indexed columns are recomputed from the bean each time. Reads go through list, one and count.
 * These return empty results for a chat whose table is missing and never create one. Group-member
 * roles are copied onto returned messages from a member table on request. The static set of known
 * tables is shared by all instances and lasts until clearCache.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.SearchMsgModel;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.greendao.database.Database;

/**
 * 每个会话一张消息表（message_<会话id>），建在当前用户的库里。行以本地 fp 为主键，
 * 查询用到的字段单独成列，整条消息以 JSON 存在 data 列；读出时 targetId 设为会话 id。
 */
public class MessageStore {

    /**
     * Every chat table name starts with this prefix; chatIds strips it to recover the chat id.
     */
    private static final String PREFIX = "message_";
    /**
     * Apart from data, the columns mirror bean fields only for filtering and ordering. Reads parse
     * data alone.
     */
    private static final String COLUMNS = "fp TEXT PRIMARY KEY, s_msg_id TEXT, from_uid TEXT, local_send_time INTEGER, "
            + "message_type INTEGER, send_status INTEGER, is_read INTEGER, content TEXT, data TEXT";
    /**
     * Default page size for paged reads and for queryMessagesFiltered when limit is not positive.
     */
    private static final int PAGE_SIZE = 20;

    /** 已确认存在的消息表 */
    private static final Map<String, Boolean> createdTables = new ConcurrentHashMap<>();
    /**
     * One Gson serves both the JSON written to data and the parsing in read.
     */
    private final Gson gson = new Gson();

    /**
     * After clearing, the next write reissues CREATE TABLE IF NOT EXISTS, and tableExists falls
     * back to sqlite_master.
     */
    public static void clearCache() {
        createdTables.clear();
    }

    /**
     * Fetched on every call, so each operation uses whatever database MessageManager currently
     * holds.
     */
    private Database db() {
        return MessageManager.getInstance().getDatabase();
    }

    private static String table(String chatId) {
        // Quotes the whole name as an SQL identifier and doubles embedded quotes. For example,
        // chat a"b becomes "message_a""b".
        return "\"" + (PREFIX + chatId).replace("\"", "\"\"") + "\"";
    }

    private void ensureTable(String chatId) {
        if (createdTables.containsKey(chatId)) {
            return;
        }
        // The id is cached only after CREATE succeeds; if execSQL throws, the next write tries
        // again.
        db().execSQL("CREATE TABLE IF NOT EXISTS " + table(chatId) + " (" + COLUMNS + ")");
        createdTables.put(chatId, true);
    }

    public boolean tableExists(String chatId, Database database) {
        if (createdTables.containsKey(chatId)) {
            return true;
        }
        // The lookup compares the raw, unquoted table name. A cache hit above skips the query.
        Cursor cursor = database.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{PREFIX + chatId});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    // ---- 读写帮助 ----

    private MsgBean read(String chatId, Cursor cursor) {
        // Only the data column is parsed. The target id is then set from the table, overriding
        // whatever the JSON held.
        MsgBean bean = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("data")), MsgBean.class);
        bean.setTargetId(chatId);
        return bean;
    }

    private List<MsgBean> list(String chatId, String where, String[] args, String order, int limit) {
        // Offset 0, so this reads from the first row the order gives.
        return list(chatId, where, args, order, limit, 0);
    }

    private List<MsgBean> list(String chatId, String where, String[] args, String order, int limit, int offset) {
        List<MsgBean> result = new ArrayList<>();
        // A missing table gives an empty list rather than an error.
        if (chatId == null || !tableExists(chatId, db())) {
            return result;
        }
        String sql = "SELECT data FROM " + table(chatId) + (where == null ? "" : " WHERE " + where)
                + " ORDER BY " + order + (limit > 0 ? " LIMIT " + limit + " OFFSET " + offset : "");
        Cursor cursor = db().rawQuery(sql, args == null ? new String[0] : args);
        try {
            while (cursor.moveToNext()) {
                result.add(read(chatId, cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private MsgBean one(String chatId, String where, String[] args, String order) {
        // With limit 1, the order argument decides which row wins.
        List<MsgBean> found = list(chatId, where, args, order, 1);
        return found.isEmpty() ? null : found.get(0);
    }

    private int count(String chatId, String where, String[] args) {
        if (chatId == null || !tableExists(chatId, db())) {
            return 0;
        }
        // Unlike list, where is always spliced with WHERE, so every caller supplies one.
        Cursor cursor = db().rawQuery("SELECT count(*) FROM " + table(chatId) + " WHERE " + where, args);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * The change applied to a parsed message before it is written back.
     */
    private interface Change {
        void apply(MsgBean bean);
    }

    /** 读出、修改、写回一条消息；返回改动的行数 */
    private synchronized int update(String chatId, String fp, Change change) {
        // The read-modify-write is synchronized on this instance together with write. Updates
        // through one store therefore do not interleave. The method returns 0 when the row or
        // table is missing, and no row is created then.
        MsgBean bean = getMessage(chatId, fp);
        if (bean == null) {
            return 0;
        }
        change.apply(bean);
        write(chatId, bean);
        return 1;
    }

    private synchronized void write(String chatId, MsgBean bean) {
        ensureTable(chatId);
        // INSERT OR REPLACE on the fp primary key: a second write with the same fp replaces the
        // whole row, columns and data alike.
        db().execSQL("INSERT OR REPLACE INTO " + table(chatId)
                        + " (fp, s_msg_id, from_uid, local_send_time, message_type, send_status, is_read, content, data) VALUES (?,?,?,?,?,?,?,?,?)",
                new Object[]{bean.getFp(), bean.getsMsgId(), bean.getFromUid(), bean.getLocalSendTime(), bean.getMessageType(),
                        bean.getSendStatus(), bean.getIsRead(), bean.getContent(), gson.toJson(bean)});
    }

    private static String typeFilter(Set<String> types) {
        // With no types the filter is "1=1", so callers can still append " AND ...".
        if (types == null || types.isEmpty()) {
            return "1=1";
        }
        StringBuilder in = new StringBuilder();
        for (String type : types) {
            if (in.length() > 0) {
                in.append(',');
            }
            // Each type is parsed to an int, so only numbers reach the SQL. For example, {"0", "
            // 10"} gives "message_type IN (0,10)". A non-numeric type throws
            // NumberFormatException.
            in.append(Integer.parseInt(type.trim()));
        }
        return "message_type IN (" + in + ")";
    }

    private List<String> chatIds() {
        List<String> ids = new ArrayList<>();
        Cursor cursor = db().rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name LIKE ?", new String[]{PREFIX + "%"});
        try {
            while (cursor.moveToNext()) {
                // The prefix is cut off, so the ids match what table() expects.
                ids.add(cursor.getString(0).substring(PREFIX.length()));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    /** 群聊消息带上发送者在群里的角色 */
    private MsgBean withRole(MsgBean bean, boolean memberTableExists, String memberTable) {
        // Fills role, role names and head-wear from the member row whose userUid is the sender.
        // With no matching row, a null bean, an empty sender or no member table, the bean is
        // returned unchanged. The bean is modified in place.
        if (bean == null || !memberTableExists || TextUtils.isEmpty(bean.getFromUid())) {
            return bean;
        }
        Cursor cursor = db().rawQuery("SELECT role, roleName, roleNameEn, headWearUrl FROM \"" + memberTable.replace("\"", "\"\"") + "\" WHERE userUid=?", new String[]{bean.getFromUid()});
        try {
            if (cursor.moveToFirst()) {
                bean.setGroupMemberRole(cursor.getInt(0));
                bean.setRoleName(cursor.getString(1));
                bean.setRoleNameEn(cursor.getString(2));
                bean.setHeadWearUrl(cursor.getString(3));
            }
        } finally {
            cursor.close();
        }
        return bean;
    }

    // ---- 写入 ----

    public void insertMessage(MsgBean message) {
        // A message without a target or an fp is ignored, since the target picks the table and fp
        // is the key.
        if (message == null || TextUtils.isEmpty(message.getTargetId()) || TextUtils.isEmpty(message.getFp())) {
            return;
        }
        write(message.getTargetId(), message);
    }

    public int updateMessageStatus(String chatId, String fp, int status) {
        // Because write recomputes the columns, the send_status column follows the new status.
        return update(chatId, fp, bean -> bean.setSendStatus(status));
    }

    public int updateSendTime(String chatId, String fp, long sendTime) {
        return update(chatId, fp, bean -> bean.setLocalSendTime(sendTime));
    }

    /** 写入服务器消息 id 与消息状态 */
    public int updateMessageField(String chatId, String fp, String sMsgId, int msgStatus) {
        // Setting the server id also fills the s_msg_id column, so lookups by server id match the
        // message from then on.
        return update(chatId, fp, bean -> {
            bean.setsMsgId(sMsgId);
            bean.setMsgStatus(msgStatus);
        });
    }

    /** 翻译状态 */
    public int updateMessageStatusCode(String chatId, String fp, int status) {
        return update(chatId, fp, bean -> bean.setTranslateStatus(status));
    }

    /** 翻译内容与翻译状态 */
    public int updateMessageTextStatus(String chatId, String fp, String translation, int status) {
        return update(chatId, fp, bean -> {
            bean.setContentTranslate(translation);
            bean.setTranslateStatus(status);
        });
    }

    public int updateMessageContent(String chatId, String fp, String ext) {
        // Only ext changes; the content and the rest of the message stay as stored.
        return update(chatId, fp, bean -> bean.setExt(ext));
    }

    public int updateMessageExtra(String chatId, String fp, String ext, int msgStatus) {
        return update(chatId, fp, bean -> {
            bean.setExt(ext);
            bean.setMsgStatus(msgStatus);
        });
    }

    public int updateMessageType(String chatId, String fp, int type) {
        return update(chatId, fp, bean -> bean.setMessageType(type));
    }

    /** 标为已删除（消息类型 9） */
    public boolean markMessageDeleted(String chatId, String fp) {
        // The row is kept. checkMessage and canRecallMessage exclude it from then on.
        return updateMessageType(chatId, fp, 9) > 0;
    }

    public boolean deleteMessages(String chatId, String[] fps) {
        // One DELETE per fp. The result is true even when no fp matched, and false only for a null
        // array or a missing table.
        if (fps == null || !tableExists(chatId, db())) {
            return false;
        }
        for (String fp : fps) {
            db().execSQL("DELETE FROM " + table(chatId) + " WHERE fp=?", new Object[]{fp});
        }
        return true;
    }

    public boolean deleteMessagesBefore(String chatId, long time) {
        if (!tableExists(chatId, db())) {
            return false;
        }
        // Strictly earlier than time; a message at exactly time is kept.
        db().execSQL("DELETE FROM " + table(chatId) + " WHERE local_send_time<?", new Object[]{time});
        return true;
    }

    public boolean deleteAllMessages(String chatId) {
        // Dropping the table and forgetting it lets the next insert recreate it. The result is
        // always true.
        db().execSQL("DROP TABLE IF EXISTS " + table(chatId));
        createdTables.remove(chatId);
        return true;
    }

    // ---- 单条 ----

    public MsgBean getMessage(String chatId, String fp) {
        // fp is the primary key, so at most one row matches and the order has no effect.
        return one(chatId, "fp=?", new String[]{fp}, "local_send_time DESC");
    }

    public MsgBean findMessage(String chatId, String fp) {
        return getMessage(chatId, fp);
    }

    /** 按本地 fp 或服务器消息 id 查找 */
    public MsgBean findMessageByKey(String chatId, String key, boolean memberTableExists, String memberTable) {
        // The key may match either the local fp or the server id. If both match different rows,
        // the newest one is returned.
        return withRole(one(chatId, "fp=? OR s_msg_id=?", new String[]{key, key}, "local_send_time DESC"), memberTableExists, memberTable);
    }

    public MsgBean getLatestMessage(String chatId, boolean memberTableExists, String memberTable, Database database) {
        // The newest message by local send time, with the sender's role.
        return withRole(one(chatId, null, null, "local_send_time DESC"), memberTableExists, memberTable);
    }

    /** 最后一条消息；给了锚点时为锚点之前的最后一条 */
    public MsgBean findLastMessage(String chatId, String anchorFp, boolean memberTableExists, String memberTable) {
        MsgBean anchor = TextUtils.isEmpty(anchorFp) ? null : getMessage(chatId, anchorFp);
        // An unknown anchor counts as no anchor. With one, the comparison is strict: for an anchor
        // at time 1000, only rows before 1000 qualify, so messages in its own millisecond are
        // skipped.
        MsgBean last = anchor == null ? one(chatId, null, null, "local_send_time DESC")
                : one(chatId, "local_send_time<?", new String[]{String.valueOf(anchor.getLocalSendTime())}, "local_send_time DESC");
        return withRole(last, memberTableExists, memberTable);
    }

    public boolean hasMessage(String chatId, String fp) {
        return count(chatId, "fp=?", new String[]{fp}) > 0;
    }

    public boolean isMessageExisting(String chatId, String key) {
        return count(chatId, "fp=? OR s_msg_id=?", new String[]{key, key}) > 0;
    }

    public boolean hasUnread(String chatId, String fp) {
        // Unread is read from the is_read column as stored.
        return count(chatId, "fp=? AND is_read=0", new String[]{fp}) > 0;
    }

    /** 自己发出、已送达、未被撤回或删除的消息才能撤回 */
    public boolean canRecallMessage(MsgBean message, String chatId) {
        // Checks the stored copy, not the passed one. An empty chatId falls back to the message's
        // own target.
        MsgBean stored = getMessage(TextUtils.isEmpty(chatId) ? message.getTargetId() : chatId, message.getFp());
        return stored != null && stored.isMeSend() && stored.getSendStatus() == 2 && stored.getMessageType() != 8 && stored.getMessageType() != 9;
    }

    /** 消息仍在本地且未被撤回或删除 */
    public boolean checkMessage(MsgBean message, String chatId) {
        MsgBean stored = getMessage(TextUtils.isEmpty(chatId) ? message.getTargetId() : chatId, message.getFp());
        return stored != null && stored.getMessageType() != 8 && stored.getMessageType() != 9;
    }

    // ---- 计数 ----

    public int countMessagesInRange(String chatId, String fromUid, int messageType, long startTime, long endTime) {
        if (TextUtils.isEmpty(fromUid)) {
            // BETWEEN includes both ends. An empty fromUid counts every sender.
            return count(chatId, "message_type=? AND local_send_time BETWEEN ? AND ?", new String[]{String.valueOf(messageType), String.valueOf(startTime), String.valueOf(endTime)});
        }
        return count(chatId, "from_uid=? AND message_type=? AND local_send_time BETWEEN ? AND ?", new String[]{fromUid, String.valueOf(messageType), String.valueOf(startTime), String.valueOf(endTime)});
    }

    public int countUnreadSince(String chatId, String fp, long time) {
        // Counts every message after time except fp, whatever its read flag. A null fp is bound as
        // an empty string, which insertMessage never stores, so then no row is excluded.
        return count(chatId, "local_send_time>? AND fp<>?", new String[]{String.valueOf(time), fp == null ? "" : fp});
    }

    public int countMessagesByKey(String chatId, String fp, String sMsgId) {
        // Counts rows matching either the fp or the server id.
        return count(chatId, "fp=? OR s_msg_id=?", new String[]{fp, sMsgId});
    }

    public int countMessagesWithKey(String chatId, String fp, String fromUid) {
        return count(chatId, "fp=? AND from_uid=?", new String[]{fp, fromUid});
    }

    // ---- 列表 ----

    /** 第 page 页（从 1 开始，每页 20 条，新到旧），可按发送状态（>=0 时）和类型过滤，结果按时间正序 */
    public List<MsgBean> listMessages(String chatId, int page, int status, Set<String> types) {
        // The status is spliced as an int. A page of 0 or less is treated as 1. For example, page
        // 3 takes offset 40: rows 41–60 counted from the newest, then reversed to oldest-first.
        String where = typeFilter(types) + (status >= 0 ? " AND send_status=" + status : "");
        List<MsgBean> result = list(chatId, where, null, "local_send_time DESC", PAGE_SIZE, (Math.max(page, 1) - 1) * PAGE_SIZE);
        Collections.reverse(result);
        return result;
    }

    public List<MsgBean> listMessagesOfType(String chatId, int sendStatus) {
        // Filters on send status, not on message type; every match is returned, oldest first.
        return list(chatId, "send_status=?", new String[]{String.valueOf(sendStatus)}, "local_send_time ASC", 0);
    }

    public List<MsgBean> queryMessages(long timeNode, long fromTime, String chatId, String memberTable, int limit) {
        // Starts after the later of the two times. For example, timeNode 500 and fromTime 800
        // return rows after 800. A limit of 0 or less returns all.
        return list(chatId, "local_send_time>?", new String[]{String.valueOf(Math.max(timeNode, fromTime))}, "local_send_time ASC", limit);
    }

    public List<MsgBean> queryMessagesBetween(long minTime, long maxTime, String chatId, int limit) {
        return list(chatId, "local_send_time BETWEEN ? AND ?", new String[]{String.valueOf(minTime), String.valueOf(maxTime)}, "local_send_time ASC", limit);
    }

    public List<MsgBean> listMessagesAfter(long after, String chatId, String memberTable) {
        // Every newer row, oldest first, with no limit.
        return list(chatId, "local_send_time>?", new String[]{String.valueOf(after)}, "local_send_time ASC", 0);
    }

    public List<MsgBean> listMessagesSince(String chatId, String fp, long time) {
        // The same rows that countUnreadSince counts, oldest first.
        return list(chatId, "local_send_time>? AND fp<>?", new String[]{String.valueOf(time), fp == null ? "" : fp}, "local_send_time ASC", 0);
    }

    /** forward 为真时取时间之后的一页（正序），否则取之前的一页（也按正序返回） */
    public List<MsgBean> listMessagesByDirection(boolean forward, long timestamp, String chatId, String memberTable) {
        if (forward) {
            return list(chatId, "local_send_time>?", new String[]{String.valueOf(timestamp)}, "local_send_time ASC", PAGE_SIZE);
        }
        // Going back, the newest 20 before the time are fetched so the page sits next to it, then
        // reversed.
        List<MsgBean> result = list(chatId, "local_send_time<?", new String[]{String.valueOf(timestamp)}, "local_send_time DESC", PAGE_SIZE);
        Collections.reverse(result);
        return result;
    }

    public List<MsgBean> queryMessagesOlder(boolean inclusive, long timeNode, String chatId) {
        // inclusive decides whether a message exactly at timeNode is included.
        List<MsgBean> result = list(chatId, inclusive ? "local_send_time<=?" : "local_send_time<?", new String[]{String.valueOf(timeNode)}, "local_send_time DESC", PAGE_SIZE);
        Collections.reverse(result);
        return result;
    }

    public List<MsgBean> queryMessagesFrom(long timeNode, String chatId) {
        // Includes timeNode itself and returns every later row.
        return list(chatId, "local_send_time>=?", new String[]{String.valueOf(timeNode)}, "local_send_time ASC", 0);
    }

    /**
     * 锚点 fp 之前（direction 0）或之后（direction 1）的 limit 条（limit<=0 时 20 条），只取 types 中的类型；
     * 没有锚点时从最新一条往前取。结果按时间正序，同一毫秒的按写入顺序（rowid）。
     */
    public List<MsgBean> queryMessagesFiltered(boolean memberTableExists, String chatId, String anchorFp, String memberTable, int direction, int limit, Set<String> types) {
        // An anchor fp that is not stored counts as no anchor, which gives the latest page.
        MsgBean anchor = TextUtils.isEmpty(anchorFp) ? null : getMessage(chatId, anchorFp);
        int size = limit > 0 ? limit : PAGE_SIZE;
        List<MsgBean> result;
        if (anchor == null) {
            result = list(chatId, typeFilter(types), null, "local_send_time DESC, rowid DESC", size);
            Collections.reverse(result);
        } else if (direction == 1) {
            // past the anchor as the order runs: a message of the anchor's own millisecond by its rowid
            result = list(chatId, typeFilter(types) + " AND (local_send_time>? OR local_send_time=? AND rowid>(SELECT rowid FROM " + table(chatId) + " WHERE fp=?))",
                    new String[]{String.valueOf(anchor.getLocalSendTime()), String.valueOf(anchor.getLocalSendTime()), anchor.getFp()}, "local_send_time ASC, rowid ASC", size);
        } else {
            // Any direction other than 1 goes back. Ties are broken by smaller rowid: for an
            // anchor at time 1000 with rowid 7, a row at 1000 with rowid 5 is included here, and
            // one with rowid 9 only going forward.
            result = list(chatId, typeFilter(types) + " AND (local_send_time<? OR local_send_time=? AND rowid<(SELECT rowid FROM " + table(chatId) + " WHERE fp=?))",
                    new String[]{String.valueOf(anchor.getLocalSendTime()), String.valueOf(anchor.getLocalSendTime()), anchor.getFp()}, "local_send_time DESC, rowid DESC", size);
            Collections.reverse(result);
        }
        for (MsgBean bean : result) {
            // Roles are filled into the listed beans in place.
            withRole(bean, memberTableExists, memberTable);
        }
        return result;
    }

    /** 锚点前后各一页，加上锚点本身 */
    public List<MsgBean> searchMessagesFiltered(boolean memberTableExists, String chatId, String anchorFp, String memberTable, int direction, int limit, Set<String> types) {
        // The result is an earlier page, the anchor, then a later page, all oldest-first. The
        // anchor is added even when its type is not in types. Without a stored anchor, only the
        // latest page is returned.
        List<MsgBean> result = new ArrayList<>(queryMessagesFiltered(memberTableExists, chatId, anchorFp, memberTable, 0, limit, types));
        MsgBean anchor = TextUtils.isEmpty(anchorFp) ? null : getMessage(chatId, anchorFp);
        if (anchor != null) {
            result.add(withRole(anchor, memberTableExists, memberTable));
            result.addAll(queryMessagesFiltered(memberTableExists, chatId, anchorFp, memberTable, 1, limit, types));
        }
        return result;
    }

    /** 在给定会话里按内容关键字搜索（不分大小写）；content 列存的是 TextMsgContent 的 JSON，故比对解析出的文字 */
    public List<MsgBean> searchMessages(String keyword, Set<String> chatIds) {
        // With no chat ids given, every message table is searched. Each chat's text rows are
        // loaded in full and matched in Java with the default-locale lower case. Results are
        // grouped by chat, newest first within each chat.
        List<MsgBean> result = new ArrayList<>();
        for (String chatId : chatIds == null || chatIds.isEmpty() ? chatIds() : new ArrayList<>(chatIds)) {
            for (MsgBean bean : list(chatId, "message_type IN (0,10)", null, "local_send_time DESC", 0)) {
                if (TextMsgContent.from(bean.getContent()).getContent().toLowerCase().contains(keyword.toLowerCase())) {
                    result.add(bean);
                }
            }
        }
        return result;
    }

    /** 全部会话的关键字搜索，每条命中一项 */
    public List<SearchMsgModel> searchMessageModels(String keyword) {
        // One model per hit, across all chats, in the order searchMessages returns them.
        List<SearchMsgModel> models = new ArrayList<>();
        for (MsgBean bean : searchMessages(keyword, null)) {
            SearchMsgModel model = new SearchMsgModel();
            // 命中的都是文本（0、10），content 为 TextMsgContent 的 JSON；单聊不带群 id
            bean.setTextMsgContent(TextMsgContent.from(bean.getContent()));
            model.setMsgBean(bean);
            model.setGroup(bean.getMessage_mode() == 1);
            model.setGroupId(model.isGroup() ? bean.getTargetId() : "");
            model.setRoleName(bean.getRoleName());
            model.setRoleNameEn(bean.getRoleNameEn());
            model.setHeadWearUrl(bean.getHeadWearUrl());
            models.add(model);
        }
        return models;
    }

    /** 每个会话的最后一条消息（只看 types 中的类型），新到旧 */
    public List<MsgBean> listRecentMessages(String currentUserId, Set<String> types) {
        // One query per chat table. Chats with no message of the given types are left out. The
        // result is then sorted newest first across chats.
        List<MsgBean> result = new ArrayList<>();
        for (String chatId : chatIds()) {
            MsgBean last = one(chatId, typeFilter(types), null, "local_send_time DESC");
            if (last != null) {
                result.add(last);
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getLocalSendTime(), a.getLocalSendTime()));
        return result;
    }
}
