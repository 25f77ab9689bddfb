/*
 * Builds the greenDAO access layer for the single sensitive-word table. The master registers its
 * DAO's config and hands out sessions that clone that config. The helpers open the SQLite file and
 * create or drop the table. Opening goes helper, then writable database, then master, then
 * session, as newDevSession shows. SCHEMA_VERSION is what the helpers pass to SQLite, so raising
 * it triggers onUpgrade on existing files.
 */
package com.garmelio.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Stored in the database file; a file created at a lower version is upgraded through onUpgrade
     * when it is opened.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering builds the table's DaoConfig in daoConfigMap, and each DaoSession clones its
        // config from that map.
        registerDaoClass(SensitiveWordEntityDao.class);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    @Override
    public DaoSession newSession() {
        // With the Session scope, loaded entities are cached by key for as long as the session
        // lives.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Opens the named local sqlite Db through a DevOpenHelper and returns a new DaoSession.
     *
     * @param name Db name.
     * @return a local sqlite DaoSession
     */
    public static DaoSession newDevSession(Context context, String name) {
        DevOpenHelper helper = new DevOpenHelper(context, name);
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        SensitiveWordEntityDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        SensitiveWordEntityDao.dropTable(db, ifExists);
    }

    public abstract static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the file is new, so the table is created without IF NOT EXISTS.
            DaoMaster.createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all tables on upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            StringBuilder append = new StringBuilder()
                    .append("Upgrading schema from version ")
                    .append(oldVersion)
                    .append(" to ")
                    .append(newVersion)
                    .append(" by dropping all tables");
            // IF EXISTS keeps the drop from failing when the table is absent; onCreate then
            // rebuilds it empty, so every stored row is lost.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }
}
