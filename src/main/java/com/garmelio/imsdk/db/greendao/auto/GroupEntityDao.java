/*
 * Maps GroupEntity objects to rows of the quoted "group" SQLite table through greenDAO's
 * AbstractDao, keyed by the text column GROUP_ID. The Properties ordinals, the column order in
 * createTable, the 1-based parameter indices in both bindValues overloads and the cursor offsets
 * in both readEntity overloads all describe the same 25 columns in the same order. A column that
 * is added or moved must therefore change in every one of those places together. Writes go from
 * the entity through bindValues into a statement, and reads go from a cursor through readEntity
 * into a new or existing entity. Booleans travel as 0/1 integers in both directions, and the table
 * must exist through createTable before any read or write.
 */
package com.garmelio.imsdk.db.greendao.auto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garmelio.imsdk.db.greendao.GroupEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class GroupEntityDao extends AbstractDao<GroupEntity, String> {

    /**
     * Matches the table name used in createTable and dropTable, where it is always wrapped in
     * double quotes because GROUP is an SQL keyword and an unquoted name would not parse.
     */
    public static final String TABLENAME = "group";

    /**
     * Properties of entity GroupEntity.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal, which is the cursor offset
         * used in readEntity and one less than the 1-based bind index. Only GroupId has the
         * primary-key flag set to true. For example, GroupId has ordinal 1, is bound at parameter
         * 2 and is read at offset + 1.
         */
        public final static Property MyId = new Property(0, String.class, "myId", false, "MY_ID");
        public final static Property GroupId = new Property(1, String.class, "groupId", true, "GROUP_ID");
        public final static Property GroupAvatar = new Property(2, String.class, "groupAvatar", false, "GROUP_AVATAR");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        /**
         * The int, long and boolean properties map to NOT NULL INTEGER columns, while String
         * properties map to nullable TEXT.
         */
        public final static Property GroupStatus = new Property(4, int.class, "groupStatus", false, "GROUP_STATUS");
        public final static Property MemberCount = new Property(5, int.class, "memberCount", false, "MEMBER_COUNT");
        public final static Property NicknameInGroup = new Property(6, String.class, "nicknameInGroup", false, "NICKNAME_IN_GROUP");
        /**
         * The boolean properties, starting here with MsgNoPromt, are stored as INTEGER 1 or 0.
         */
        public final static Property MsgNoPromt = new Property(7, boolean.class, "msgNoPromt", false, "MSG_NO_PROMT");
        public final static Property MsgTop = new Property(8, boolean.class, "msgTop", false, "MSG_TOP");
        public final static Property UserGroupRole = new Property(9, int.class, "userGroupRole", false, "USER_GROUP_ROLE");
        public final static Property UserUid = new Property(10, String.class, "userUid", false, "USER_UID");
        public final static Property Avatar = new Property(11, String.class, "avatar", false, "AVATAR");
        /**
         * CreateTime and LocalSendTime are Java long values, which SQLite's 64-bit INTEGER holds
         * without truncation.
         */
        public final static Property CreateTime = new Property(12, long.class, "createTime", false, "CREATE_TIME");
        public final static Property MaxMemberCount = new Property(13, int.class, "maxMemberCount", false, "MAX_MEMBER_COUNT");
        public final static Property IsGroupChat = new Property(14, boolean.class, "isGroupChat", false, "IS_GROUP_CHAT");
        public final static Property IsNeedVerify = new Property(15, boolean.class, "isNeedVerify", false, "IS_NEED_VERIFY");
        public final static Property IsPrivateChat = new Property(16, boolean.class, "isPrivateChat", false, "IS_PRIVATE_CHAT");
        public final static Property IsNetCall = new Property(17, boolean.class, "isNetCall", false, "IS_NET_CALL");
        public final static Property IsMessageInform = new Property(18, boolean.class, "isMessageInform", false, "IS_MESSAGE_INFORM");
        public final static Property IsShowHistory = new Property(19, boolean.class, "isShowHistory", false, "IS_SHOW_HISTORY");
        public final static Property IsActiveEnabled = new Property(20, boolean.class, "isActiveEnabled", false, "IS_ACTIVE_ENABLED");
        public final static Property IsGroupInformStatus = new Property(21, boolean.class, "isGroupInformStatus", false, "IS_GROUP_INFORM_STATUS");
        public final static Property LocalSendTime = new Property(22, long.class, "localSendTime", false, "LOCAL_SEND_TIME");
        public final static Property IsShowQrCode = new Property(23, boolean.class, "isShowQrCode", false, "IS_SHOW_QR_CODE");
        public final static Property IsCloseSearchUser = new Property(24, boolean.class, "isCloseSearchUser", false, "IS_CLOSE_SEARCH_USER");
    }


    public GroupEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument constructor but also attaches the given DaoSession to this DAO.
     */
    public GroupEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the index statement, so with
        // ifNotExists true a second call on a database that already has them does nothing instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // GROUP_ID is the only TEXT column declared NOT NULL, because it is the primary key. Every
        // primitive field gets INTEGER NOT NULL, which is why readEntity reads those columns
        // without an isNull check.
        db.execSQL("CREATE TABLE " + constraint + "\"group\" (" +
                "\"MY_ID\" TEXT," + // 0: myId
                "\"GROUP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 1: groupId
                "\"GROUP_AVATAR\" TEXT," + // 2: groupAvatar
                "\"GROUP_NAME\" TEXT," + // 3: groupName
                "\"GROUP_STATUS\" INTEGER NOT NULL ," + // 4: groupStatus
                "\"MEMBER_COUNT\" INTEGER NOT NULL ," + // 5: memberCount
                "\"NICKNAME_IN_GROUP\" TEXT," + // 6: nicknameInGroup
                "\"MSG_NO_PROMT\" INTEGER NOT NULL ," + // 7: msgNoPromt
                "\"MSG_TOP\" INTEGER NOT NULL ," + // 8: msgTop
                "\"USER_GROUP_ROLE\" INTEGER NOT NULL ," + // 9: userGroupRole
                "\"USER_UID\" TEXT," + // 10: userUid
                "\"AVATAR\" TEXT," + // 11: avatar
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 12: createTime
                "\"MAX_MEMBER_COUNT\" INTEGER NOT NULL ," + // 13: maxMemberCount
                "\"IS_GROUP_CHAT\" INTEGER NOT NULL ," + // 14: isGroupChat
                "\"IS_NEED_VERIFY\" INTEGER NOT NULL ," + // 15: isNeedVerify
                "\"IS_PRIVATE_CHAT\" INTEGER NOT NULL ," + // 16: isPrivateChat
                "\"IS_NET_CALL\" INTEGER NOT NULL ," + // 17: isNetCall
                "\"IS_MESSAGE_INFORM\" INTEGER NOT NULL ," + // 18: isMessageInform
                "\"IS_SHOW_HISTORY\" INTEGER NOT NULL ," + // 19: isShowHistory
                "\"IS_ACTIVE_ENABLED\" INTEGER NOT NULL ," + // 20: isActiveEnabled
                "\"IS_GROUP_INFORM_STATUS\" INTEGER NOT NULL ," + // 21: isGroupInformStatus
                "\"LOCAL_SEND_TIME\" INTEGER NOT NULL ," + // 22: localSendTime
                "\"IS_SHOW_QR_CODE\" INTEGER NOT NULL ," + // 23: isShowQrCode
                "\"IS_CLOSE_SEARCH_USER\" INTEGER NOT NULL );"); // 24: isCloseSearchUser
        // Rejects a second row with the same MY_ID and GROUP_ID pair. It must run after the table
        // statement because it refers to the table.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_group_MY_ID_GROUP_ID ON \"group\"" +
                " (\"MY_ID\" ASC,\"GROUP_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // being ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"group\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GroupEntity entity) {
        // Resets every parameter to NULL first. A null String field that is skipped below is then
        // written as NULL rather than keeping a value from the previous entity bound on a reused
        // statement.
        stmt.clearBindings();

        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(1, myId);
        }

        // A null groupId leaves parameter 2 NULL, which the NOT NULL primary key rejects, so an
        // entity needs a group id before it is inserted.
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }

        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(3, groupAvatar);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
        // Primitive ints cannot be null, so they are bound without a check and widened to long.
        stmt.bindLong(5, entity.getGroupStatus());
        stmt.bindLong(6, entity.getMemberCount());

        String nicknameInGroup = entity.getNicknameInGroup();
        if (nicknameInGroup != null) {
            stmt.bindString(7, nicknameInGroup);
        }
        // Booleans become 1L or 0L, which the != 0 test in readEntity turns back into true or
        // false.
        stmt.bindLong(8, entity.getMsgNoPromt() ? 1L: 0L);
        stmt.bindLong(9, entity.getMsgTop() ? 1L: 0L);
        stmt.bindLong(10, entity.getUserGroupRole());

        String userUid = entity.getUserUid();
        if (userUid != null) {
            stmt.bindString(11, userUid);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }
        // createTime is already a long and is bound unchanged.
        stmt.bindLong(13, entity.getCreateTime());
        stmt.bindLong(14, entity.getMaxMemberCount());
        stmt.bindLong(15, entity.getIsGroupChat() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsNeedVerify() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsPrivateChat() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsNetCall() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsMessageInform() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsShowHistory() ? 1L: 0L);
        stmt.bindLong(21, entity.getIsActiveEnabled() ? 1L: 0L);
        stmt.bindLong(22, entity.getIsGroupInformStatus() ? 1L: 0L);
        stmt.bindLong(23, entity.getLocalSendTime());
        stmt.bindLong(24, entity.getIsShowQrCode() ? 1L: 0L);
        stmt.bindLong(25, entity.getIsCloseSearchUser() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GroupEntity entity) {
        // Writes the same columns with the same indices and null handling as the DatabaseStatement
        // overload, but for the plain Android SQLiteStatement. Both overloads must change together
        // or the two statement types would store different rows.
        stmt.clearBindings();

        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(1, myId);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }

        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(3, groupAvatar);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
        stmt.bindLong(5, entity.getGroupStatus());
        stmt.bindLong(6, entity.getMemberCount());

        String nicknameInGroup = entity.getNicknameInGroup();
        if (nicknameInGroup != null) {
            stmt.bindString(7, nicknameInGroup);
        }
        stmt.bindLong(8, entity.getMsgNoPromt() ? 1L: 0L);
        stmt.bindLong(9, entity.getMsgTop() ? 1L: 0L);
        stmt.bindLong(10, entity.getUserGroupRole());

        String userUid = entity.getUserUid();
        if (userUid != null) {
            stmt.bindString(11, userUid);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }
        stmt.bindLong(13, entity.getCreateTime());
        stmt.bindLong(14, entity.getMaxMemberCount());
        stmt.bindLong(15, entity.getIsGroupChat() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsNeedVerify() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsPrivateChat() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsNetCall() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsMessageInform() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsShowHistory() ? 1L: 0L);
        stmt.bindLong(21, entity.getIsActiveEnabled() ? 1L: 0L);
        stmt.bindLong(22, entity.getIsGroupInformStatus() ? 1L: 0L);
        stmt.bindLong(23, entity.getLocalSendTime());
        stmt.bindLong(24, entity.getIsShowQrCode() ? 1L: 0L);
        stmt.bindLong(25, entity.getIsCloseSearchUser() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the second column, so it is read at offset + 1. The offset is where this
        // entity's columns start in the cursor row, which is not zero when other columns come
        // first.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    public GroupEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order. Only TEXT columns are checked with isNull, since the
        // NOT NULL primitive columns always hold a value. Booleans use getShort(...) != 0, so a
        // stored 1 gives true, 0 gives false, and any other nonzero value also gives true.
        GroupEntity entity = new GroupEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // myId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupAvatar
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupName
            cursor.getInt(offset + 4), // groupStatus
            cursor.getInt(offset + 5), // memberCount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nicknameInGroup
            cursor.getShort(offset + 7) != 0, // msgNoPromt
            cursor.getShort(offset + 8) != 0, // msgTop
            cursor.getInt(offset + 9), // userGroupRole
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userUid
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // avatar
            cursor.getLong(offset + 12), // createTime
            cursor.getInt(offset + 13), // maxMemberCount
            cursor.getShort(offset + 14) != 0, // isGroupChat
            cursor.getShort(offset + 15) != 0, // isNeedVerify
            cursor.getShort(offset + 16) != 0, // isPrivateChat
            cursor.getShort(offset + 17) != 0, // isNetCall
            cursor.getShort(offset + 18) != 0, // isMessageInform
            cursor.getShort(offset + 19) != 0, // isShowHistory
            cursor.getShort(offset + 20) != 0, // isActiveEnabled
            cursor.getShort(offset + 21) != 0, // isGroupInformStatus
            cursor.getLong(offset + 22), // localSendTime
            cursor.getShort(offset + 23) != 0, // isShowQrCode
            cursor.getShort(offset + 24) != 0 // isCloseSearchUser
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupEntity entity, int offset) {
        // Overwrites every field of an existing entity from the cursor row, using the same offsets
        // and conversions as the constructing overload, so the two overloads must stay in step.
        entity.setMyId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupStatus(cursor.getInt(offset + 4));
        entity.setMemberCount(cursor.getInt(offset + 5));
        entity.setNicknameInGroup(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMsgNoPromt(cursor.getShort(offset + 7) != 0);
        entity.setMsgTop(cursor.getShort(offset + 8) != 0);
        entity.setUserGroupRole(cursor.getInt(offset + 9));
        entity.setUserUid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAvatar(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateTime(cursor.getLong(offset + 12));
        entity.setMaxMemberCount(cursor.getInt(offset + 13));
        entity.setIsGroupChat(cursor.getShort(offset + 14) != 0);
        entity.setIsNeedVerify(cursor.getShort(offset + 15) != 0);
        entity.setIsPrivateChat(cursor.getShort(offset + 16) != 0);
        entity.setIsNetCall(cursor.getShort(offset + 17) != 0);
        entity.setIsMessageInform(cursor.getShort(offset + 18) != 0);
        entity.setIsShowHistory(cursor.getShort(offset + 19) != 0);
        entity.setIsActiveEnabled(cursor.getShort(offset + 20) != 0);
        entity.setIsGroupInformStatus(cursor.getShort(offset + 21) != 0);
        entity.setLocalSendTime(cursor.getLong(offset + 22));
        entity.setIsShowQrCode(cursor.getShort(offset + 23) != 0);
        entity.setIsCloseSearchUser(cursor.getShort(offset + 24) != 0);
     }

    @Override
    public final String updateKeyAfterInsert(GroupEntity entity, long rowId) {
        // The rowId is ignored because the key is the text GROUP_ID that the entity already
        // carries, not SQLite's rowid.
        return entity.getGroupId();
    }

    @Override
    public String getKey(GroupEntity entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getGroupId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupEntity entity) {
        // Unlike getKey, this calls a method on entity without a null check, so it needs a
        // non-null argument.
        return entity.getGroupId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Always true: the entity has setters, which the three-argument readEntity uses to refresh
        // an existing instance.
        return true;
    }

}
