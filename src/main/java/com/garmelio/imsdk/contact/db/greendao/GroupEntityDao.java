/*
 * Maps GroupEntity objects to the GROUP_ENTITY table through greenDAO's AbstractDao, keyed by the
 * text GROUP_ID column. Of the ten columns, six are text and may be NULL, and four are integers
 * declared NOT NULL: MSG_TOP, MSG_NO_PROMT, GROUP_STATUS and LEAVE_GROUP_STATUS. bindValues writes
 * the fields into parameters 1 to 10, and readEntity and readKey read them from cursor columns
 * offset to offset+9. Properties records the same positions, so all of these must change together
 * when a column is added or moved. Text fields round-trip null as NULL, while the integer fields
 * are bound unconditionally.
 */
package com.garmelio.imsdk.contact.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garmelio.imsdk.contact.model.GroupEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;

public class GroupEntityDao extends AbstractDao<GroupEntity, String> {

    public static final String TABLENAME = "GROUP_ENTITY";

    public GroupEntityDao(DaoConfig config)
    {
        super(config);
    }

    public GroupEntityDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * The four NOT NULL integer columns have no DEFAULT, so every insert must supply them, and
     * bindValues does. ifNotExists adds IF NOT EXISTS so that creating an existing table is
     * tolerated.
     */
    public static void createTable(Database db, boolean ifNotExists)
    {
        String str;
        if (ifNotExists)
            str = "IF NOT EXISTS ";
        else
            str = "";
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(str).append("\"GROUP_ENTITY\" (\"GROUP_ID\" TEXT PRIMARY KEY NOT NULL ,\"GROUP_NAME\" TEXT,\"GROUP_AVATAR\" TEXT,\"MSG_TOP\" INTEGER NOT NULL ,\"MSG_NO_PROMT\" INTEGER NOT NULL ,\"PINYIN\" TEXT,\"JIANPIN\" TEXT,\"WORD\" TEXT,\"GROUP_STATUS\" INTEGER NOT NULL ,\"LEAVE_GROUP_STATUS\" INTEGER NOT NULL );").toString());
    }

    /**
     * ifExists true makes the drop a no-op on a missing table; false lets SQLite report an error.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        StringBuilder sql = new StringBuilder().append("DROP TABLE ");
        String str = "";
        if (ifExists)
            str = "IF EXISTS ";
        db.execSQL(sql.append(str).append("\"GROUP_ENTITY\"").toString());
    }

    @Override
    public final void bindValues(SQLiteStatement statement, GroupEntity entity)
    {
        // Clearing old bindings ensures that text fields skipped for being null become NULL rather
        // than carrying over from the previous entity bound to this statement.
        statement.clearBindings();
        String groupId = entity.getGroupId();
        if (groupId != null)
            statement.bindString(1, groupId);
        String groupName = entity.getGroupName();
        if (groupName != null)
            statement.bindString(2, groupName);
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null)
            statement.bindString(3, groupAvatar);
        // The integer fields are bound without a null check, matching their NOT NULL columns.
        // Parameter indices are 1-based, so msgTop, at column position 3, binds as 4.
        statement.bindLong(4, entity.getMsgTop());
        statement.bindLong(5, entity.getMsgNoPromt());
        String pinyin = entity.getPinyin();
        if (pinyin != null)
            statement.bindString(6, pinyin);
        String jianpin = entity.getJianpin();
        if (jianpin != null)
            statement.bindString(7, jianpin);
        String word = entity.getWord();
        if (word != null)
            statement.bindString(8, word);
        // Parameters 9 and 10 follow the three nullable text fields at 6 to 8, in the CREATE TABLE
        // order.
        statement.bindLong(9, entity.getGroupStatus());
        statement.bindLong(10, entity.getLeaveGroupStatus());
    }

    @Override
    public final void bindValues(DatabaseStatement statement, GroupEntity entity)
    {
        // Must bind the same indices as the SQLiteStatement overload, since either form may be
        // used to write a row.
        statement.clearBindings();
        String groupId = entity.getGroupId();
        if (groupId != null)
            statement.bindString(1, groupId);
        String groupName = entity.getGroupName();
        if (groupName != null)
            statement.bindString(2, groupName);
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null)
            statement.bindString(3, groupAvatar);
        statement.bindLong(4, entity.getMsgTop());
        statement.bindLong(5, entity.getMsgNoPromt());
        String pinyin = entity.getPinyin();
        if (pinyin != null)
            statement.bindString(6, pinyin);
        String jianpin = entity.getJianpin();
        if (jianpin != null)
            statement.bindString(7, jianpin);
        String word = entity.getWord();
        if (word != null)
            statement.bindString(8, word);
        statement.bindLong(9, entity.getGroupStatus());
        statement.bindLong(10, entity.getLeaveGroupStatus());
    }

    @Override
    public GroupEntity readEntity(Cursor cursor, int offset)
    {
        // offset is where this entity's first column sits in the cursor. With offset 0, GROUP_ID
        // is column 0 and LEAVE_GROUP_STATUS is column 9; with offset 3 they are columns 3 and 12.
        int i = offset + 0;
        String groupId;
        if (cursor.isNull(i))
            groupId = null;
        else
            groupId = cursor.getString(i);
        int j = offset + 1;
        String groupName;
        if (cursor.isNull(j))
            groupName = null;
        else
            groupName = cursor.getString(j);
        int k = offset + 2;
        String groupAvatar;
        if (cursor.isNull(k))
            groupAvatar = null;
        else
            groupAvatar = cursor.getString(k);
        // The NOT NULL integer columns are read straight with getInt, without the isNull test used
        // for the text columns.
        int msgTop = cursor.getInt(offset + 3);
        int msgNoPromt = cursor.getInt(offset + 4);
        int i2 = offset + 5;
        String pinyin;
        if (cursor.isNull(i2))
            pinyin = null;
        else
            pinyin = cursor.getString(i2);
        int i3 = offset + 6;
        String jianpin;
        if (cursor.isNull(i3))
            jianpin = null;
        else
            jianpin = cursor.getString(i3);
        int i4 = offset + 7;
        String word;
        if (cursor.isNull(i4))
            word = null;
        else
            word = cursor.getString(i4);
        // Arguments follow GroupEntity's constructor order. The last two are GROUP_STATUS at
        // offset+8 and LEAVE_GROUP_STATUS at offset+9, read inline.
        return new GroupEntity(groupId, groupName, groupAvatar, msgTop, msgNoPromt, pinyin, jianpin, word, cursor.getInt(offset + 8), cursor.getInt(offset + 9));
    }

    @Override
    public void readEntity(Cursor cursor, GroupEntity entity, int offset)
    {
        // Overwrites every field of an existing entity through setters, reading the same ten
        // columns as the constructor form.
        int i = offset + 0;
        String groupId;
        if (cursor.isNull(i))
            groupId = null;
        else
            groupId = cursor.getString(i);
        entity.setGroupId(groupId);
        int j = offset + 1;
        String groupName;
        if (cursor.isNull(j))
            groupName = null;
        else
            groupName = cursor.getString(j);
        entity.setGroupName(groupName);
        int k = offset + 2;
        String groupAvatar;
        if (cursor.isNull(k))
            groupAvatar = null;
        else
            groupAvatar = cursor.getString(k);
        entity.setGroupAvatar(groupAvatar);
        entity.setMsgTop(cursor.getInt(offset + 3));
        entity.setMsgNoPromt(cursor.getInt(offset + 4));
        int l = offset + 5;
        String pinyin;
        if (cursor.isNull(l))
            pinyin = null;
        else
            pinyin = cursor.getString(l);
        entity.setPinyin(pinyin);
        int i1 = offset + 6;
        String jianpin;
        if (cursor.isNull(i1))
            jianpin = null;
        else
            jianpin = cursor.getString(i1);
        entity.setJianpin(jianpin);
        int i2 = offset + 7;
        String word;
        if (cursor.isNull(i2))
            word = null;
        else
            word = cursor.getString(i2);
        entity.setWord(word);
        entity.setGroupStatus(cursor.getInt(offset + 8));
        entity.setLeaveGroupStatus(cursor.getInt(offset + 9));
    }

    @Override
    public String readKey(Cursor cursor, int offset)
    {
        // Reads only column offset+0, which yields the GROUP_ID without building the entity.
        int i = offset + 0;
        String str;
        if (cursor.isNull(i))
            str = null;
        else
            str = cursor.getString(i);
        return str;
    }

    @Override
    public String getKey(GroupEntity entity)
    {
        if (entity != null)
            return entity.getGroupId();
        return null;
    }

    /**
     * GROUP_ID is supplied by the caller, so the insert rowid is ignored and the existing groupId
     * is returned as the key.
     */
    @Override
    public final String updateKeyAfterInsert(GroupEntity entity, long rowId)
    {
        return entity.getGroupId();
    }

    @Override
    public boolean hasKey(GroupEntity entity)
    {
        // An entity with a null groupId has no key, and inserting it would fail the NOT NULL
        // primary key.
        return entity.getGroupId() != null;
    }

    @Override
    public final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Query metadata: ordinals are 0-based column positions, one less than the bind index.
     * Integer.TYPE marks the primitive int columns, and only GroupId is the primary key. The
     * declaration order here is alphabetical and does not affect the ordinals.
     */
    public static class Properties
    {
        public static final Property GroupAvatar = new Property(2, String.class, "groupAvatar", false, "GROUP_AVATAR");
        public static final Property GroupId = new Property(0, String.class, "groupId", true, "GROUP_ID");
        public static final Property GroupName = new Property(1, String.class, "groupName", false, "GROUP_NAME");
        public static final Property GroupStatus = new Property(8, Integer.TYPE, "groupStatus", false, "GROUP_STATUS");
        public static final Property Jianpin = new Property(6, String.class, "jianpin", false, "JIANPIN");
        public static final Property LeaveGroupStatus = new Property(9, Integer.TYPE, "leaveGroupStatus", false, "LEAVE_GROUP_STATUS");
        public static final Property MsgNoPromt = new Property(4, Integer.TYPE, "msgNoPromt", false, "MSG_NO_PROMT");
        public static final Property MsgTop = new Property(3, Integer.TYPE, "msgTop", false, "MSG_TOP");
        public static final Property Pinyin = new Property(5, String.class, "pinyin", false, "PINYIN");
        public static final Property Word = new Property(7, String.class, "word", false, "WORD");
    }
}
