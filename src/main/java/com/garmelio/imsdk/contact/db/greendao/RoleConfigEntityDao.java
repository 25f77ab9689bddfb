/*
 * Maps RoleConfigEntity objects to the ROLE_CONFIG_ENTITY table through greenDAO's AbstractDao,
 * keyed by the text EN_NAME column. bindValues writes the four fields into parameters 1 to 4, and
 * the readEntity overloads read them back from cursor columns offset to offset+3. Both follow the
 * order of the CREATE TABLE statement and the Properties ordinals. All non-key columns are
 * nullable, so null values are stored as NULL. showRoleName, a Boolean, is kept in an INTEGER
 * column as 1 or 0.
 */
package com.garmelio.imsdk.contact.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garmelio.imsdk.contact.model.RoleConfigEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;

public class RoleConfigEntityDao extends AbstractDao<RoleConfigEntity, String> {

    public static final String TABLENAME = "ROLE_CONFIG_ENTITY";

    public RoleConfigEntityDao(DaoConfig config)
    {
        super(config);
    }

    public RoleConfigEntityDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * Apart from the EN_NAME primary key, no column is NOT NULL, so a row may hold NULL for role
     * id, name and flag. ifNotExists adds IF NOT EXISTS so that an existing table is tolerated.
     */
    public static void createTable(Database db, boolean ifNotExists)
    {
        String str;
        if (ifNotExists)
            str = "IF NOT EXISTS ";
        else
            str = "";
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(str).append("\"ROLE_CONFIG_ENTITY\" (\"EN_NAME\" TEXT PRIMARY KEY NOT NULL ,\"ROLE_ID\" INTEGER,\"ROLE_NAME\" TEXT,\"SHOW_ROLE_NAME\" INTEGER);").toString());
    }

    /**
     * With ifExists true, a missing table is not an error.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        StringBuilder sql = new StringBuilder().append("DROP TABLE ");
        String str = "";
        if (ifExists)
            str = "IF EXISTS ";
        db.execSQL(sql.append(str).append("\"ROLE_CONFIG_ENTITY\"").toString());
    }

    @Override
    public final void bindValues(SQLiteStatement statement, RoleConfigEntity entity)
    {
        // Clearing first stops a null field, which is skipped, from reusing the value bound for a
        // previous entity.
        statement.clearBindings();
        String enName = entity.getEnName();
        if (enName != null)
            statement.bindString(1, enName);
        Integer roleId = entity.getRoleId();
        if (roleId != null)
            statement.bindLong(2, roleId.intValue());
        String roleName = entity.getRoleName();
        if (roleName != null)
            statement.bindString(3, roleName);
        // true binds 1 and false binds 0. A null Boolean leaves the parameter NULL, so the column
        // holds three distinct states.
        Boolean showRoleName = entity.getShowRoleName();
        if (showRoleName != null)
            statement.bindLong(4, showRoleName.booleanValue() ? 1L : 0L);
    }

    @Override
    public final void bindValues(DatabaseStatement statement, RoleConfigEntity entity)
    {
        // Must keep the same indices and Boolean encoding as the SQLiteStatement overload.
        statement.clearBindings();
        String enName = entity.getEnName();
        if (enName != null)
            statement.bindString(1, enName);
        Integer roleId = entity.getRoleId();
        if (roleId != null)
            statement.bindLong(2, roleId.intValue());
        String roleName = entity.getRoleName();
        if (roleName != null)
            statement.bindString(3, roleName);
        Boolean showRoleName = entity.getShowRoleName();
        if (showRoleName != null)
            statement.bindLong(4, showRoleName.booleanValue() ? 1L : 0L);
    }

    @Override
    public RoleConfigEntity readEntity(Cursor cursor, int offset)
    {
        // With offset 0 the fields come from columns 0 to 3. A larger offset shifts all four; for
        // example, offset 2 reads EN_NAME from column 2 and SHOW_ROLE_NAME from column 5.
        int i = offset + 0;
        String enName;
        if (cursor.isNull(i))
            enName = null;
        else
            enName = cursor.getString(i);
        int j = offset + 1;
        Integer roleId;
        if (cursor.isNull(j))
            roleId = null;
        else
            roleId = Integer.valueOf(cursor.getInt(j));
        int k = offset + 2;
        String roleName;
        if (cursor.isNull(k))
            roleName = null;
        else
            roleName = cursor.getString(k);
        int l = offset + 3;
        Boolean showRoleName;
        // isNull is checked first so that NULL reads back as null. Otherwise any non-zero stored
        // value, such as 1 or 5, becomes true, and only 0 becomes false.
        if (cursor.isNull(l))
            showRoleName = null;
        else
            showRoleName = Boolean.valueOf(cursor.getShort(l) != 0);
        return new RoleConfigEntity(enName, roleId, roleName, showRoleName);
    }

    @Override
    public void readEntity(Cursor cursor, RoleConfigEntity entity, int offset)
    {
        // Uses the same column reads as the constructor form, but writes them into an existing
        // entity through its setters.
        int i = offset + 0;
        String enName;
        if (cursor.isNull(i))
            enName = null;
        else
            enName = cursor.getString(i);
        entity.setEnName(enName);
        int j = offset + 1;
        Integer roleId;
        if (cursor.isNull(j))
            roleId = null;
        else
            roleId = Integer.valueOf(cursor.getInt(j));
        entity.setRoleId(roleId);
        int k = offset + 2;
        String roleName;
        if (cursor.isNull(k))
            roleName = null;
        else
            roleName = cursor.getString(k);
        entity.setRoleName(roleName);
        int l = offset + 3;
        Boolean showRoleName;
        if (cursor.isNull(l))
            showRoleName = null;
        else
            showRoleName = Boolean.valueOf(cursor.getShort(l) != 0);
        entity.setShowRoleName(showRoleName);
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
    public String getKey(RoleConfigEntity entity)
    {
        if (entity != null)
            return entity.getEnName();
        return null;
    }

    /**
     * EN_NAME is supplied by the caller, so the insert rowid is ignored and enName is returned
     * unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(RoleConfigEntity entity, long rowId)
    {
        return entity.getEnName();
    }

    @Override
    public boolean hasKey(RoleConfigEntity entity)
    {
        // A null enName means no key, and such an entity cannot be inserted because EN_NAME is NOT
        // NULL.
        return entity.getEnName() != null;
    }

    @Override
    public final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Each ordinal equals the column's 0-based position and is one less than its bind index.
     * ShowRoleName is typed Boolean although it is stored as an integer.
     */
    public static class Properties
    {
        public static final Property EnName = new Property(0, String.class, "enName", true, "EN_NAME");
        public static final Property RoleId = new Property(1, Integer.class, "roleId", false, "ROLE_ID");
        public static final Property RoleName = new Property(2, String.class, "roleName", false, "ROLE_NAME");
        public static final Property ShowRoleName = new Property(3, Boolean.class, "showRoleName", false, "SHOW_ROLE_NAME");
    }
}
