/*
 * Persists RoleConfigEntity objects in ROLE_CONFIG_ENTITY, keyed by the first column, EN_NAME. The
 * non-key fields are boxed Integer and Boolean, so every column except the key accepts NULL.
 * bindValues skips null fields, which leaves NULL in the row, and readEntity maps NULL back to
 * null. This keeps showRoleName three-state (null, false or true) instead of collapsing a missing
 * value to false. The Properties ordinals, column order, bind indices and cursor offsets must stay
 * aligned.
 */
package com.garmelio.imsdk.db.greendao.auto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garmelio.imsdk.db.greendao.RoleConfigEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class RoleConfigEntityDao extends AbstractDao<RoleConfigEntity, String> {

    public static final String TABLENAME = "ROLE_CONFIG_ENTITY";

    /**
     * Properties of entity RoleConfigEntity.
     */
    public static class Properties {
        /**
         * EnName has ordinal 0 and is the primary key, so it binds at parameter 1 and readKey
         * reads it at offset + 0.
         */
        public final static Property EnName = new Property(0, String.class, "enName", true, "EN_NAME");
        public final static Property RoleId = new Property(1, Integer.class, "roleId", false, "ROLE_ID");
        public final static Property RoleName = new Property(2, String.class, "roleName", false, "ROLE_NAME");
        /**
         * Being a Boolean rather than a boolean lets null survive a round trip, stored as a NULL
         * INTEGER.
         */
        public final static Property ShowRoleName = new Property(3, Boolean.class, "showRoleName", false, "SHOW_ROLE_NAME");
    }


    public RoleConfigEntityDao(DaoConfig config) {
        super(config);
    }

    public RoleConfigEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // None of the non-key columns is NOT NULL, which matches the boxed field types and the
        // isNull checks in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"ROLE_CONFIG_ENTITY\" (" +
                "\"EN_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: enName
                "\"ROLE_ID\" INTEGER," + // 1: roleId
                "\"ROLE_NAME\" TEXT," + // 2: roleName
                "\"SHOW_ROLE_NAME\" INTEGER);"); // 3: showRoleName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROLE_CONFIG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RoleConfigEntity entity) {
        // Clearing first makes every skipped null field land as NULL instead of a value left over
        // from an earlier bind.
        stmt.clearBindings();

        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(1, enName);
        }

        // roleId is unboxed and widened to long only after the null check, so a null never reaches
        // bindLong. For example, a roleId of 3 is bound as 3L.
        Integer roleId = entity.getRoleId();
        if (roleId != null) {
            stmt.bindLong(2, roleId);
        }

        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(3, roleName);
        }

        // true is bound as 1L and false as 0L, while null leaves parameter 4 NULL.
        Boolean showRoleName = entity.getShowRoleName();
        if (showRoleName != null) {
            stmt.bindLong(4, showRoleName ? 1L: 0L);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RoleConfigEntity entity) {
        // Mirrors the DatabaseStatement overload for SQLiteStatement; both must stay identical.
        stmt.clearBindings();

        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(1, enName);
        }

        Integer roleId = entity.getRoleId();
        if (roleId != null) {
            stmt.bindLong(2, roleId);
        }

        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(3, roleName);
        }

        Boolean showRoleName = entity.getShowRoleName();
        if (showRoleName != null) {
            stmt.bindLong(4, showRoleName ? 1L: 0L);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column, so it is read at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public RoleConfigEntity readEntity(Cursor cursor, int offset) {
        // Every column is null-checked. A NULL SHOW_ROLE_NAME yields null, a stored 0 yields false
        // and a stored 1 yields true. getInt is boxed to Integer only when the column is not NULL.
        RoleConfigEntity entity = new RoleConfigEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // enName
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // roleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // roleName
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // showRoleName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RoleConfigEntity entity, int offset) {
        // Refreshes an existing entity in place, using the same null checks and offsets as the
        // constructing overload.
        entity.setEnName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRoleId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRoleName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShowRoleName(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
     }

    @Override
    public final String updateKeyAfterInsert(RoleConfigEntity entity, long rowId) {
        // The rowId is ignored because the key is the EN_NAME string set on the entity.
        return entity.getEnName();
    }

    @Override
    public String getKey(RoleConfigEntity entity) {
        if (entity != null) {
            return entity.getEnName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoleConfigEntity entity) {
        // Needs a non-null entity, whereas getKey returns null for one.
        return entity.getEnName() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Always true, since fields are set through the setters used by the three-argument
        // readEntity.
        return true;
    }

}
