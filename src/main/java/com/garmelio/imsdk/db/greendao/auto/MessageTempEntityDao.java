/*
 * Stores MessageTempEntity objects in the quoted "messageTemp" table, which has two TEXT columns
 * and is keyed by FP. bindValues writes CHAT_ID and FP to parameters 1 and 2, and readEntity reads
 * them back from offset and offset + 1. The ordinals, column order and indices must all move
 * together if a column changes.
 */
package com.garmelio.imsdk.db.greendao.auto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garmelio.imsdk.db.greendao.MessageTempEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class MessageTempEntityDao extends AbstractDao<MessageTempEntity, String> {

    public static final String TABLENAME = "messageTemp";

    /**
     * Properties of entity MessageTempEntity.
     */
    public static class Properties {
        public final static Property ChatId = new Property(0, String.class, "chatId", false, "CHAT_ID");
        /**
         * FP has ordinal 1 and is the only property flagged as primary key, so it is bound at
         * parameter 2 and read at offset + 1.
         */
        public final static Property Fp = new Property(1, String.class, "fp", true, "FP");
    }


    public MessageTempEntityDao(DaoConfig config) {
        super(config);
    }

    public MessageTempEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only the primary key constrains rows here. A chat id may repeat across rows, but each FP
        // value appears once.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"messageTemp\" (" +
                "\"CHAT_ID\" TEXT," + // 0: chatId
                "\"FP\" TEXT PRIMARY KEY NOT NULL );"); // 1: fp
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"messageTemp\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MessageTempEntity entity) {
        // After clearing, a null chatId is stored as NULL. A null fp leaves the primary key NULL,
        // and the NOT NULL constraint makes the insert fail.
        stmt.clearBindings();

        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(1, chatId);
        }

        String fp = entity.getFp();
        if (fp != null) {
            stmt.bindString(2, fp);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MessageTempEntity entity) {
        // Mirrors the DatabaseStatement overload for SQLiteStatement, with the same indices and
        // null skipping.
        stmt.clearBindings();

        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(1, chatId);
        }

        String fp = entity.getFp();
        if (fp != null) {
            stmt.bindString(2, fp);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // FP is the second column, so the key is read at offset + 1 and comes back null when that
        // column is NULL.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    public MessageTempEntity readEntity(Cursor cursor, int offset) {
        MessageTempEntity entity = new MessageTempEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chatId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // fp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageTempEntity entity, int offset) {
        entity.setChatId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    public final String updateKeyAfterInsert(MessageTempEntity entity, long rowId) {
        // The rowId is ignored because the key is the FP string supplied by the entity.
        return entity.getFp();
    }

    @Override
    public String getKey(MessageTempEntity entity) {
        if (entity != null) {
            return entity.getFp();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageTempEntity entity) {
        // Needs a non-null entity, unlike getKey, which returns null for one.
        return entity.getFp() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Always true: the three-argument readEntity refreshes an existing entity through its
        // setters.
        return true;
    }

}
