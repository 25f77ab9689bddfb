/*
 * Maps SubsetEntity objects to the SUBSET_ENTITY table through greenDAO's AbstractDao, keyed by
 * the text UG_UUID column. bindValues writes six fields into parameters 1 to 6, and the readEntity
 * overloads read cursor columns offset to offset+5. Both follow the order of the CREATE TABLE
 * statement and the Properties ordinals. The three text columns may hold NULL. UG_ORDER, UG_TYPE
 * and DEL_FLAG are NOT NULL integers; UG_ORDER is carried as a long and the other two as ints.
 */
package com.garmelio.imsdk.contact.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garmelio.imsdk.contact.model.SubsetEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;

public class SubsetEntityDao extends AbstractDao<SubsetEntity, String> {

    public static final String TABLENAME = "SUBSET_ENTITY";

    public SubsetEntityDao(DaoConfig config)
    {
        super(config);
    }

    public SubsetEntityDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * UG_ORDER, UG_TYPE and DEL_FLAG have no default, so each insert must bind them, and
     * bindValues does. ifNotExists adds IF NOT EXISTS so that an existing table is left alone.
     */
    public static void createTable(Database db, boolean ifNotExists)
    {
        String str;
        if (ifNotExists)
            str = "IF NOT EXISTS ";
        else
            str = "";
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(str).append("\"SUBSET_ENTITY\" (\"UG_UUID\" TEXT PRIMARY KEY NOT NULL ,\"UG_NAME\" TEXT,\"UG_UPDATE_DATE_TIME\" TEXT,\"UG_ORDER\" INTEGER NOT NULL ,\"UG_TYPE\" INTEGER NOT NULL ,\"DEL_FLAG\" INTEGER NOT NULL );").toString());
    }

    /**
     * ifExists true turns a drop of a missing table into a no-op instead of an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        StringBuilder sql = new StringBuilder().append("DROP TABLE ");
        String str = "";
        if (ifExists)
            str = "IF EXISTS ";
        db.execSQL(sql.append(str).append("\"SUBSET_ENTITY\"").toString());
    }

    @Override
    public final void bindValues(SQLiteStatement statement, SubsetEntity entity)
    {
        // Clearing prevents the three text parameters, which are skipped when null, from keeping a
        // previous entity's values.
        statement.clearBindings();
        String ugUuid = entity.getUgUuid();
        if (ugUuid != null)
            statement.bindString(1, ugUuid);
        String ugName = entity.getUgName();
        if (ugName != null)
            statement.bindString(2, ugName);
        String ugUpdateDateTime = entity.getUgUpdateDateTime();
        if (ugUpdateDateTime != null)
            statement.bindString(3, ugUpdateDateTime);
        // These integer fields are bound unconditionally, matching their NOT NULL columns.
        statement.bindLong(4, entity.getUgOrder());
        statement.bindLong(5, entity.getUgType());
        statement.bindLong(6, entity.getDelFlag());
    }

    @Override
    public final void bindValues(DatabaseStatement statement, SubsetEntity entity)
    {
        // Must bind the same indices as the SQLiteStatement overload.
        statement.clearBindings();
        String ugUuid = entity.getUgUuid();
        if (ugUuid != null)
            statement.bindString(1, ugUuid);
        String ugName = entity.getUgName();
        if (ugName != null)
            statement.bindString(2, ugName);
        String ugUpdateDateTime = entity.getUgUpdateDateTime();
        if (ugUpdateDateTime != null)
            statement.bindString(3, ugUpdateDateTime);
        statement.bindLong(4, entity.getUgOrder());
        statement.bindLong(5, entity.getUgType());
        statement.bindLong(6, entity.getDelFlag());
    }

    @Override
    public SubsetEntity readEntity(Cursor cursor, int offset)
    {
        // With offset 0, UG_UUID is column 0 and DEL_FLAG is column 5; offset 4 shifts them to
        // columns 4 and 9.
        int i = offset + 0;
        String ugUuid;
        if (cursor.isNull(i))
            ugUuid = null;
        else
            ugUuid = cursor.getString(i);
        int j = offset + 1;
        String ugName;
        if (cursor.isNull(j))
            ugName = null;
        else
            ugName = cursor.getString(j);
        int k = offset + 2;
        String ugUpdateDateTime;
        if (cursor.isNull(k))
            ugUpdateDateTime = null;
        else
            ugUpdateDateTime = cursor.getString(k);
        // UG_ORDER is read with getLong, not getInt, because ugOrder is a long, and Properties
        // types it as Long.TYPE. The NOT NULL integer columns skip the isNull test.
        return new SubsetEntity(ugUuid, ugName, ugUpdateDateTime, cursor.getLong(offset + 3), cursor.getInt(offset + 4), cursor.getInt(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, SubsetEntity entity, int offset)
    {
        // Refreshes an existing entity in place, using the same column reads as the constructor
        // form.
        int i = offset + 0;
        String ugUuid;
        if (cursor.isNull(i))
            ugUuid = null;
        else
            ugUuid = cursor.getString(i);
        entity.setUgUuid(ugUuid);
        int j = offset + 1;
        String ugName;
        if (cursor.isNull(j))
            ugName = null;
        else
            ugName = cursor.getString(j);
        entity.setUgName(ugName);
        int k = offset + 2;
        String ugUpdateDateTime;
        if (cursor.isNull(k))
            ugUpdateDateTime = null;
        else
            ugUpdateDateTime = cursor.getString(k);
        entity.setUgUpdateDateTime(ugUpdateDateTime);
        // getLong is used again here so the order value keeps its full 64-bit width.
        entity.setUgOrder(cursor.getLong(offset + 3));
        entity.setUgType(cursor.getInt(offset + 4));
        entity.setDelFlag(cursor.getInt(offset + 5));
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
    public String getKey(SubsetEntity entity)
    {
        if (entity != null)
            return entity.getUgUuid();
        return null;
    }

    /**
     * UG_UUID comes from the caller, so the insert rowid is ignored and ugUuid is returned.
     */
    @Override
    public final String updateKeyAfterInsert(SubsetEntity entity, long rowId)
    {
        return entity.getUgUuid();
    }

    @Override
    public boolean hasKey(SubsetEntity entity)
    {
        // A null ugUuid means no key, and inserting such an entity fails the NOT NULL primary key.
        return entity.getUgUuid() != null;
    }

    @Override
    public final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Ordinals give each column's 0-based position, one less than its bind index. UgOrder is
     * Long.TYPE and the other integer columns are Integer.TYPE, matching how each is read from the
     * cursor.
     */
    public static class Properties
    {
        public static final Property DelFlag = new Property(5, Integer.TYPE, "delFlag", false, "DEL_FLAG");
        public static final Property UgName = new Property(1, String.class, "ugName", false, "UG_NAME");
        public static final Property UgOrder = new Property(3, Long.TYPE, "ugOrder", false, "UG_ORDER");
        public static final Property UgType = new Property(4, Integer.TYPE, "ugType", false, "UG_TYPE");
        public static final Property UgUpdateDateTime = new Property(2, String.class, "ugUpdateDateTime", false, "UG_UPDATE_DATE_TIME");
        public static final Property UgUuid = new Property(0, String.class, "ugUuid", true, "UG_UUID");
    }
}
