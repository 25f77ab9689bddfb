/*
 * Wires the five entity DAOs into one schema at version 8. The constructor registers each DAO
 * class with the base master, and createAllTables and dropAllTables call each DAO's static table
 * method in the same fixed order. OpenHelper passes SCHEMA_VERSION to the Android open helper and
 * builds every table on a fresh database, while DevOpenHelper adds an upgrade that discards all
 * data. newSession hands the registered config map to a new DaoSession, so a DaoMaster must be
 * fully constructed before any session exists.
 */
package com.garmelio.imsdk.contact.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 8): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes an existing database with a lower stored version go through
     * onUpgrade the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 8;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ContactEntityDao.createTable(db, ifNotExists);
        FriendApplyEntityDao.createTable(db, ifNotExists);
        GroupEntityDao.createTable(db, ifNotExists);
        RoleConfigEntityDao.createTable(db, ifNotExists);
        SubsetEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ContactEntityDao.dropTable(db, ifExists);
        FriendApplyEntityDao.dropTable(db, ifExists);
        GroupEntityDao.dropTable(db, ifExists);
        RoleConfigEntityDao.dropTable(db, ifExists);
        SubsetEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because it leaves onUpgrade to subclasses. onCreate passes false because a
     * brand-new database has no tables to collide with.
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
            createAllTables(db, false);
        }
    }
    
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // The upgrade message is built but never logged
            new StringBuilder().append("Upgrading schema from version ").append(oldVersion).append(" to ")
                    .append(newVersion).append(" by dropping all tables");
            // Passing true keeps the drop from failing on a table the old schema lacked. The
            // onCreate that follows recreates all five tables empty, so every row is lost on each
            // upgrade.
            dropAllTables(db, true);
            onCreate(db);
        }

    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static DaoSession newDevSession(Context context, String name) {
        DevOpenHelper helper = new DevOpenHelper(context, name);
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each DAO class must be registered here for DaoSession to find its config, since the map
     * lookup there would otherwise return null.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ContactEntityDao.class);
        registerDaoClass(FriendApplyEntityDao.class);
        registerDaoClass(GroupEntityDao.class);
        registerDaoClass(RoleConfigEntityDao.class);
        registerDaoClass(SubsetEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Defaults to a session-wide identity scope, so repeated loads of one key within this
        // session return the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
