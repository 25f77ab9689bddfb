/*
 * Keeps each group's members in a separate SQLite table named from the group id, inside the
 * current user's greenDAO session database, and reads them back as GroupMember objects. Most
 * public methods first call tableExists, then createTable for a missing table or upgradeTable to
 * add columns that older tables lack, before reading or writing. tableExistsCache is static, so
 * every instance shares it, and only a cached "1" skips the sqlite_master lookup. Writes go
 * through the raw SQLCipher database with ContentValues. Status 0 marks the rows that
 * searchMembers and queryActiveMembers return, and two queries join ROLE_CONFIG_ENTITY on roleId
 * to take role names.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.garmelio.imsdk.db.greendao.auto.DaoSession;
import com.garmelio.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.sqlcipher.database.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

/**
 * 群成员表
 */
public class GroupMemberDao {

    /**
     * Maps a group id to "1" or "0" from the last sqlite_master check. It is keyed by group id
     * alone, not by the user whose database is open; clearTableCache empties it and dropTable
     * removes one entry.
     */
    public static Map<String,String> tableExistsCache = new ConcurrentHashMap<>();


    /**
     * Closes a cursor that may be null and swallows any close error, so it can run in finally
     * blocks after the cursor may already have been closed.
     */
    public void closeCursor(Cursor cursor){
        if(cursor != null){
            try{
                cursor.close();
            }catch(Exception e){
            }
        }
    }

    /**
     * Adds columns that tables created by older schemas lack, probing by selecting one column of
     * each set: the select throws when the column is absent, and the catch then issues ALTER
     * TABLE. Probes run in order roleName (added with roleNameEn and headWearUrl), roleId, then
     * activityScore (added with dailyScore), so each set's columns are expected to be present or
     * absent together. It runs on every access to an existing table, costing three probe queries
     * each time.
     */
    public final void upgradeTable(Database database, String groupId){
        String table = quotedTableName(groupId);
        Cursor cursor = null;
        try{
            try{
                cursor = database.rawQuery("select member.roleName from " + table + " as member", new String[0]);
            }catch(Exception e){
                // An ALTER that fails, for example because the column is already present, jumps to
                // the outer catch and skips the remaining probes.
                database.execSQL("alter table " + table + " add column roleName text");
                database.execSQL("alter table " + table + " add column roleNameEn text");
                database.execSQL("alter table " + table + " add column headWearUrl text");
            }
            try{
                // Each probe closes the previous cursor before opening the next, so only the last
                // one is left for the finally block.
                closeCursor(cursor);
                cursor = database.rawQuery("select member.roleId from " + table + " as member", new String[0]);
            }catch(Exception e){
                // 群成员box新增角色ID字段
                database.execSQL("alter table " + table + " add column roleId integer DEFAULT (0)");
            }
            try{
                closeCursor(cursor);
                cursor = database.rawQuery("select member.activityScore from " + table + " as member", new String[0]);
            }catch(Exception e){
                // 群成员box新增积分字段
                database.execSQL("alter table " + table + " add column activityScore integer DEFAULT (0)");
                database.execSQL("alter table " + table + " add column dailyScore integer DEFAULT (0)");
            }
        }catch(Exception e){
            e.getMessage();
        }finally{
            // Runs on every path and closes whichever probe cursor was opened last; because errors
            // are swallowed above, callers go on with the table as it is.
            closeCursor(cursor);
        }
    }

    /**
     * The session is looked up by the current user id, as in MessageManager, so each user has a separate database.
     */
    public final DaoSession getDaoSession(){
        return DaoSessionManager.getInstance().getSession(ImSdk.getInstance().getConfig().getUserId());
    }

    /**
     * Sets both score columns for one member after making sure the table exists and is upgraded.
     * It only updates, so a uid with no row changes nothing, and the affected-row count is
     * discarded.
     */
    public void updateScores(String groupId, String userUid, long activityScore, long dailyScore){
        AbstractDaoSession daoSessionBase = getDaoSession();
        Database database = daoSessionBase.getDatabase();
        // An existing table is upgraded so the score columns exist; a missing one is created with
        // them already in place.
        if(tableExists(groupId, database)){
            upgradeTable(daoSessionBase.getDatabase(), groupId);
        }else{
            createTable(database, groupId);
        }
        ContentValues update = new ContentValues();
        update.put("activityScore", activityScore);
        update.put("dailyScore", dailyScore);
        // The cast expects the session to be opened on SQLCipher; any other raw database type
        // would throw ClassCastException here.
        SQLiteDatabase rawDb = (SQLiteDatabase) database.getRawDatabase();
        rawDb.update(quotedTableName(groupId), update, "userUid=?", new String[]{userUid});
    }

    /**
     * The projection searchMembers asks for. It holds every column addMemberFromCursor reads, so
     * the two lists must change together; status is not included, and the search filters on it
     * instead.
     */
    public final String[] getMemberColumns(){
        return new String[]{"userUid","userName","userNickname","userAvatar","remarks","nicknameInGroup","role","disableStatus","activityScore","dailyScore","roleName","roleNameEn","headWearUrl","roleId"};
    }

    /**
     * Builds one GroupMember from the cursor's current row and appends it, with the caller
     * positioning the cursor. Role names come straight from the member table here, unlike
     * addMemberWithRoleFromCursor. getColumnIndex returns -1 for a column outside the projection,
     * which is what the suppressed Range lint check is about.
     */
    @SuppressLint("Range")
    public final void addMemberFromCursor(List<GroupMember> list, Cursor cursor){
        String userUid = cursor.getString(cursor.getColumnIndex("userUid"));
        String userName = cursor.getString(cursor.getColumnIndex("userName"));
        String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
        String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
        String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
        String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
        int role = cursor.getInt(cursor.getColumnIndex("role"));
        int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
        int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
        int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
        String roleName = cursor.getString(cursor.getColumnIndex("roleName"));
        String roleNameEn = cursor.getString(cursor.getColumnIndex("roleNameEn"));
        String headWearUrl = cursor.getString(cursor.getColumnIndex("headWearUrl"));
        int roleId = cursor.getInt(cursor.getColumnIndex("roleId"));
        GroupMember groupMember = new GroupMember();
        groupMember.setUserUid(userUid);
        groupMember.setUserName(userName);
        groupMember.setUserNickname(userNickname);
        groupMember.setUserAvatar(userAvatar);
        groupMember.setRemarks(remarks);
        groupMember.setNicknameInGroup(nicknameInGroup);
        groupMember.setRole(role);
        groupMember.setDisableStatus(disableStatus);
        groupMember.setActivityScore(activityScore);
        groupMember.setDailyScore(dailyScore);
        groupMember.setRoleName(roleName);
        groupMember.setRoleNameEn(roleNameEn);
        groupMember.setHeadWearUrl(headWearUrl);
        groupMember.setRoleId(roleId);
        list.add(groupMember);

    }

    /**
     * Calls upsert with updateOnly=false, so status is always written and a missing member is
     * inserted. inGroup true stores status 0, false stores 1.
     */
    public boolean addMember(String groupId, GroupMember member, boolean inGroup){
        AbstractDaoSession daoSessionBase = getDaoSession();
        Database database = daoSessionBase.getDatabase();
        if(tableExists(groupId, database)){
            upgradeTable(daoSessionBase.getDatabase(), groupId);
        }else{
            createTable(database, groupId);
        }
        // With updateOnly false, status is written whatever writeStatus says, so passing true does
        // not change the outcome.
        return upsertMember(groupId, database, member, false, true, inGroup);
    }

    /**
     * Calls upsert with updateOnly=true, so it only updates existing rows. Status is written only
     * when writeStatus is true.
     */
    public boolean saveMember(String groupId, GroupMember member, boolean writeStatus, boolean inGroup){
        AbstractDaoSession daoSessionBase = getDaoSession();
        Database database = daoSessionBase.getDatabase();
        if(tableExists(groupId, database)){
            upgradeTable(daoSessionBase.getDatabase(), groupId);
        }else{
            createTable(database, groupId);
        }
        // A member missing from the table is not inserted, and false is returned for it.
        return upsertMember(groupId, database, member, true, writeStatus, inGroup);
    }

    /**
     * Ensures the table, then has markMemberActive write status 1 for the uid, inserting a bare
     * row when the uid is absent. Status 1 is the value addMember stores for inGroup false, and
     * searchMembers and queryActiveMembers list only status 0 rows.
     */
    public boolean activateMember(String groupId, String uid){
        AbstractDaoSession daoSessionBase = getDaoSession();
        Database database = daoSessionBase.getDatabase();
        if(tableExists(groupId, database)){
            upgradeTable(daoSessionBase.getDatabase(), groupId);
        }else{
            createTable(database, groupId);
        }
        return markMemberActive(groupId, uid, database);
    }

    /**
     * Writes one member's row and returns true only when a row was updated or inserted; an empty
     * or null uid returns false without touching the database. synchronized locks only this
     * instance, so the select-then-write sequence is atomic only among callers sharing one
     * GroupMemberDao. Example: saveMember for a uid with no row gets count 0, skips the insert
     * because updateOnly is true, keeps result 0 and returns false.
     */
    public final synchronized boolean upsertMember(String groupId, Database database, GroupMember member, boolean updateOnly, boolean writeStatus, boolean inGroup){
        ContentValues contentValues = new ContentValues();
        String userUid = member.getUserUid();
        if(!TextUtils.isEmpty(userUid)){
            contentValues.put("userUid", userUid);
            // Text fields are put only when non-empty, so an update keeps the stored value for a
            // blank field, while an insert leaves that column NULL.
            if(!TextUtils.isEmpty(member.getUserName())){
                contentValues.put("userName", member.getUserName());
            }
            if(!TextUtils.isEmpty(member.getUserNickname())){
                contentValues.put("userNickname", member.getUserNickname());
            }
            if(!TextUtils.isEmpty(member.getUserAvatar())){
                contentValues.put("userAvatar", member.getUserAvatar());
            }
            if(!TextUtils.isEmpty(member.getRemarks())){
                contentValues.put("remarks", member.getRemarks());
            }
            if(!TextUtils.isEmpty(member.getNicknameInGroup())){
                contentValues.put("nicknameInGroup", member.getNicknameInGroup());
            }
            // A negative role is left out, so an update keeps the stored role and an insert takes
            // the column default 0.
            if(member.getRole() >= 0){
                contentValues.put("role", Integer.valueOf(member.getRole()));
            }
            // Status is skipped only when updateOnly is set and writeStatus is not; inGroup maps to
            // 0, otherwise 1.
            if(!updateOnly || writeStatus){
                contentValues.put("status", Integer.valueOf(inGroup?0:1));
            }
            // These five are written unconditionally, so a null roleName, roleNameEn or
            // headWearUrl on the member clears the stored value.
            contentValues.put("disableStatus", Integer.valueOf(member.getDisableStatus()));
            contentValues.put("roleName", member.getRoleName());
            contentValues.put("roleNameEn", member.getRoleNameEn());
            contentValues.put("headWearUrl", member.getHeadWearUrl());
            contentValues.put("roleId", Integer.valueOf(member.getRoleId()));
            SQLiteDatabase rawDb = (SQLiteDatabase) database.getRawDatabase();
            // Only the row count is used. The uid is bound as an argument, while the table name
            // goes through quotedTableName.
            Cursor cursor = rawDb.rawQuery(String.format("select * from %s where userUid=?", quotedTableName(groupId)), new String[]{member.getUserUid()});
            long result = 0L;
            // update returns the number of rows changed and insert returns the new rowid, or -1 on
            // failure, so result > 0 covers both success cases.
            if(cursor != null && cursor.getCount() > 0){
                result = rawDb.update(quotedTableName(groupId), contentValues, "userUid=?", new String[]{member.getUserUid()});
            }else if(!updateOnly){
                // 只更新模式下不插入新成员
                result = rawDb.insert(quotedTableName(groupId), null, contentValues);
            }

            if(cursor != null){
                cursor.close();
            }
            if(result > 0){
                return true;
            }
        }
        return false;
    }

    /**
     * Sets status to 1 for fromID, either updating the existing row or inserting one that holds
     * only userUid and status, so the other columns get their defaults or NULL. Unlike
     * upsertMember it inserts even when the uid is unknown. It returns true when the update
     * changed a row or the insert returned a positive rowid.
     */
    public final synchronized boolean markMemberActive(String groupId, String fromID, Database database){
        ContentValues contentValues = new ContentValues();
        contentValues.put("userUid", fromID);

        contentValues.put("status", Integer.valueOf(1));

        SQLiteDatabase rawDb = (SQLiteDatabase) database.getRawDatabase();
        Cursor cursor = rawDb.query(quotedTableName(groupId), new String[]{"userUid"}, "userUid=?", new String[]{fromID}, null, null, null);
        long result = cursor != null && cursor.getCount() > 0 ? (long) rawDb.update(quotedTableName(groupId), contentValues, "userUid=?", new String[]{fromID}) : rawDb.insert(quotedTableName(groupId), null, contentValues);
        if(cursor != null){
            cursor.close();
        }
        return result > 0;
    }

    /**
     * Creates the member table with every current column, so a new table needs nothing from
     * upgradeTable. IF NOT EXISTS lets it run on a table that is already there, and userUid as
     * primary key allows one row per member. It leaves tableExistsCache alone; the next
     * tableExists finds no cached "1" and checks sqlite_master again. Errors are printed and
     * swallowed.
     */
    public void createTable(Database database, String groupId){
        try{
            database.execSQL("create table IF NOT EXISTS " + quotedTableName(groupId) + "(userUid VARCHAR (50) primary key," + "userName VARCHAR (50)," + "userNickname VARCHAR (50)," + "userAvatar text," + "remarks VARCHAR (50) ," + "nicknameInGroup VARCHAR (50)," + "role integer DEFAULT (0)," + "status integer DEFAULT (0)," + "disableStatus integer DEFAULT (0)," + "activityScore integer DEFAULT (0)," + "dailyScore integer DEFAULT (0)," + "roleName text," + "roleNameEn text," + "headWearUrl text," + "roleId integer DEFAULT (0)" + ")");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Returns the member with the given uid and never returns null: when the uid has no row or an
     * error occurs, the empty GroupMember created at the start comes back. Role names come from
     * ROLE_CONFIG_ENTITY through a left join on roleId, not from the member table's own role name
     * columns, and headWearUrl is not read.
     */
    @SuppressLint("Range")
    public GroupMember queryMember(String groupId, String memberUid){
        GroupMember groupMember = new GroupMember();
        Cursor cursor = null;
        try{
            AbstractDaoSession daoSessionBase = getDaoSession();
            if(!tableExists(groupId, daoSessionBase.getDatabase())){
                createTable(daoSessionBase.getDatabase(), groupId);
            }else{
                upgradeTable(daoSessionBase.getDatabase(), groupId);
            }
            Database database = daoSessionBase.getDatabase();
            String tableName = quotedTableName(groupId);
            // The ON clause takes the role table name from RoleConfigRepository, while the select
            // list uses the literal ROLE_CONFIG_ENTITY, so both must name the same table for the
            // query to compile.
            cursor = database.rawQuery("SELECT " + tableName + ".userUid," + tableName + ".userName," + tableName + ".userNickname," + tableName + ".userAvatar," + tableName + ".remarks," + tableName + ".nicknameInGroup," + tableName + ".role," + tableName + ".roleId," + tableName + ".disableStatus," + tableName + ".activityScore," + tableName + ".dailyScore," + "ROLE_CONFIG_ENTITY" + "." + "EN_NAME" + "," + "ROLE_CONFIG_ENTITY" + "." + "ROLE_NAME" + "," + "ROLE_CONFIG_ENTITY" + "." + "SHOW_ROLE_NAME" + "  FROM " + tableName + " LEFT JOIN " + "ROLE_CONFIG_ENTITY" + " ON " + tableName + "." + "roleId" + " = " + RoleConfigRepository.getDao().getTablename() + "." + "ROLE_ID" + " WHERE " + tableName + "." + "userUid" + "=?", new String[]{memberUid});
            if(cursor != null && cursor.getCount() > 0){
                // The loop walks from the last row back to the first and writes every row into the
                // same object, so if the join yields several rows, the values of the first row are
                // the ones kept.
                cursor.moveToLast();
                do{
                    String uid = cursor.getString(cursor.getColumnIndex("userUid"));
                    String userName = cursor.getString(cursor.getColumnIndex("userName"));
                    String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
                    String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
                    String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
                    String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
                    int role = cursor.getInt(cursor.getColumnIndex("role"));
                    int roleId = cursor.getInt(cursor.getColumnIndex("roleId"));
                    int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
                    int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
                    int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
                    // Both role names start as empty strings and are replaced only when
                    // SHOW_ROLE_NAME is 1.
                    String roleNameEn = "";
                    String roleName = roleNameEn;
                    Integer showRoleName = Integer.valueOf(cursor.getInt(cursor.getColumnIndex("SHOW_ROLE_NAME")));
                    if(showRoleName != null && showRoleName.intValue() == 1){
                        roleName = cursor.getString(cursor.getColumnIndex("ROLE_NAME"));
                        roleNameEn = cursor.getString(cursor.getColumnIndex("EN_NAME"));
                    }
                    groupMember.setUserUid(uid);
                    groupMember.setUserName(userName);
                    groupMember.setUserNickname(userNickname);
                    groupMember.setUserAvatar(userAvatar);
                    groupMember.setRemarks(remarks);
                    groupMember.setNicknameInGroup(nicknameInGroup);
                    groupMember.setRole(role);
                    groupMember.setDisableStatus(disableStatus);
                    groupMember.setActivityScore(activityScore);
                    groupMember.setDailyScore(dailyScore);
                    groupMember.setRoleId(roleId);
                    groupMember.setRoleName(roleName);
                    groupMember.setRoleNameEn(roleNameEn);
                }while(cursor.moveToPrevious());
                // The finally block also closes the cursor, through closeCursor, which covers the
                // exception path and ignores errors from a second close.
                cursor.close();
            }
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            closeCursor(cursor);
        }
        return groupMember;

    }

    /**
     * Returns status 0 members whose remarks, group nickname or user nickname contain keyword as a
     * LIKE substring. A missing table gives an empty list and is neither created nor upgraded; on
     * an error, whatever was collected so far is returned. Role 3 is always excluded, role 1
     * unless managerSelectable is set, and role 2 unless userSelectable is set. Example: keyword
     * "an" with includeMe, managerSelectable and userSelectable all false gives status=0 and the
     * three like '%an%' tests, then userUid != own uid, role !=1, role !=2 and role !=3.
     */
    public List<GroupMember> searchMembers(String groupId, String keyword, boolean includeMe, boolean managerSelectable, boolean userSelectable){
        ArrayList<GroupMember> list = new ArrayList<>();
        AbstractDaoSession daoSessionBase = getDaoSession();
        if(!tableExists(groupId, daoSessionBase.getDatabase())){
            return list;
        }
        SQLiteDatabase rawDb = (SQLiteDatabase) daoSessionBase.getDatabase().getRawDatabase();
        try{
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("status");
            stringBuilder.append("=0 and (");
            stringBuilder.append("remarks");
            stringBuilder.append(" like ? or ");
            stringBuilder.append("nicknameInGroup");
            stringBuilder.append(" like ? or ");
            stringBuilder.append("userNickname");
            stringBuilder.append(" like ?)");
            if(!includeMe){
                // The current user's uid is appended into the clause text, while the keyword is
                // bound as an argument.
                stringBuilder.append(" and ").append("userUid").append(" !=").append(ImSdk.getInstance().getConfig().getUserUid());
            }
            if(!managerSelectable){
                stringBuilder.append(" and ");
                stringBuilder.append("role");
                stringBuilder.append(" !=");
                stringBuilder.append(1);
            }
            if(!userSelectable){
                stringBuilder.append(" and ");
                stringBuilder.append("role");
                stringBuilder.append(" !=");
                stringBuilder.append(2);
            }
            stringBuilder.append(" and ");
            stringBuilder.append("role");
            stringBuilder.append(" !=");
            stringBuilder.append(3);
            // The keyword is bound three times with % on both sides; any % or _ inside the keyword
            // also acts as a LIKE wildcard.
            Cursor cursor = rawDb.query(quotedTableName(groupId), getMemberColumns(), stringBuilder.toString(), new String[]{"%" + keyword + "%", "%" + keyword + "%", "%" + keyword + "%"}, null, null, null);

            if(cursor != null && cursor.getCount() > 0){
                cursor.moveToFirst();
                do{
                    addMemberFromCursor(list, cursor);
                }while(cursor.moveToNext());
            }
            closeCursor(cursor);
        }catch(Exception e){
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Answers from the cache only for a cached "1"; a cached "0" or a missing entry runs the
     * sqlite_master count again, and a null or empty cursor returns false without caching.
     * Example: after createTable for a group cached as "0", the next call counts 1, caches "1" and
     * returns true.
     */
    public boolean tableExists(String groupId, Database db){
        String value = tableExistsCache.get(groupId);

        if(value!=null && value.equals("1")){
            return true;
        }
        // sqlite_master stores the bare table name, so the unquoted getTableName value is bound
        // here.
        Cursor cursor = db.rawQuery("select count(*) from sqlite_master WHERE type='table' AND name=?", new String[]{getTableName(groupId)});
        if(cursor == null || !cursor.moveToFirst()){
            closeCursor(cursor);
            return false;
        }
        if(cursor.getString(0).equals("1")){
            cursor.close();
            tableExistsCache.put(groupId, "1");
            return true;
        }else{
            cursor.close();
            tableExistsCache.put(groupId, "0");
            return false;
        }
    }

    /**
     * 刪除对应群的表
     */
    public void dropTable(String groupId){
        AbstractDaoSession daoSessionBase = getDaoSession();
        SQLiteDatabase database = (SQLiteDatabase) daoSessionBase.getDatabase().getRawDatabase();
        database.execSQL("DROP TABLE IF EXISTS " + quotedTableName(groupId));
        // Removing the cache entry makes the next tableExists query sqlite_master instead of
        // relying on a stale "1".
        tableExistsCache.remove(groupId);
    }

    /**
     * Reports whether the uid has a row in the group's table, whatever its status; a missing table
     * gives false and is not created.
     */
    public boolean containsMember(String groupId, String userUid){
        Database database = getDaoSession().getDatabase();
        boolean exists = tableExists(groupId, database);
        boolean found = false;
        if(!exists){
            return false;
        }
        Cursor cursor = ((SQLiteDatabase) database.getRawDatabase()).query(quotedTableName(groupId), new String[]{"userUid"}, "userUid=?", new String[]{userUid}, null, null, null);
        if(cursor != null && cursor.getCount() > 0){
            found = true;
        }
        if(cursor != null){
            cursor.close();
        }
        return found;
    }

    public static void clearTableCache() {
        tableExistsCache.clear();
    }

    /**
     * Bare table name used for sqlite_master lookups; for example, group id g1 gives member_g1.
     */
    public static String getTableName(String groupId){
        return "member_" + groupId;
    }

    /**
     * Wraps the name in double quotes and doubles any quote inside it, so every group id forms one
     * SQL identifier; for example, group id a"b gives "member_a""b".
     */
    private static String quotedTableName(String groupId){
        return "\"" + getTableName(groupId).replace("\"", "\"\"") + "\"";
    }

    /**
     * Only checks; it neither creates nor upgrades the table.
     */
    public boolean isTableCreated(String groupId){
        AbstractDaoSession daoSessionBase = getDaoSession();
        return tableExists(groupId, daoSessionBase.getDatabase());
    }

    /**
     * Query active members (status=0) sorted by role descending
     */
    public List<GroupMember> queryActiveMembers(String groupId){
        ArrayList<GroupMember> list = new ArrayList<>();
        try{
            AbstractDaoSession daoSessionBase = getDaoSession();
            SQLiteDatabase database = (SQLiteDatabase) daoSessionBase.getDatabase().getRawDatabase();
            // Unlike searchMembers, this creates a missing table, so the first call for a new
            // group returns an empty list and leaves the table in place.
            if(tableExists(groupId, daoSessionBase.getDatabase())){
                upgradeTable(daoSessionBase.getDatabase(), groupId);
            }else{
                createTable(daoSessionBase.getDatabase(), groupId);
            }
            String tableName = quotedTableName(groupId);
            // Joins on the literal ROLE_CONFIG_ENTITY name. roleId and headWearUrl are not
            // selected, so they are not set on the built members, and the query fixes no order
            // among rows with equal role.
            Cursor cursor = database.rawQuery("SELECT " + tableName + ".userUid, " + tableName + ".userName, " + tableName + ".userNickname, " + tableName + ".userAvatar, " + tableName + ".remarks, " + tableName + ".nicknameInGroup, " + tableName + ".role, " + tableName + ".status, " + tableName + ".disableStatus, " + tableName + ".activityScore, " + tableName + ".dailyScore, " + "ROLE_CONFIG_ENTITY" + ".EN_NAME, " + "ROLE_CONFIG_ENTITY" + ".ROLE_NAME, " + "ROLE_CONFIG_ENTITY" + ".SHOW_ROLE_NAME " + "FROM " + tableName + " LEFT JOIN " + "ROLE_CONFIG_ENTITY" + " ON " + tableName + ".roleId = " + "ROLE_CONFIG_ENTITY" + ".ROLE_ID " + "WHERE " + tableName + ".status = 0 " + "ORDER BY " + tableName + ".role DESC", null);
            if(cursor != null && cursor.getCount() > 0){
                cursor.moveToFirst();
                do{
                    addMemberWithRoleFromCursor(list, cursor);
                }while(cursor.moveToNext());
            }
            closeCursor(cursor);
        }catch(Exception e){
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds a member from one row of the queryActiveMembers join. ROLE_NAME and EN_NAME are
     * applied only when SHOW_ROLE_NAME is 1; otherwise the role name setters are not called at
     * all, whereas queryMember stores empty strings.
     */
    @SuppressLint("Range")
    public final void addMemberWithRoleFromCursor(List<GroupMember> list, Cursor cursor){
        String userUid = cursor.getString(cursor.getColumnIndex("userUid"));
        String userName = cursor.getString(cursor.getColumnIndex("userName"));
        String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
        String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
        String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
        String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
        int role = cursor.getInt(cursor.getColumnIndex("role"));
        int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
        int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
        int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
        String roleName = cursor.getString(cursor.getColumnIndex("ROLE_NAME"));
        String roleNameEn = cursor.getString(cursor.getColumnIndex("EN_NAME"));
        Integer showRoleName = cursor.getInt(cursor.getColumnIndex("SHOW_ROLE_NAME"));

        GroupMember member = new GroupMember();
        member.setUserUid(userUid);
        member.setUserName(userName);
        member.setUserNickname(userNickname);
        member.setUserAvatar(userAvatar);
        member.setRemarks(remarks);
        member.setNicknameInGroup(nicknameInGroup);
        member.setRole(role);
        member.setDisableStatus(disableStatus);
        member.setActivityScore(activityScore);
        member.setDailyScore(dailyScore);
        if(showRoleName != null && showRoleName == 1){
            member.setRoleName(roleName);
            member.setRoleNameEn(roleNameEn);
        }
        list.add(member);
    }
}
