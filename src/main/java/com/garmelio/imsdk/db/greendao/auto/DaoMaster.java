/*
 * Ties the per-user IM database to its three DAO classes: the same three are created, dropped and
 * registered, so any entity must be added to all three lists and to DaoSession together. The
 * constructor registers every DAO class, which fills daoConfigMap, and each newSession hands that
 * map to a fresh DaoSession. OpenHelper subclasses open the file at SCHEMA_VERSION and create the
 * tables on first open, while DevOpenHelper rebuilds them on any version change.
 */
package com.garmelio.imsdk.db.greendao.auto;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO for the per-user IM database: knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * The version the open helpers pass down; raising it makes an existing file go through
     * onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, as onCreate passes, the call fails if a table already exists.
        GroupEntityDao.createTable(db, ifNotExists);
        MessageTempEntityDao.createTable(db, ifNotExists);
        RoleConfigEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        GroupEntityDao.dropTable(db, ifExists);
        MessageTempEntityDao.dropTable(db, ifExists);
        RoleConfigEntityDao.dropTable(db, ifExists);
    }

    /**
     * Leaves onUpgrade to subclasses, so each helper decides what a version change does to stored
     * data.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only on a fresh file, so tables are created without the if-not-exists guard.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops before recreating; recreating alone would keep the old schema, because
            // onCreate would fail on the tables that exist.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap; DaoSession looks up all three, so
        // leaving one out makes session creation throw NullPointerException.
        registerDaoClass(GroupEntityDao.class);
        registerDaoClass(MessageTempEntityDao.class);
        registerDaoClass(RoleConfigEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key within that session, so the same row loaded
        // twice yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
