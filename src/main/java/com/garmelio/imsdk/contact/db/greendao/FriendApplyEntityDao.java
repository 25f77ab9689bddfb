/*
 * Maps FriendApplyEntity objects to rows of the FRIEND_APPLY_ENTITY SQLite table for greenDAO's
 * AbstractDao, keyed by the text HASH_KEY column. createTable and dropTable manage the schema. The
 * two bindValues overloads write an entity's four fields into statement parameters 1 to 4, and
 * readEntity and readKey read them back from cursor columns offset to offset+3. The column order
 * is repeated in the CREATE TABLE text, the bind indices, the read offsets and the Properties
 * ordinals, so adding or moving a column means changing all four together. Null fields are stored
 * as SQL NULL and read back as null.
 */
package com.garmelio.imsdk.contact.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garmelio.imsdk.contact.model.FriendApplyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;

public class FriendApplyEntityDao extends AbstractDao<FriendApplyEntity, String> {

    public static final String TABLENAME = "FRIEND_APPLY_ENTITY";

    public FriendApplyEntityDao(DaoConfig config)
    {
        super(config);
    }

    public FriendApplyEntityDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * Splices an optional clause after CREATE TABLE. With ifNotExists true the statement becomes
     * CREATE TABLE IF NOT EXISTS "FRIEND_APPLY_ENTITY" (...), which does nothing when the table
     * already exists. With false, a second call raises an SQL error. HASH_KEY is the only NOT NULL
     * column.
     */
    public static void createTable(Database db, boolean ifNotExists)
    {
        String str;
        if (ifNotExists)
            str = "IF NOT EXISTS ";
        else
            str = "";
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(str).append("\"FRIEND_APPLY_ENTITY\" (\"HASH_KEY\" TEXT PRIMARY KEY NOT NULL ,\"BE_STATUS\" INTEGER,\"LATEST_UPDATE_TIME\" TEXT,\"IS_READ\" INTEGER);").toString());
    }

    /**
     * With ifExists false, dropping a table that is absent raises an SQL error; true adds IF
     * EXISTS so that case becomes a no-op.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        StringBuilder sql = new StringBuilder().append("DROP TABLE ");
        String str = "";
        if (ifExists)
            str = "IF EXISTS ";
        db.execSQL(sql.append(str).append("\"FRIEND_APPLY_ENTITY\"").toString());
    }

    @Override
    public final void bindValues(SQLiteStatement statement, FriendApplyEntity entity)
    {
        // Clearing first matters because a null field is simply not bound; without the clear a
        // reused statement would keep the previous entity's value there instead of NULL.
        statement.clearBindings();
        String hashKey = entity.getHashKey();
        if (hashKey != null)
            statement.bindString(1, hashKey);
        // Integer fields are widened to long for binding, and a null Integer stays NULL rather
        // than becoming 0.
        Integer beStatus = entity.getBeStatus();
        if (beStatus != null)
            statement.bindLong(2, beStatus.intValue());
        String latestUpdateTime = entity.getLatestUpdateTime();
        if (latestUpdateTime != null)
            statement.bindString(3, latestUpdateTime);
        Integer isRead = entity.getIsRead();
        if (isRead != null)
            statement.bindLong(4, isRead.intValue());
    }

    @Override
    public final void bindValues(DatabaseStatement statement, FriendApplyEntity entity)
    {
        // Same binding as the SQLiteStatement overload but for greenDAO's statement wrapper; both
        // must keep identical parameter order.
        statement.clearBindings();
        String hashKey = entity.getHashKey();
        if (hashKey != null)
            statement.bindString(1, hashKey);
        Integer beStatus = entity.getBeStatus();
        if (beStatus != null)
            statement.bindLong(2, beStatus.intValue());
        String latestUpdateTime = entity.getLatestUpdateTime();
        if (latestUpdateTime != null)
            statement.bindString(3, latestUpdateTime);
        Integer isRead = entity.getIsRead();
        if (isRead != null)
            statement.bindLong(4, isRead.intValue());
    }

    @Override
    public FriendApplyEntity readEntity(Cursor cursor, int offset)
    {
        // Column offset+0 is HASH_KEY. With offset 0 the four fields come from cursor columns 0 to
        // 3, and with offset 5 from columns 5 to 8, so the caller chooses where this entity's
        // columns start in a wider row.
        int i = offset + 0;
        String hashKey;
        if (cursor.isNull(i))
            hashKey = null;
        else
            hashKey = cursor.getString(i);
        int j = offset + 1;
        Integer beStatus;
        if (cursor.isNull(j))
            beStatus = null;
        else
            beStatus = Integer.valueOf(cursor.getInt(j));
        int k = offset + 2;
        String latestUpdateTime;
        if (cursor.isNull(k))
            latestUpdateTime = null;
        else
            latestUpdateTime = cursor.getString(k);
        int l = offset + 3;
        Integer isRead;
        if (cursor.isNull(l))
            isRead = null;
        else
            isRead = Integer.valueOf(cursor.getInt(l));
        return new FriendApplyEntity(hashKey, beStatus, latestUpdateTime, isRead);
    }

    @Override
    public void readEntity(Cursor cursor, FriendApplyEntity entity, int offset)
    {
        // Refreshes an existing instance through its setters, reading the same columns as the
        // constructor form.
        int i = offset + 0;
        String hashKey;
        if (cursor.isNull(i))
            hashKey = null;
        else
            hashKey = cursor.getString(i);
        entity.setHashKey(hashKey);
        int j = offset + 1;
        Integer beStatus;
        if (cursor.isNull(j))
            beStatus = null;
        else
            beStatus = Integer.valueOf(cursor.getInt(j));
        entity.setBeStatus(beStatus);
        int k = offset + 2;
        String latestUpdateTime;
        if (cursor.isNull(k))
            latestUpdateTime = null;
        else
            latestUpdateTime = cursor.getString(k);
        entity.setLatestUpdateTime(latestUpdateTime);
        int l = offset + 3;
        Integer isRead;
        if (cursor.isNull(l))
            isRead = null;
        else
            isRead = Integer.valueOf(cursor.getInt(l));
        entity.setIsRead(isRead);
    }

    @Override
    public String readKey(Cursor cursor, int offset)
    {
        int i = offset + 0;
        String str;
        if (cursor.isNull(i))
            str = null;
        else
            str = cursor.getString(i);
        return str;
    }

    @Override
    public String getKey(FriendApplyEntity entity)
    {
        if (entity != null)
            return entity.getHashKey();
        return null;
    }

    /**
     * The insert rowid is ignored because the key is the caller-supplied hashKey, so nothing is
     * assigned back to the entity.
     */
    @Override
    public final String updateKeyAfterInsert(FriendApplyEntity entity, long rowId)
    {
        return entity.getHashKey();
    }

    @Override
    public boolean hasKey(FriendApplyEntity entity)
    {
        // A null hashKey means the entity has no identity here, and inserting it would fail the
        // NOT NULL primary key. Unlike getKey, this method needs a non-null entity.
        return entity.getHashKey() != null;
    }

    @Override
    public final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Column metadata for queries: each Property's first argument is its 0-based column position,
     * one less than its bind index. Only HashKey is flagged as primary key.
     */
    public static class Properties
    {
        public static final Property BeStatus = new Property(1, Integer.class, "beStatus", false, "BE_STATUS");
        public static final Property HashKey = new Property(0, String.class, "hashKey", true, "HASH_KEY");
        public static final Property IsRead = new Property(3, Integer.class, "isRead", false, "IS_READ");
        public static final Property LatestUpdateTime = new Property(2, String.class, "latestUpdateTime", false, "LATEST_UPDATE_TIME");
    }
}
