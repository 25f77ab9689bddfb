/*
 * Maps SensitiveWordEntity objects to rows of SENSITIVE_WORD_ENTITY and back for greenDAO.
 * Properties fix each column's position and name. readEntity reads cursor columns at those
 * positions, bindValues writes statement parameters at position plus one, and the CREATE TABLE
 * text lists the columns in the same order, so all three must change together. The key is the
 * entity's primitive id, which is bound on every write.
 */
package com.garmelio.base.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garmelio.base.db.model.SensitiveWordEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;

public class SensitiveWordEntityDao extends AbstractDao<SensitiveWordEntity, Long> {

    public static final String TABLENAME = "SENSITIVE_WORD_ENTITY";

    public static class Properties {
        /**
         * Ordinal is the column's position in a row, and Id is the primary key stored in _id.
         * Server and Status are the fields the manager filters on.
         */
        public static final Property Id = new Property(0, long.class, "id", true, "_id");
        public static final Property FilterType = new Property(1, Integer.TYPE, "filterType", false, "FILTER_TYPE");
        public static final Property SceneType = new Property(2, Integer.TYPE, "sceneType", false, "SCENE_TYPE");
        public static final Property Status = new Property(3, Integer.TYPE, "status", false, "STATUS");
        public static final Property UpdateTime = new Property(4, String.class, "updateTime", false, "UPDATE_TIME");
        public static final Property WordText = new Property(5, String.class, "wordText", false, "WORD_TEXT");
        public static final Property Server = new Property(6, String.class, "server", false, "SERVER");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is its first
        // column.
        return cursor.getLong(offset + 0);
    }

    @Override
    public SensitiveWordEntity readEntity(Cursor cursor, int offset) {
        // Strings that are NULL in the row become null. The three int columns are NOT NULL, so
        // they are read directly.
        return new SensitiveWordEntity(cursor.getLong(offset + 0), cursor.getInt(offset + 1), cursor.getInt(offset + 2), cursor.getInt(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, SensitiveWordEntity entity, int offset) {
        // Fills an existing object instead of creating one, with the same column order and null
        // handling as the constructor form.
        entity.setId(cursor.getLong(offset + 0));
        entity.setFilterType(cursor.getInt(offset + 1));
        entity.setSceneType(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWordText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setServer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public final Long updateKeyAfterInsert(SensitiveWordEntity entity, long rowId) {
        // Copies SQLite's row id into the entity; because _id is INTEGER PRIMARY KEY it is the row
        // id, so this is the _id that was written.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SensitiveWordEntity entity) {
        // Returns null only for a null entity; otherwise the id is boxed, and it is 0 when never
        // set.
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(SensitiveWordEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public SensitiveWordEntityDao(DaoConfig config) {
        super(config);
    }

    public SensitiveWordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table does nothing instead of failing. _id
        // is INTEGER PRIMARY KEY, so a row with an id already present is rejected on plain insert
        // but replaced by insertOrReplace.
        StringBuilder append = new StringBuilder()
                .append("CREATE TABLE ")
                .append(ifNotExists ? "IF NOT EXISTS " : "")
                .append("\"SENSITIVE_WORD_ENTITY\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"FILTER_TYPE\" INTEGER NOT NULL ,\"SCENE_TYPE\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL ,\"UPDATE_TIME\" TEXT,\"WORD_TEXT\" TEXT,\"SERVER\" TEXT);");
        db.execSQL(append.toString());
    }

    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder append = new StringBuilder()
                .append("DROP TABLE ")
                .append(ifExists ? "IF EXISTS " : "")
                .append("\"SENSITIVE_WORD_ENTITY\"");
        db.execSQL(append.toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SensitiveWordEntity entity) {
        // Clearing first matters because the statement is reused. A null string is skipped, so its
        // parameter stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // Parameter 1 is _id, so an entity whose id is 0 is written with key 0, not given a new
        // row id.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFilterType());
        stmt.bindLong(3, entity.getSceneType());
        stmt.bindLong(4, entity.getStatus());
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
        String wordText = entity.getWordText();
        if (wordText != null) {
            stmt.bindString(6, wordText);
        }
        String server = entity.getServer();
        if (server != null) {
            stmt.bindString(7, server);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SensitiveWordEntity entity) {
        // Binds the same way as the DatabaseStatement overload, for Android's statement type; the
        // two must stay in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFilterType());
        stmt.bindLong(3, entity.getSceneType());
        stmt.bindLong(4, entity.getStatus());
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
        String wordText = entity.getWordText();
        if (wordText != null) {
            stmt.bindString(6, wordText);
        }
        String server = entity.getServer();
        if (server != null) {
            stmt.bindString(7, server);
        }
    }
}
