/*
 * Serves as one entry point for local chat storage, sending message queries and updates to one
 * MessageStore and group-member reads and writes to one GroupMemberDao, both created with the
 * manager. Most methods pass their arguments straight through and return the delegate's result.
 * Three of them first read the stored message and write only when its type matches. Several
 * lookups first check whether the conversation's member table exists and derive that table's name
 * before querying. The database is resolved from the current user id on each access, so storage
 * follows whichever user the SDK config holds at call time.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.auto.DaoSession;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.SearchMsgModel;

import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.database.Database;

/**
 * desc: 消息管理器
 */
public class MessageManager {

    /**
     * Holds the shared instance, which getInstance creates lazily; volatile makes a write visible
     * to threads that read the field directly.
     */
    public static volatile MessageManager INSTANCE;
    /**
     * Within this class both delegates are assigned only in the constructor.
     */
    public MessageStore messageStore;
    public GroupMemberDao groupHelper;

    public MessageManager() {
        messageStore = new MessageStore();
        groupHelper = new GroupMemberDao();
    }

    /**
     * Every call takes the class lock, so at most one instance is created even under contention,
     * at the cost of locking on each call.
     */
    public static MessageManager getInstance() {
        synchronized (MessageManager.class) {
            if (INSTANCE == null) {
                INSTANCE = new MessageManager();
            }
            return INSTANCE;
        }
    }

    /**
     * 获取当前用户的DaoSession
     */
    public final DaoSession getDaoSession() {
        // The session is looked up on each call by the user id from the SDK config, so nothing is
        // cached here; a user change redirects every later call to that user's session.
        return DaoSessionManager.getInstance().getSession(ImSdk.getInstance().getConfig().getUserId());
    }

    /**
     * 获取当前用户的数据库
     */
    public final Database getDatabase() {
        // Resolves the session again through getDaoSession on every call, so each helper below
        // that takes a database uses the current user's.
        return getDaoSession().getDatabase();
    }

    /**
     * 检查消息是否可以撤回
     */
    public boolean canRecallMessage(MsgBean msgBean, String defaultExtra) {
        // Uses the store's canRecallMessage; checkMessageRecallable takes the same arguments but
        // reaches the store's checkMessage instead.
        return messageStore.canRecallMessage(msgBean, defaultExtra);
    }

    /**
     * 检查消息是否存在
     */
    public boolean hasMessage(String tableName, String extra) {
        return messageStore.hasMessage(tableName, extra);
    }

    /**
     * 查询时间范围内的消息数量
     */
    public int countMessagesInRange(String tableName, String defaultExtra, int messageType, long startTime, long endTime) {
        return messageStore.countMessagesInRange(tableName, defaultExtra, messageType, startTime, endTime);
    }

    /**
     * 查找消息
     */
    public MsgBean findMessage(String chatId, String fp) {
        return messageStore.findMessage(chatId, fp);
    }

    /**
     * 清理指定群组的缓存
     */
    public void removeGroupCache(String tableName) {
        // Drops the member table named by tableName through the DAO.
        groupHelper.dropTable(tableName);
    }

    /**
     * 将自己发送的、未翻译的文本或引用消息状态修改为翻译中
     */
    public int translateMessage(String tableName, String messageId) {
        // The message is read first so the update happens only when every condition holds;
        // otherwise nothing is written and 0 is returned.
        MsgBean existingMsg = messageStore.getMessage(tableName, messageId);
        // Requires a message sent by this user, of type 0 or 10, with translate status 1; for
        // example, an own type 10 message with status 1 gets status code 3, while a received
        // message returns 0.
        if (existingMsg != null && existingMsg.isMeSend() &&
                (existingMsg.getMessageType() == 0 || existingMsg.getMessageType() == 10) &&
                existingMsg.getTranslateStatus() == 1) {
            // Writes through the store directly rather than through this class's
            // updateMessageStatusCode, so the type check is not run a second time.
            return messageStore.updateMessageStatusCode(tableName, messageId, 3);
        }
        return 0;
    }

    /**
     * 查询当前会话某个时间戳之后的消息数量
     */
    public int countUnreadSince(String tableName, String messageId, long receiptMessageTime) {
        return messageStore.countUnreadSince(tableName, messageId, receiptMessageTime);
    }

    /**
     * 修改消息字段
     */
    public int updateMessageField(String tableName, String messageId, String channelId, int extra) {
        return messageStore.updateMessageField(tableName, messageId, channelId, extra);
    }

    /**
     * 查找群成员
     */
    public GroupMember findGroupMember(String id, String member) {
        // Looks up one member in the table for id through the DAO.
        return groupHelper.queryMember(id, member);
    }

    /**
     * 检查群组是否已有本地成员缓存
     */
    public boolean isGroupCached(String targetUuid) {
        // Uses the DAO's isTableCreated, whereas the lookups below use tableExists against the
        // current database.
        return groupHelper.isTableCreated(targetUuid);
    }

    /**
     * 更新消息状态码
     */
    public synchronized int updateMessageStatus(String tableName, String messageId, int newStatus) {
        // The status cache is updated before the database, both inside this method's lock, so
        // concurrent status updates reach cache and store as one unit; the cache keeps the new
        // value whatever the store returns.
        MessageStatusCache.getInstance().updateStatus(tableName, messageId, newStatus);
        return messageStore.updateMessageStatus(tableName, messageId, newStatus);
    }

    /**
     * 写入服务器回执的发送时间
     */
    public int updateSendTime(String tableName, String messageId, long sendTime) {
        // Passes the receipt time to the store unchanged.
        return messageStore.updateSendTime(tableName, messageId, sendTime);
    }

    /**
     * 查询消息列表
     */
    public List<MsgBean> listMessages(String channelId, int currentPage, int status, Set<String> permissions) {
        // Channel, page, status and permission set go to the store as given.
        return messageStore.listMessages(channelId, currentPage, status, permissions);
    }

    /**
     * 获取某个会话的最新消息
     */
    public MsgBean getLatestMessage(String defaultId) {
        // 检查群成员表是否存在
        boolean messageExist = groupHelper.tableExists(defaultId, getDatabase());
        // 群成员表名称
        String groupMemberTableName = GroupMemberDao.getTableName(defaultId);
        // 查找最新消息
        return messageStore.getLatestMessage(defaultId, messageExist, groupMemberTableName, getDatabase());
    }

    /**
     * 保存群成员
     */
    public boolean saveGroupMember(String tableName, GroupMember invitee) {
        // Passes true as the DAO's third flag; insertGroupMember passes false, and that flag is
        // the only difference between the two.
        return groupHelper.addMember(tableName, invitee, true);
    }

    /**
     * 保存群成员（标志位为false）
     */
    public boolean insertGroupMember(String tableName, GroupMember member) {
        return groupHelper.addMember(tableName, member, false);
    }

    /**
     * 查询自某个时间后的数据
     */
    public List<MsgBean> queryMessages(long timeNode, long fromUserId, String toUserId, int limit) {
        // 获取限制后的数据
        if (limit > 0) {
            // A positive limit goes to the store together with the member table name derived from
            // toUserId.
            String tableName = GroupMemberDao.getTableName(toUserId);
            return messageStore.queryMessages(timeNode, fromUserId, toUserId, tableName, limit);
        }
        // A zero or negative limit falls through to queryMessagesInRange, which calls the same
        // store method with limit 0; for example, a limit of -1 ends up as 0.
        return queryMessagesInRange(timeNode, fromUserId, toUserId);
    }

    /**
     * 查询时间范围内的数据
     */
    public List<MsgBean> queryMessagesBetween(long minTime, long maxTime, String toUserId) {
        // Always sends limit 0 to the store.
        return messageStore.queryMessagesBetween(minTime, maxTime, toUserId, 0);
    }

    /**
     * 查询时间范围内的数据，limit大于0时限制数量
     */
    public List<MsgBean> queryMessagesWithLimit(long minTime, long maxTime, String toUserId, int limit) {
        // 获取限制后的数据
        if (limit > 0) {
            // A positive limit is passed to the store as given.
            return messageStore.queryMessagesBetween(minTime, maxTime, toUserId, limit);
        }
        // A limit of 0 or less takes queryMessagesBetween, which sends 0, so the result matches a
        // direct call with limit 0.
        return queryMessagesBetween(minTime, maxTime, toUserId);
    }

    /**
     * 搜索消息
     */
    public List<MsgBean> searchMessages(String extra, Set<String> channelId) {
        return messageStore.searchMessages(extra, channelId);
    }

    /**
     * 查找群成员列表
     */
    public List<GroupMember> listGroupMembers(String id) {
        // Returns the DAO's queryActiveMembers result for the group.
        return groupHelper.queryActiveMembers(id);
    }

    /**
     * 按条件查询群成员
     */
    public List<GroupMember> queryGroupMembers(String groupId, String keyword, boolean includeSelf, boolean onlyActive, boolean sortByRole) {
        // All five arguments pass unchanged to the DAO's searchMembers.
        return groupHelper.searchMembers(groupId, keyword, includeSelf, onlyActive, sortByRole);
    }

    /**
     * 查询自某个时间后的数据
     */
    public List<MsgBean> listMessagesAfter(long after, String userId) {
        // 获取群成员表名称
        String tableName = GroupMemberDao.getTableName(userId);
        // The store receives the member table name derived from userId together with the id
        // itself.
        return messageStore.listMessagesAfter(after, userId, tableName);
    }

    /**
     * 根据消息Id查找消息记录
     */
    public MsgBean findMessageByKey(String tableName, String messageKey) {
        // 检查群成员表是否存在
        boolean groupMemberExists = groupHelper.tableExists(tableName, getDatabase());
        // 群成员表名称
        String groupMemberTableName = GroupMemberDao.getTableName(tableName);
        // 查找本地数据
        return messageStore.findMessageByKey(tableName, messageKey, groupMemberExists, groupMemberTableName);
    }

    /**
     * 查询时间范围内的数据
     */
    public List<MsgBean> queryMessagesInRange(long timeNode, long fromUserId, String toUserId) {
        // 获取群成员表名称
        String tableName = GroupMemberDao.getTableName(toUserId);
        // Limit 0 here is the same value that queryMessages uses for non-positive limits.
        return messageStore.queryMessages(timeNode, fromUserId, toUserId, tableName, 0);
    }

    /**
     * 查找比指定时间戳更新或更旧的消息列表
     */
    public List<MsgBean> listMessagesByDirection(boolean forward, long timestamp, String conversationId) {
        // 获取群成员表名称
        String tableName = GroupMemberDao.getTableName(conversationId);
        // The direction flag and timestamp go to the store together with the member table name
        // derived from conversationId.
        return messageStore.listMessagesByDirection(forward, timestamp, conversationId, tableName);
    }

    /**
     * Passes straight through and returns the store's int result.
     */
    public int countMessagesByKey(String tableName, String messageId, String channelId) {
        return messageStore.countMessagesByKey(tableName, messageId, channelId);
    }

    /**
     * 更新文本或引用消息的状态
     */
    public int updateMessageTextStatus(String tableName, String messageId, String readTime, int columnIndex) {
        // Same read-then-check pattern as translateMessage, but only the type must be 0 or 10; a
        // missing message or any other type returns 0 without writing.
        MsgBean existingMsg = messageStore.getMessage(tableName, messageId);
        if (existingMsg != null && (existingMsg.getMessageType() == 0 || existingMsg.getMessageType() == 10)) {
            return messageStore.updateMessageTextStatus(tableName, messageId, readTime, columnIndex);
        }
        return 0;
    }

    /**
     * 查询不同状态消息列表
     */
    public List<MsgBean> listMessagesOfType(String extra, int status) {
        return messageStore.listMessagesOfType(extra, status);
    }

    /**
     * 保存/更新群成员
     */
    public boolean updateGroupMember(String groupId, GroupMember groupMember, boolean writeStatus, boolean inGroup) {
        return groupHelper.saveMember(groupId, groupMember, writeStatus, inGroup);
    }

    /**
     * 删除某个时间前的消息
     */
    public boolean deleteMessagesBefore(String tableName, long deleteTime) {
        return messageStore.deleteMessagesBefore(tableName, deleteTime);
    }

    /**
     * 删除指定消息
     */
    public boolean deleteMessages(String userId, String[] messageIds) {
        // The store receives the whole id array in one call.
        return messageStore.deleteMessages(userId, messageIds);
    }

    /**
     * 根据messageId获取本地Message记录
     */
    public MsgBean getMessage(String tableName, String messageId) {
        // 查找本地数据
        return messageStore.getMessage(tableName, messageId);
    }

    /**
     * 该条消息是否未读
     */
    public boolean hasUnread(String tableName, String messageId) {
        // Passes straight through to the store.
        return messageStore.hasUnread(tableName, messageId);
    }

    /**
     * 获取聊天记录的最后一条信息
     */
    public MsgBean findLastMessage(String tableName, String anchorId) {
        // 检查群成员表是否存在
        boolean groupMemberExists = groupHelper.tableExists(tableName, getDatabase());
        // 群成员表名称
        String groupMemberTableName = GroupMemberDao.getTableName(tableName);
        // 查找最后一条消息
        return messageStore.findLastMessage(tableName, anchorId, groupMemberExists, groupMemberTableName);
    }

    /**
     * 更新文本或引用消息的状态码
     */
    public int updateMessageStatusCode(String tableName, String messageId, int newStatus) {
        // Same type guard as updateMessageTextStatus; a missing message or another type returns 0
        // and the store is not written.
        MsgBean existingMsg = messageStore.getMessage(tableName, messageId);
        if (existingMsg != null && (existingMsg.getMessageType() == 0 || existingMsg.getMessageType() == 10)) {
            return messageStore.updateMessageStatusCode(tableName, messageId, newStatus);
        }
        return 0;
    }

    /**
     * 搜索会话消息
     */
    public List<SearchMsgModel> searchMessageModels(String userId) {
        return messageStore.searchMessageModels(userId);
    }

    /**
     * 查询当前会话某个时间戳之后的消息列表
     */
    public List<MsgBean> listMessagesSince(String tableName, String messageId, long receiptMessageTime) {
        return messageStore.listMessagesSince(tableName, messageId, receiptMessageTime);
    }

    /**
     * 插入本地消息
     */
    public void insertMessage(MsgBean messageBody) {
        messageStore.insertMessage(messageBody);
    }

    /**
     * 查询自某个时间前的数据
     */
    public List<MsgBean> queryMessagesOlder(boolean includeLater, long timeNode, String toUserId) {
        return messageStore.queryMessagesOlder(includeLater, timeNode, toUserId);
    }

    /**
     * 查询自某个时间后的数据
     */
    public List<MsgBean> queryMessagesFrom(long timeNode, String toUserId) {
        return messageStore.queryMessagesFrom(timeNode, toUserId);
    }

    /**
     * 根据msgId修改消息为已删除
     */
    public boolean markMessageDeleted(String tableName, String msgId) {
        return messageStore.markMessageDeleted(tableName, msgId);
    }

    /**
     * 查询不同状态的消息集合
     */
    public List<MsgBean> searchMessagesFiltered(String tableName, String messageId, int channelId, int type, Set<String> includeTypes) {
        // 检查群成员表是否存在
        boolean groupMemberExists = groupHelper.tableExists(tableName, getDatabase());
        // 群成员表名称
        String groupMemberTableName = GroupMemberDao.getTableName(tableName);
        // The existence flag and member table name are both derived from tableName before the
        // store call, so each call costs one table-existence check on the current database.
        return messageStore.searchMessagesFiltered(groupMemberExists, tableName, messageId, groupMemberTableName, channelId, type, includeTypes);
    }

    /**
     * 按条件查询消息集合
     */
    public List<MsgBean> queryMessagesFiltered(String tableName, String messageId, int channelId, int type, Set<String> includeTypes) {
        // 检查群成员表是否存在
        boolean groupMemberExists = groupHelper.tableExists(tableName, getDatabase());
        // 群成员表名称
        String groupMemberTableName = GroupMemberDao.getTableName(tableName);
        // Prepared the same way as searchMessagesFiltered, but calls the store's
        // queryMessagesFiltered.
        return messageStore.queryMessagesFiltered(groupMemberExists, tableName, messageId, groupMemberTableName, channelId, type, includeTypes);
    }

    public int countMessagesByKeyAndType(String tableName, String messageId, String memberId) {
        // Whatever the method name says, this calls the store's updateMessageContent and returns
        // its int result.
        return messageStore.updateMessageContent(tableName, messageId, memberId);
    }

    /**
     * 检查消息表是否存在
     */
    public boolean hasMessageTable(String tableName) {
        // Checks against the database resolved for the current user at call time.
        return messageStore.tableExists(tableName, getDatabase());
    }

    /**
     * 群成员入群时间和离开时间
     */
    public void updateMemberTime(String memberId, String groupId, long userJoinTime, long userLeaveTime) {
        // This method takes memberId before groupId, while updateScores receives groupId first.
        groupHelper.updateScores(groupId, memberId, userJoinTime, userLeaveTime);
    }

    /**
     * 修改消息类型
     */
    public int updateMessageType(String tableName, String messageId, int statusCode) {
        // The statusCode argument is passed as the new type value.
        return messageStore.updateMessageType(tableName, messageId, statusCode);
    }

    /**
     * 清理缓存
     */
    public void clearMessageCache() {
        // 清理消息管理器缓存
        MessageStore.clearCache();
        // 清理群成员管理器缓存
        GroupMemberDao.clearTableCache();
    }

    /**
     * 检查用户是否是群成员
     */
    public boolean isMemberOf(String tableName, String userId) {
        // Asks the DAO whether userId is in the table named by tableName.
        return groupHelper.containsMember(tableName, userId);
    }

    /**
     * 删除全部消息
     */
    public boolean deleteAllMessages(String userId) {
        return messageStore.deleteAllMessages(userId);
    }

    /**
     * 查询最近聊天消息
     */
    public List<MsgBean> listRecentMessages(String currentUserId, Set<String> types) {
        return messageStore.listRecentMessages(currentUserId, types);
    }

    /**
     * 检查用户是否是群成员
     */
    public boolean isMemberInGroup(String groupId, String userId) {
        // Makes the same containsMember call as isMemberOf, so both return the same result for the
        // same two strings.
        return groupHelper.containsMember(groupId, userId);
    }

    /**
     * 检查消息是否存在
     */
    public boolean isMessageExisting(String userId, String messageId) {
        // Passes straight through to the store.
        return messageStore.isMessageExisting(userId, messageId);
    }

    /**
     * 修改消息的ext
     */
    public int updateMessageExtra(String tableName, String messageId, String newExtra, int status) {
        // Sends both the new extra text and the status in one store call.
        return messageStore.updateMessageExtra(tableName, messageId, newExtra, status);
    }

    public int countMessagesWithKey(String tableName, String messageId, String memberId) {
        // Passes straight through; countMessagesByKeyAndType takes the same argument shapes but
        // reaches updateMessageContent.
        return messageStore.countMessagesWithKey(tableName, messageId, memberId);
    }

    /**
     * 检查消息是否可以撤回
     */
    public boolean checkMessageRecallable(MsgBean msgBean, String defaultExtra) {
        // Reaches the store's checkMessage rather than the canRecallMessage that canRecallMessage
        // uses.
        return messageStore.checkMessage(msgBean, defaultExtra);
    }

}
