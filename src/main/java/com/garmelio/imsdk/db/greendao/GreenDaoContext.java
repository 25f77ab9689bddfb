/*
 * Context wrapper that routes database files into a per-user subfolder of the app's database
 * directory, so the same database name opens a separate file for each user id.
 */
package com.garmelio.imsdk.db.greendao;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;

import org.json.JSONObject;

public class GreenDaoContext extends ContextWrapper {
    private Context mContext;
    private String currentUserId;

    public GreenDaoContext(Context context, String uid) {
        super(context);
        this.mContext = context;
        currentUserId = uid;
    }

    public GreenDaoContext(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        // Both overloads open or create the file at the per-user path; mode and errorHandler are
        // not used.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public File getDatabasePath(String name) {
        // Without a uid, the userUID is read from the stored loginInfo JSON, and a missing value
        // or parse failure falls back to "". A found id stays in currentUserId, while an empty one
        // is looked up again on the next call.
        if (TextUtils.isEmpty(currentUserId)) {
            String str = SPUtils.getInstance().getString("loginInfo", "");
            if (!TextUtils.isEmpty(str)) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    currentUserId = jsonObject.getString("userUID");
                } catch (Exception e) {
                    currentUserId = "";
                }
            } else {
                currentUserId = "";
            }
        }

        // 创建Uid文件夹并且获得返回路径
        File dirFile = mContext.getDatabasePath(currentUserId);
        // The uid's database path is used as a directory and created if absent, so SQLite can
        // create the file inside it.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        // 拼接Db文件路径
        StringBuffer buffer = new StringBuffer();
        // E.g. uid u1 and name im.db give <database dir>/u1/im.db.
        buffer.append(dirFile.getPath()).append(File.separator).append(name);
        File dbFile = new File(buffer.toString());
        return dbFile;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
}
