/*
 * Open helper whose upgrade path discards every table with its rows, recreates them, and writes
 * "0" under a uid-specific key in SPUtils' default preferences. A first open goes through the
 * parent's onCreate alone and leaves the preference untouched.
 */
package com.garmelio.imsdk.contact.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.SPUtils;
import com.garmelio.imsdk.contact.db.greendao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens contact.db. A schema change rebuilds the tables empty and resets this user's contact sync
 * time to "0", so the next sync fetches the whole list again instead of a delta.
 */
public class UpgradeContactHelper extends DaoMaster.OpenHelper {

    private final String uid;

    /**
     * name is the database file name handed to the parent; uid is kept only to build the
     * preference key.
     */
    public UpgradeContactHelper(Context context, String name, String uid, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.uid = uid;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Runs whatever the old and new versions are, so any version change loses all stored rows.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
        // The key is per user, e.g. uid 42 gives ContactList_lastSyncTime_42, so other users' sync
        // values stay as they were.
        SPUtils.getInstance().put("ContactList_lastSyncTime_" + uid, "0");
    }
}
