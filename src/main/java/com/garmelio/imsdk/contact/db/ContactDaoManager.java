/*
 * Stores and reads one user's contacts, groups, contact subsets and role settings in an encrypted
 * greenDAO database, with a single shared instance for the whole process. Every public method
 * takes the current user id, but that id only matters on the first call that opens the database,
 * or the first call after release(). Simple lookups and updates go through the generated DAOs.
 * Contact lists that need role names use hand-built LEFT JOIN SQL, read 300 rows per page, and
 * turn each cursor row into a ContactEntity through wrapperData. getAllSubsetFriends groups
 * contacts into one node per subset, in the order given by each subset's UgOrder.
 */
package com.garmelio.imsdk.contact.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.garmelio.base.http.api.UserInfoApi;
import com.garmelio.imsdk.contact.adapter.ContactSubsetAdapter;
import com.garmelio.imsdk.contact.db.greendao.ContactEntityDao;
import com.garmelio.imsdk.contact.db.greendao.DaoMaster;
import com.garmelio.imsdk.contact.db.greendao.DaoSession;
import com.garmelio.imsdk.contact.db.greendao.GroupEntityDao;
import com.garmelio.imsdk.contact.db.greendao.RoleConfigEntityDao;
import com.garmelio.imsdk.contact.db.greendao.SubsetEntityDao;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.model.GroupEntity;
import com.garmelio.imsdk.contact.model.SubsetEntity;
import com.garmelio.imsdk.db.greendao.GreenDaoContext;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AppSettings;
import unnamed.ContactPinyinComparator;

public class ContactDaoManager {

    /**
     * The lazily created singleton returned by getInstance; it owns the only DaoMaster and
     * DaoSession, so all callers share one open database.
     */
    private static ContactDaoManager greenDaoManager;
    /**
     * Created once by getDaoMaster over the encrypted database. It stays bound to the user id it
     * was opened with until release() sets it back to null.
     */
    private DaoMaster daoMaster;
    /**
     * Session shared by every query. Each getter checks it for null and calls getDaoSession, so no
     * caller has to open the database first.
     */
    private DaoSession daoSession;
    /**
     * Comes from init, or from Utils.getApp() inside getDaoMaster when init was never called; it
     * is only used to build the database helper.
     */
    private Context context;

    /**
     * Kept so that closeHelper can close the helper that opened the database.
     */
    private UpgradeContactHelper helper;

    /**
     * 初始化
     */
    public void init(Context context) {
        // Only stores the context; the database is not opened until the first query or write.
        this.context = context;
    }

    private ContactDaoManager() {

    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet, and the second
     * null check stops two threads from each building one.
     */
    public static ContactDaoManager getInstance() {

        if (greenDaoManager == null) {
            synchronized (ContactDaoManager.class) {
                if (greenDaoManager == null) {
                    greenDaoManager = new ContactDaoManager();
                }
            }
        }

        return greenDaoManager;
    }

    /**
     * 插入或修改群列表
     */
    public void insertOrReplace(String userUid, GroupEntity group) {
        // Opens the session on first use; daoSession.insertOrReplace then chooses the group DAO
        // from the entity's class.
        if (daoSession == null) {
            getDaoSession(userUid);
        }
        daoSession.insertOrReplace(group);
    }

    /**
     * 插入或修改好友列表
     */
    public void insertOrReplace(String userUid, ContactEntity contact) {
        // generatePy runs before the save, so the row is written with whatever fields it sets.
        // updateAvatarAndName and updateNickName make the same call when a nickname changes.
        contact.generatePy();
        if (daoSession == null) {
            getDaoSession(userUid);
        }
        daoSession.insertOrReplace(contact);
    }

    /**
     * 获取好友列表
     */
    public List<ContactEntity> getFriends(String userUid, List<String> keyList) {
        // Matches any contact whose FriendUserUID is in keyList. The list is not sorted.
        List<ContactEntity> friendList =
                getContactDao(userUid).queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.in(keyList)).list();
        // Returns null rather than an empty list when nothing matches, so callers must check for
        // null.
        return friendList.size() > 0 ? friendList : null;
    }

    /**
     * 获取好友列表
     */
    public List<ContactEntity> getFriendsNoDisabledPages(String userUid) {
        // Keeps contacts whose DisableStatus is not 4 (the value unsubscribeFriend writes) and
        // whose UserType is 0. Rows are read in pages of 300: page n starts at offset (n-1)*300,
        // so page 3 begins at row 600.
        QueryBuilder<ContactEntity> queryBuilder = getContactDao(userUid).queryBuilder();
        List<ContactEntity> friendList = new ArrayList<>();
        int pageSize = 300;
        boolean hasData = true;
        int currentPage = 1;
        while (hasData) {
            List<ContactEntity> data = queryBuilder.where(ContactEntityDao.Properties.DisableStatus.notEq(4))
                    .where(ContactEntityDao.Properties.UserType.eq(0))
                    .limit(pageSize)
                    .offset((currentPage - 1) * pageSize)
                    .list();
            // The first empty page ends the loop. A table of 650 matches takes pages of 300, 300
            // and 50, plus a fourth empty read.
            if (data.isEmpty()) {
                hasData = false;
            } else {
                friendList.addAll(data);
                currentPage++;
            }
        }
        // All pages are gathered before the single sort, so the order covers the whole list and
        // not each page.
        Collections.sort(friendList, new ContactPinyinComparator());
        return friendList;
    }

    /**
     * 获取好友列表 过滤伪人
     */
    public List<ContactEntity> getFriendPages(String userUid,boolean isSort) {
        // Same paging as getFriendsNoDisabledPages, but through raw SQL so that role columns from
        // the role table can be joined in. This query does not filter on DisableStatus.
        Database database = getDaoSession(userUid).getDatabase();
        String tableName = getContactDao(userUid).getTablename();
        String roleTableName = ContactRoleConfigUtil.getRoleConfigEntityDao().getTablename();

        List<ContactEntity> datas = new ArrayList<>();

        Cursor cursor = null;

        int pageSize = 300;  // 每页的数据数量
        int currentPage = 1; // 当前页数
        boolean hasData = true; // 是否还有数据

        // Each loop pass rebuilds the SQL with a new OFFSET. The WHERE keeps UserType 0 and leaves
        // out FriendUserUID 100002.
        while (hasData) {
            // 分页查询的 SQL 语句
            String currentSql = "SELECT " + SQL_JOIN_CONTACT + "," + SQL_JOIN_ROLE + " FROM "
                    + tableName
                    + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + tableName + "." + ContactEntityDao.Properties.RoleId.columnName + " = "
                    + roleTableName + ".ROLE_ID WHERE "
                    + ContactEntityDao.Properties.UserType.columnName + " = 0 AND "
                    + ContactEntityDao.Properties.FriendUserUID.columnName + " <> 100002"
                    + " LIMIT " + pageSize + " OFFSET " + (currentPage - 1) * pageSize;

            // 本页没有读到任何数据时停止分页
            hasData = false;
            // Every row read sets hasData back to true. An empty page, or an exception before any
            // row is read, leaves it false and ends the loop; rows already added stay in the
            // result.
            try {
                cursor = database.rawQuery(currentSql, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        datas.add(wrapperData(cursor));
                        hasData = true;
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // 准备获取下一页数据
            if (hasData) {
                currentPage++;
            }
        }
        // Sorting is optional here, so callers that sort or group the list again can skip it.
        if(isSort){
            Collections.sort(datas, new ContactPinyinComparator());
        }
        return datas;
    }

    // 联表查询时联系人表与角色表的列
    private static final String SQL_JOIN_CONTACT = "CONTACT_ENTITY.FRIEND_USER_UID,CONTACT_ENTITY.NICKNAME,CONTACT_ENTITY.REMARKS,CONTACT_ENTITY.DESC_REMARK,CONTACT_ENTITY.USER_NAME,CONTACT_ENTITY.AVATAR,CONTACT_ENTITY.MSG_TOP,CONTACT_ENTITY.MSG_NO_PROMT,CONTACT_ENTITY.PINYIN,CONTACT_ENTITY.JIANPIN,CONTACT_ENTITY.WORD,CONTACT_ENTITY.DISABLE_STATUS,CONTACT_ENTITY.USER_TYPE,CONTACT_ENTITY.ONLINE_STATUS,CONTACT_ENTITY.UG_UUID,CONTACT_ENTITY.STATUS" + ",CONTACT_ENTITY.LATEST_IP,CONTACT_ENTITY.LATEST_AREA";

    /**
     * Role columns read by wrapperData. The trailing space keeps the next SQL token separate,
     * because FROM is appended right after this text.
     */
    private static final String SQL_JOIN_ROLE = "ROLE_CONFIG_ENTITY.EN_NAME,ROLE_CONFIG_ENTITY.ROLE_NAME,ROLE_CONFIG_ENTITY.SHOW_ROLE_NAME ";

    /**
     * 获取好友联系人列表 不取页
     */
    public List<ContactEntity> getFriendsWithSubset(String userUid, String subsetId, boolean containNoSubset) {
        // Reads all matching contacts in one query with no paging, and joins the role table for
        // role names.
        Database database = getDaoSession(userUid).getDatabase();
        String tableName = getContactDao(userUid).getTablename();
        String roleTableName = ContactRoleConfigUtil.getRoleConfigEntityDao().getTablename();

        // Only one placeholder is bound in both forms. With containNoSubset set, contacts whose
        // UgUuid is NULL (no subset) are also returned.
        String friendUidCondition = tableName + "." + ContactEntityDao.Properties.UgUuid.columnName + " = ?";
        if (containNoSubset) {
            friendUidCondition = "(" + tableName + "." + ContactEntityDao.Properties.UgUuid.columnName + " = ?" + " OR " + tableName + "." + ContactEntityDao.Properties.UgUuid.columnName + " IS NULL)";
        }

        // 联表查询
        String currentSql = "SELECT " + SQL_JOIN_CONTACT + "," + SQL_JOIN_ROLE + " FROM "
                + tableName
                + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + tableName + "." + ContactEntityDao.Properties.RoleId.columnName + " = "
                + roleTableName + ".ROLE_ID WHERE "
                + ContactEntityDao.Properties.UserType.columnName + " = 0" + " AND "
                + ContactEntityDao.Properties.FriendUserUID.columnName + " <> 100002" + " AND "
                + friendUidCondition ;

        List<ContactEntity> datas = new ArrayList<>();

        Cursor cursor = null;

        try {
            // A null subsetId is bound as the text "null", so then only the IS NULL branch can
            // match real rows.
            cursor = database.rawQuery(currentSql, new String[]{String.valueOf(subsetId)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    datas.add(wrapperData(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The list is sorted with the same pinyin comparator as the other contact lists.
        Collections.sort(datas, new ContactPinyinComparator());

        return datas;
    }

    /**
     * 获取好友联系人详细信息
     * @param userUid 当前账号用户ID
     * @param friendUid 好友用户ID
     */
    public ContactEntity getFriendInfo(String userUid, String friendUid) {
        // Empty ids give null without opening the database.
        if (TextUtils.isEmpty(userUid) || TextUtils.isEmpty(friendUid)) {
            return null;
        }

        // Joined lookup by FriendUserUID, so the returned entity also carries role names when the
        // role shows them.
        Database database = getDaoSession(userUid).getDatabase();
        String tableName = getContactDao(userUid).getTablename();
        String roleTableName = ContactRoleConfigUtil.getRoleConfigEntityDao().getTablename();

        // 联表查询
        String currentSql = "SELECT " + SQL_JOIN_CONTACT + "," + SQL_JOIN_ROLE + " FROM "
                + tableName
                + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + tableName + "." + ContactEntityDao.Properties.RoleId.columnName + " = "
                + roleTableName + ".ROLE_ID WHERE "
                + ContactEntityDao.Properties.FriendUserUID.columnName + " = ?";

        ContactEntity friendEntity = null;

        Cursor cursor = null;

        try {
            cursor = database.rawQuery(currentSql, new String[]{friendUid});
            // If several rows match, each one replaces the last, so the last row in the cursor is
            // the result. No rows, or a query error, gives null.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    friendEntity = wrapperData(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return friendEntity;
    }

    /**
     * 获取好友联系人
     * @param userUid 当前账号用户ID
     * @param friendUid 好友用户ID
     */
    public ContactEntity getFriend(String userUid, String friendUid) {
        // Same joined lookup as getFriendInfo, but without the empty-id check, so an empty userUid
        // or friendUid still runs the query.
        Database database = getDaoSession(userUid).getDatabase();
        String tableName = getContactDao(userUid).getTablename();
        String roleTableName = ContactRoleConfigUtil.getRoleConfigEntityDao().getTablename();

        // 联表查询
        String currentSql = "SELECT " + SQL_JOIN_CONTACT + "," + SQL_JOIN_ROLE + " FROM "
                + tableName
                + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + tableName + "." + ContactEntityDao.Properties.RoleId.columnName + " = "
                + roleTableName + ".ROLE_ID WHERE "
                + ContactEntityDao.Properties.FriendUserUID.columnName + " = ?";

        ContactEntity friendEntity = null;

        Cursor cursor = null;

        try {
            cursor = database.rawQuery(currentSql, new String[]{friendUid});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    friendEntity = wrapperData(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return friendEntity;
    }

    /**
     * 是否存在该好友
     */
    public boolean hasFriend(String userUid, String friendUid) {
        // Empty ids answer false without touching the database. Unlike the list queries, disabled
        // contacts (status 4) still count as friends here.
        if (TextUtils.isEmpty(userUid) || TextUtils.isEmpty(friendUid)) {
            return false;
        }

        List<ContactEntity> datas = getContactDao(userUid).queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUid)).list();

        return datas.size() > 0;
    }

    /**
     * 获取好友所在分组
     */
    public SubsetEntity getFriendSubset(String userUid, String friendUid) {
        // Two steps: getFriend reads the contact, then getSubset looks up its UgUuid. A contact
        // with a null UgUuid gets the default subset (UgType -1), because getSubset treats a null
        // id that way.
        SubsetEntity subsetEntity = null;
        ContactEntity contactEntity = getFriend(userUid, friendUid);
        if (contactEntity != null) {
            subsetEntity = getSubset(userUid, contactEntity.getUgUuid());
        }
        return subsetEntity;
    }

    /**
     * 是否存在分组
     */
    public boolean hasSubset(String userUid, String ugUuid) {
        // A null ugUuid asks whether a default subset (UgType -1) exists, not whether an id
        // exists.
        SubsetEntity subsetEntity = getSubset(userUid, ugUuid);
        return subsetEntity != null;
    }

    /**
     * 按关键字模糊查询用户 不搜索系统消息
     */
    public List<ContactEntity> searchFriendByKeyNoSystemUser(String userUid, String key) {
        // Matches the key as a substring of nickname, remark or user name. The two where calls are
        // joined with AND to the OR group, so disabled (4) and non-zero UserType contacts are
        // always left out.
        List<ContactEntity> list = getContactDao(userUid).queryBuilder()
                .whereOr(ContactEntityDao.Properties.Nickname.like("%" + key + "%"),
                        ContactEntityDao.Properties.Remarks.like("%" + key + "%"),
                        ContactEntityDao.Properties.UserName.like("%" + key + "%"))
                .where(ContactEntityDao.Properties.DisableStatus.notEq(4))
                .where(ContactEntityDao.Properties.UserType.eq(0))
                .list();
        Collections.sort(list, new ContactPinyinComparator());

        return list;
    }

    /**
     * 搜索账号：昵称、备注
     */
    public List<ContactEntity> searchFriendByKeyExcludeUserName(String userUid, String key) {

        // Same as searchFriendByKeyNoSystemUser, except the user name column is not searched.
        List<ContactEntity> list = getContactDao(userUid).queryBuilder()
                .whereOr(ContactEntityDao.Properties.Nickname.like("%" + key + "%"),
                        ContactEntityDao.Properties.Remarks.like("%" + key + "%"))
                .where(ContactEntityDao.Properties.DisableStatus.notEq(4))
                .where(ContactEntityDao.Properties.UserType.eq(0))
                .list();

        Collections.sort(list, new ContactPinyinComparator());

        return list;
    }

    /**
     * 按关键字模糊查询用户
     */
    public List<ContactEntity> searchFriendByKey(String userUid, String key) {
        // Raw-SQL search that also checks the nickname and remark pinyin columns and joins role
        // names.
        Database database = getDaoSession(userUid).getDatabase();
        String tableName = getContactDao(userUid).getTablename();
        String roleTableName = ContactRoleConfigUtil.getRoleConfigEntityDao().getTablename();

        // 联表查询
        String currentSql = "SELECT " + SQL_JOIN_CONTACT + "," + SQL_JOIN_ROLE + " FROM "
                + tableName
                + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + tableName + "." + ContactEntityDao.Properties.RoleId.columnName + " = "
                + roleTableName + ".ROLE_ID WHERE ("
                + tableName + "." + ContactEntityDao.Properties.Nickname.columnName + " LIKE ? OR "
                + tableName + "." + ContactEntityDao.Properties.Remarks.columnName + " LIKE ?" + " OR "
                + tableName + "." + ContactEntityDao.Properties.UserName.columnName + " LIKE ?" + " OR "
                + tableName + "." + ContactEntityDao.Properties.NicknamePinyin.columnName + " LIKE ?" + " OR "
                + tableName + "." + ContactEntityDao.Properties.RemarksPinyin.columnName + " LIKE ?)" + " AND "
                + tableName + "." + ContactEntityDao.Properties.DisableStatus.columnName + " != 4" + " AND "
                + tableName + "." + ContactEntityDao.Properties.UserType.columnName + " = 0" ;
        // One "%key%" value is bound to all five placeholders, in the same order they appear in
        // the SQL.
        String likeKey = "%" + key + "%";

        List<ContactEntity> datas = new ArrayList<>();

        Cursor cursor = null;

        try {
            cursor = database.rawQuery(currentSql, new String[]{likeKey, likeKey, likeKey, likeKey, likeKey});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    datas.add(wrapperData(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        Collections.sort(datas, new ContactPinyinComparator());

        return datas;
    }

    /**
     * 搜索
     */
    public List<GroupEntity> searchGroupByKey(String userUid, String key) {
        // Substring match on the group name, sorted with the same comparator used for contacts.
        List<GroupEntity> list = getGroupDao(userUid).queryBuilder().where(GroupEntityDao.Properties.GroupName.like("%" + key + "%")).list();
        // The null check guards the sort; an empty match comes back as an empty list either way.
        if (list == null) {
            return new ArrayList<>();
        }
        Collections.sort(list, new ContactPinyinComparator());
        return list;
    }

    /**
     * 获取群列表
     */
    public List<GroupEntity> getGroups(String userUid) {
        // Every group row, unsorted and unpaged.
        return getGroupDao(userUid).queryBuilder().list();
    }

    /**
     * 分页获取群列表
     */
    public List<GroupEntity> getGroupPages(String userUid) {
        // Pages of 300 with no filter or sort, ending at the first empty page, as in
        // getFriendsNoDisabledPages.
        QueryBuilder<GroupEntity> queryBuilder = getGroupDao(userUid).queryBuilder();
        List<GroupEntity> groupList = new ArrayList<>();
        int pageSize = 300;
        boolean hasData = true;
        int currentPage = 1;
        while (hasData) {
            List<GroupEntity> data = queryBuilder
                    .limit(pageSize)
                    .offset((currentPage - 1) * pageSize)
                    .list();
            if (data.isEmpty()) {
                hasData = false;
            } else {
                groupList.addAll(data);
                currentPage++;
            }
        }
        return groupList;
    }

    /**
     * 获取群列表
     */
    public List<GroupEntity> getGroups(String userUid, List<String> keyList) {
        // Like getFriends, this returns null rather than an empty list when no id matches.
        List<GroupEntity> groupList = getGroupDao(userUid).queryBuilder().where(GroupEntityDao.Properties.GroupId.in(keyList)).list();
        return groupList.size() > 0 ? groupList : null;
    }

    /**
     * 获取群信息
     */
    public GroupEntity getGroup(String userUid, String id) {
        List<GroupEntity> groupList = getGroupDao(userUid).queryBuilder().where(GroupEntityDao.Properties.GroupId.eq(id)).list();
        // Returns the first row when several share the GroupId, or null when none does.
        return groupList.size() > 0 ? groupList.get(0) : null;
    }

    /**
     * 删除群信息
     */
    public void deleteGroup(String userUid, String id) {
        AbstractDao groupEntityDao = getGroupDao(userUid);
        // Deletes every row with this GroupId in one transaction; no match deletes nothing.
        List<GroupEntity> list = groupEntityDao.queryBuilder().where(GroupEntityDao.Properties.GroupId.eq(id)).list();
        groupEntityDao.deleteInTx(list);
    }

    /**
     * 删除分组
     */
    public void deleteSubset(String userUid, String subsetId) {
        AbstractDao subsetEntityDao = getSubsetDao(userUid);
        // Only the subset rows are removed. Contacts that still point at this subset keep their
        // UgUuid until updateAfterDeleteSubset moves them.
        List<SubsetEntity> list = subsetEntityDao.queryBuilder().where(SubsetEntityDao.Properties.UgUuid.eq(subsetId)).list();
        subsetEntityDao.deleteInTx(list);
    }

    /**
     * 删除好友
     */
    public void deleteFriend(String userUid, String friendUid) {
        AbstractDao contactEntityDao = getContactDao(userUid);
        // Every contact row with this FriendUserUID is deleted in one transaction.
        List<ContactEntity> list = contactEntityDao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUid)).list();
        contactEntityDao.deleteInTx(list);
    }


    /**
     * 置顶
     */
    public void updateMsgTop(String userUid, String friendUid, int msgTop) {
        // The update methods below share one shape: read the single contact with this
        // FriendUserUID, change fields, and write back. They do nothing when the contact is
        // missing.
        AbstractDao contactEntityDao = getContactDao(userUid);
        ContactEntity contactEntity = (ContactEntity) contactEntityDao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUid)).unique();
        if (contactEntity != null) {
            contactEntity.setMsgTop(msgTop);
            contactEntityDao.update(contactEntity);
        }
    }

    /**
     * 消息免打扰
     */
    public void updateMsgNoPromt(String userUid, String friendUid, int msgNoPromt) {
        AbstractDao contactEntityDao = getContactDao(userUid);
        ContactEntity contactEntity = (ContactEntity) contactEntityDao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUid)).unique();
        if (contactEntity != null) {
            contactEntity.setMsgNoPromt(msgNoPromt);
            contactEntityDao.update(contactEntity);
        }
    }

    /**
     * 联系人在线状态
     */
    public void updateOnlineStatus(String userUid, String friendUid, int onlineStatus) {
        AbstractDao contactEntityDao = getContactDao(userUid);
        ContactEntity contactEntity = (ContactEntity) contactEntityDao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUid)).unique();
        // Writes only when the status has changed, so repeated identical updates cost no database
        // write.
        if (contactEntity != null && contactEntity.getOnlineStatus() != onlineStatus) {
            contactEntity.setOnlineStatus(onlineStatus);
            contactEntityDao.update(contactEntity);
        }
    }

    /**
     * 修改备注
     */
    public void updateRemark(String userUid, String friendUid, String remarks, String descRemark) {
        AbstractDao contactEntityDao = getContactDao(userUid);
        ContactEntity contactEntity = (ContactEntity) contactEntityDao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUid)).unique();
        if (contactEntity != null) {
            contactEntity.setRemarks(remarks);
            contactEntity.setDescRemark(descRemark);
            contactEntityDao.update(contactEntity);
        }
    }

    /**
     * 修改ip地址
     */
    public void updateIp(String userUid, String friendUid, String ip, String area) {
        AbstractDao contactEntityDao = getContactDao(userUid);
        ContactEntity contactEntity = (ContactEntity) contactEntityDao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUid)).unique();
        // Objects.equals lets a null ip or area be compared with a stored null. The write happens
        // when either value differs.
        if (contactEntity != null && (!Objects.equals(ip, contactEntity.getLatestIp()) || !Objects.equals(area, contactEntity.getLatestArea()))) {
            contactEntity.setLatestIp(ip);
            contactEntity.setLatestArea(area);
            contactEntityDao.update(contactEntity);
        }
    }

    /**
     * 好友注销，置为禁用状态 4
     */
    public void unsubscribeFriend(String userUid, String friendUid) {
        AbstractDao contactEntityDao = getContactDao(userUid);
        ContactEntity contactEntity = (ContactEntity) contactEntityDao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUid)).unique();
        if (contactEntity != null) {
            // Status 4 is the value filtered out by getFriendsNoDisabledPages and by the searches;
            // getFriendPages and getFriendInfo still return the contact.
            contactEntity.setDisableStatus(4);
            contactEntityDao.insertOrReplace(contactEntity);
        }
    }

    /**
     * 修改分组名称
     */
    public void updateSubsetName(String userUid, String subsetId, String ugName) {
        AbstractDao subsetEntityDao = getSubsetDao(userUid);
        // Looks up the subset by its UgUuid and renames it; an unknown id changes nothing.
        SubsetEntity subsetEntity = (SubsetEntity) subsetEntityDao.queryBuilder().where(SubsetEntityDao.Properties.UgUuid.eq(subsetId)).unique();
        if (subsetEntity != null) {
            subsetEntity.setUgName(ugName);
            subsetEntityDao.update(subsetEntity);
        }
    }

    /**
     * 修改用户头像与昵称
     */
    public void updateAvatarAndName(String userUid, String friendUid, String avatar, String nickname) {
        AbstractDao contactEntityDao = getContactDao(userUid);
        ContactEntity friend = (ContactEntity) contactEntityDao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUid)).unique();
        if (friend != null) {
            // An empty or unchanged avatar keeps the stored one. The nickname below follows the
            // same rule.
            if (!TextUtils.isEmpty(avatar) && !avatar.equals(friend.getAvatar())) {
                friend.setAvatar(avatar);
            }
            if (!TextUtils.isEmpty(nickname) && !nickname.equals(friend.getNickname())) {
                friend.setNickname(nickname);
                friend.generatePy();
            }
            // Written back with insertOrReplace even when neither field changed.
            contactEntityDao.insertOrReplace(friend);
        }
    }

    /**
     * 修改用户昵称
     */
    public void updateNickName(String userUid, String friendUid, String nickname) {
        AbstractDao contactEntityDao = getContactDao(userUid);
        ContactEntity friend = (ContactEntity) contactEntityDao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUid)).unique();
        if (friend != null) {
            // An empty or unchanged nickname keeps the stored one and skips generatePy; the row is
            // written back in every case.
            if (!TextUtils.isEmpty(nickname) && !nickname.equals(friend.getNickname())) {
                friend.setNickname(nickname);
                friend.generatePy();
            }
            contactEntityDao.insertOrReplace(friend);
        }
    }

    /**
     * 更新好友所属分组
     */
    public void updateSubsetId(String userUid, String friendUid, String subsetId) {
        AbstractDao contactEntityDao = getContactDao(userUid);
        ContactEntity friend = (ContactEntity) contactEntityDao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUid)).unique();
        if (friend != null) {
            // No check that the subset exists, so any id, including null, is stored as given.
            friend.setUgUuid(subsetId);
            contactEntityDao.update(friend);
        }
    }

    /**
     * 生成分组
     */
    public void insertOrReplace(String userUid, SubsetEntity subset) {
        // Session-level insertOrReplace for a subset; a row with the same key is replaced.
        if (daoSession == null) {
            getDaoSession(userUid);
        }
        daoSession.insertOrReplace(subset);
    }

    /**
     * 修改分组索引
     */
    public void updateSubsetIndex(String userUid, String subsetId, long index) {
        AbstractDao subsetEntityDao = getSubsetDao(userUid);
        SubsetEntity subset = (SubsetEntity) subsetEntityDao.queryBuilder().where(SubsetEntityDao.Properties.UgUuid.eq(subsetId)).unique();
        if (subset != null) {
            // UgOrder is the column getSubsets sorts by, so this changes where the subset appears
            // in getAllSubsetFriends.
            subset.setUgOrder(index);
            subsetEntityDao.update(subset);
        }
    }

    /**
     * 删除分组后，将该分组下的联系人移到默认分组
     */
    public void updateAfterDeleteSubset(String userUid, String subsetId) {
        AbstractDao contactEntityDao = getContactDao(userUid);
        // Only contacts with UserType 0 in the deleted subset are moved.
        List<ContactEntity> list = contactEntityDao.queryBuilder()
                .where(ContactEntityDao.Properties.UserType.eq(0))
                .where(ContactEntityDao.Properties.UgUuid.eq(subsetId))
                .list();
        if (list == null || list.isEmpty()) {
            return;
        }
        // getSubset(userUid, null) returns the default subset (UgType -1). When no default subset
        // exists, the moved contacts get a null UgUuid.
        SubsetEntity subsetEntity = getSubset(userUid, null);
        String defaultSubsetId = subsetEntity != null ? subsetEntity.getUgUuid() : null;
        for (ContactEntity friend : list) {
            friend.setUgUuid(defaultSubsetId);
            contactEntityDao.update(friend);
        }
    }

    /**
     * 清空群数据
     */
    public void clearGroups(String userUid) {
        AbstractDao groupEntityDao = getGroupDao(userUid);
        // Removes every group row for the open database.
        groupEntityDao.deleteAll();
    }

    /**
     * 清空分组
     */
    public void clearSubsets(String userUid) {
        AbstractDao subsetEntityDao = getSubsetDao(userUid);
        // Removes every subset row. Contacts keep their UgUuid values.
        subsetEntityDao.deleteAll();
    }

    /**
     * 获取所有分组联系人列表
     */
    public List<ContactSubsetAdapter.SubsetNode> getAllSubsetFriends(String userUid, int pageSize) {
        // Subsets are read in UgOrder. Both maps are keyed by UgUuid, and listMap gets an empty
        // bucket for each subset, so every subset node exists even when it has no contacts.
        List<SubsetEntity> allSubsets = getSubsets(userUid);
        Map<String, SubsetEntity> subsetMap = new HashMap<>();
        Map<String, List<BaseNode>> listMap = new HashMap<>();
        String defaultSubsetId = null;
        for (SubsetEntity subsetData : allSubsets) {
            // The subset with UgType -1 is the default. Contacts with no subset id are bucketed
            // under its id. If several have UgType -1, the last one read wins.
            if (-1 == subsetData.getUgType()) {
                defaultSubsetId = subsetData.getUgUuid();
            }
            subsetMap.put(subsetData.getUgUuid(), subsetData);
            listMap.put(subsetData.getUgUuid(), new ArrayList<>());
        }
        return queryAllSubsetFriends(userUid, subsetMap, listMap, pageSize, allSubsets,defaultSubsetId);
    }

    /**
     * 分页查询所有联系人并按分组归类
     */
    public List<ContactSubsetAdapter.SubsetNode> queryAllSubsetFriends(String userUid, Map<String, SubsetEntity> subsetMap, Map<String, List<BaseNode>> listMap, int pageSize,List<SubsetEntity> allSubsets, String defaultSubsetId) {
        // Pages through all contacts joined with their subset and role rows, and appends each row
        // to its bucket in listMap through wrapperData.
        Database database = getDaoSession(userUid).getDatabase();

        AbstractDao contactDao = getContactDao(userUid);
        AbstractDao subetDao = getSubsetDao(userUid);
        AbstractDao roleDao = getRoleConfigEntityDao(userUid);
        List<ContactSubsetAdapter.SubsetNode> result = new ArrayList<>();

        try {

            // 当前页数
            int currentPage = 1;
            // 是否还提取完
            boolean hasData = true;

            while (hasData) {
                // 联表查询
                // 查询联系人表
                String contactEntityTable = "c";
                // The contact columns are spelled out with the alias c. The role and subset tables
                // are selected whole, through r.* and s.*.
                String contactList = contactEntityTable + "." + ContactEntityDao.Properties.FriendUserUID.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.Nickname.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.Remarks.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.DescRemark.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.UserName.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.Avatar.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.MsgTop.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.MsgNoPromt.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.Pinyin.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.Jianpin.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.Word.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.DisableStatus.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.UserType.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.OnlineStatus.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.UgUuid.columnName
                        + "," + contactEntityTable + "." + ContactEntityDao.Properties.Status.columnName;

                // 联表查询语句：角色表与分组表取全部列
                String foreignKey = ContactEntityDao.Properties.UgUuid.columnName; // 联系人表中的外键
                // Contacts are ordered by OnlineStatus descending, then DisableStatus. Rows are
                // appended in this order, so within each subset online contacts come first. There
                // is no UserType filter, so every contact except FriendUserUID 100002 is
                // considered.
                String currentSql = "SELECT r.*,s.*," + contactList + " FROM "
                        + contactDao.getTablename() + " c LEFT JOIN " + subetDao.getTablename() + " s" + " ON " + "c" + "." + foreignKey
                        + " = " + "s" + "." + SubsetEntityDao.Properties.UgUuid.columnName
                        + " LEFT JOIN " + roleDao.getTablename() + " r" + " ON " + "c" + "." + ContactEntityDao.Properties.RoleId.columnName
                        + " = " + "r" + "." + RoleConfigEntityDao.Properties.RoleId.columnName
                        + " WHERE " + ContactEntityDao.Properties.FriendUserUID.columnName + " <> 100002"
                        + " ORDER BY " + ContactEntityDao.Properties.OnlineStatus.columnName + " DESC, " + ContactEntityDao.Properties.DisableStatus.columnName;

                // Page n reads pageSize rows from offset (n-1)*pageSize. With a pageSize of 300,
                // page 2 covers rows 300 to 599.
                currentSql += " LIMIT " + pageSize + " OFFSET " + (currentPage - 1) * pageSize;
                Cursor cursor = null;

                try {
                    // A page with no rows, or a failed query, ends the loop. Rows bucketed from
                    // earlier pages stay in listMap.
                    cursor = database.rawQuery(currentSql, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            wrapperData(cursor, listMap,defaultSubsetId);
                        } while (cursor.moveToNext());
                    } else {
                        hasData = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hasData = false;
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                if (hasData) {
                    currentPage++;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // One SubsetNode per bucket. HashMap order is not defined, so the sort below puts the
        // nodes back in subset order.
        for (Map.Entry<String, List<BaseNode>> entry : listMap.entrySet()) {
            String key = entry.getKey();
            List<BaseNode> value = entry.getValue();
            SubsetEntity subsetEntity = subsetMap.get(key);
            result.add(new ContactSubsetAdapter.SubsetNode(subsetEntity,value));
        }

        // 对 result 列表进行排序，以 allSubsets 中的顺序为依据
        Collections.sort(result, Comparator.comparingInt(e -> {

            // The entities in subsetMap are the same objects as in allSubsets, so indexOf finds
            // each one at its UgOrder position. A bucket whose key has no subset entry gets a null
            // entity and is placed last.
            int index = allSubsets.indexOf(e.getSubsetEntity());
            // 如果 e 的 subsetEntity 不在 allSubsets 中，将其放到末尾
            return index == -1 ? Integer.MAX_VALUE : index;
        }));
        return result;
    }

    /**
     * 获取所有分组
     */
    public List<SubsetEntity> getSubsets(String userUid) {
        // Sorted by UgOrder ascending; getAllSubsetFriends relies on this order for its result.
        return getSubsetDao(userUid).queryBuilder().orderAsc(SubsetEntityDao.Properties.UgOrder).list();
    }

    /**
     * 获取分组
     */
    public SubsetEntity getSubset(String userUid, String id) {
        QueryBuilder<SubsetEntity> queryBuilder = getSubsetDao(userUid).queryBuilder();
        // A null id selects the default subset (UgType -1) instead of matching a UgUuid.
        // hasSubset, getFriendSubset and updateAfterDeleteSubset depend on this.
        if (id == null) {
            queryBuilder.where(SubsetEntityDao.Properties.UgType.eq(-1));
        } else {
            queryBuilder.where(SubsetEntityDao.Properties.UgUuid.eq(id));
        }
        List<SubsetEntity> subsetList = queryBuilder.list();
        // Returns the first row when several match, or null when none does.
        return subsetList.size() > 0 ? subsetList.get(0) : null;
    }

    /**
     * 好友dao
     */
    private ContactEntityDao getContactDao(String userUid) {
        // The four DAO getters share one session. The first one called opens the database with the
        // userUid it was given; later calls ignore a different userUid.
        if (daoSession == null) {
            getDaoSession(userUid);
        }
        return daoSession.getContactEntityDao();
    }

    /**
     * 群dao
     */
    private GroupEntityDao getGroupDao(String userUid) {
        if (daoSession == null) {
            getDaoSession(userUid);
        }
        return daoSession.getGroupEntityDao();
    }


    /**
     * 分组dao
     */
    private SubsetEntityDao getSubsetDao(String userUid) {
        if (daoSession == null) {
            getDaoSession(userUid);
        }
        return daoSession.getSubsetEntityDao();
    }

    /**
     * 角色配置dao
     */
    private RoleConfigEntityDao getRoleConfigEntityDao(String userUid) {
        if (daoSession == null) {
            getDaoSession(userUid);
        }
        return daoSession.getRoleConfigEntityDao();
    }



    /**
     * 获取session
     */
    public DaoSession getDaoSession(String userUid) {
        // The master and session are built only once, but clear() runs on every call. It empties
        // greenDAO's cached entities, so later reads load fresh rows from the database.
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(userUid);
            }
            daoSession = daoMaster.newSession();
        }
        daoSession.clear();
        return daoSession;
    }

    /**
     * 获取master
     */
    private synchronized DaoMaster getDaoMaster(String userUid) {

        // Guarded by synchronized and the null check, so the encrypted database is opened once per
        // DaoMaster.
        if (daoMaster == null) {

            if (context == null) {
                context = Utils.getApp();
            }
            String uid = userUid;
            // An empty userUid falls back to the user id in AppSettings. If that also has no user
            // info, the empty id is passed on to the helper.
            if (TextUtils.isEmpty(uid)) {
                UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
                if (userInfo != null) {
                    uid = userInfo.getUserUid();
                }
            }
            SPUtils spUtil = SPUtils.getInstance();
            String daoPass = spUtil.getString("keyDao");
            // GreenDaoContext gets the resolved uid and the file name contact.db, so the database
            // opened is the one for that user.
            helper = new UpgradeContactHelper(new GreenDaoContext(context, uid), "contact.db", uid, null);
            // The encrypted database is opened with the key stored in SPUtils under "keyDao".
            Database dataBase = helper.getEncryptedWritableDb(daoPass);
            daoMaster = new DaoMaster(dataBase);
        }
        return daoMaster;
    }

    /**
     * 关闭
     */
    private void closeSession() {
        // clear() empties the entity cache before the reference is dropped; the next getDaoSession
        // builds a new session.
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }

    /**
     * 关闭
     */
    private void closeHelper() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    /**
     * 关闭
     */
    private void closeConnection() {
        // The helper is closed first, then the session is dropped; daoMaster is left for release()
        // to close.
        closeHelper();
        closeSession();
    }

    /**
     * 释放
     */
    public void release() {
        // After this, every field except context and the singleton is null, so the next call
        // reopens the database with the userUid it is given. This is how another user's database
        // gets opened.
        closeConnection();
        if (daoMaster != null) {
            daoMaster.getDatabase().close();
        }
        daoMaster = null;
    }

    /**
     * 数据转换
     */
    @SuppressLint("Range")
    private ContactEntity wrapperData(Cursor cursor) {
        // Maps one joined row into a ContactEntity by column name. The query must select the
        // SQL_JOIN_CONTACT and SQL_JOIN_ROLE columns, or getColumnIndex returns -1 for the missing
        // ones.
        ContactEntity contactEntity = new ContactEntity();
        String friendUid = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.FriendUserUID.columnName));
        contactEntity.setFriendUserUID(friendUid);
        String nickName = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Nickname.columnName));
        contactEntity.setNickname(nickName);
        String remark = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Remarks.columnName));
        contactEntity.setRemarks(remark);
        String descRemark = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.DescRemark.columnName));
        contactEntity.setDescRemark(descRemark);
        String userName = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.UserName.columnName));
        contactEntity.setUserName(userName);
        String avatar = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Avatar.columnName));
        contactEntity.setAvatar(avatar);
        int msgTop = cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.MsgTop.columnName));
        contactEntity.setMsgTop(msgTop);
        int msgPromt = cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.MsgNoPromt.columnName));
        contactEntity.setMsgNoPromt(msgPromt);
        String pinyin = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Pinyin.columnName));
        contactEntity.setPinyin(pinyin);
        String jianpin = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Jianpin.columnName));
        contactEntity.setJianpin(jianpin);
        String word = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Word.columnName));
        contactEntity.setWord(word);
        int disableStatus = cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.DisableStatus.columnName));
        contactEntity.setDisableStatus(disableStatus);
        int userType = cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.UserType.columnName));
        contactEntity.setUserType(userType);
        int onlineStatus = cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.OnlineStatus.columnName));
        contactEntity.setOnlineStatus(onlineStatus);
        String subsetId = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.UgUuid.columnName));
        contactEntity.setUgUuid(subsetId);

        String latestIp = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.LatestIp.columnName));
        contactEntity.setLatestIp(latestIp);

        String latestArea = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.LatestArea.columnName));
        contactEntity.setLatestArea(latestArea);

        // Role names are copied only when SHOW_ROLE_NAME reads as 1. Otherwise the entity keeps no
        // role name, even if the role row has one.
        Integer showRoleName = cursor.getInt(cursor.getColumnIndex("SHOW_ROLE_NAME"));

        if (showRoleName != null && showRoleName == 1) {

            String roleNameEn = cursor.getString(cursor.getColumnIndex("EN_NAME"));
            contactEntity.setRoleNameEn(roleNameEn);

            String roleName = cursor.getString(cursor.getColumnIndex("ROLE_NAME"));
            contactEntity.setRoleName(roleName);
        }

        // Status is read last, but the order of reads does not matter because each column is found
        // by name.
        int status = cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.Status.columnName));
        contactEntity.setStatus(status);

        return contactEntity;
    }


    /**
     * 数据转换，并把联系人放入所属分组的列表
     */
    @SuppressLint("Range")
    private void wrapperData(Cursor cursor, Map<String, List<BaseNode>> listMap,String defaultSubsetId) {
        // Variant for queryAllSubsetFriends. It reads the same contact fields except latest IP and
        // area, which that query does not select, and does not return the entity: it appends a
        // FriendNode to a bucket.
        ContactEntity contactEntity = new ContactEntity();

        // The subset id column read here decides the bucket. A null id puts the contact in the
        // default subset.
        String ugUuid = cursor.getString(cursor.getColumnIndex(SubsetEntityDao.Properties.UgUuid.columnName));
        contactEntity.setUgUuid(ugUuid);

        String friendUid = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.FriendUserUID.columnName));
        contactEntity.setFriendUserUID(friendUid);

        String nickName = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Nickname.columnName));
        contactEntity.setNickname(nickName);
        String avatar = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Avatar.columnName));
        contactEntity.setAvatar(avatar);
        String descRemark = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.DescRemark.columnName));
        contactEntity.setDescRemark(descRemark);

        int disableStatus = cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.DisableStatus.columnName));
        contactEntity.setDisableStatus(disableStatus);

        String jianpin = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Jianpin.columnName));
        contactEntity.setJianpin(jianpin);

        int msgPromt = cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.MsgNoPromt.columnName));
        contactEntity.setMsgNoPromt(msgPromt);
        int msgTop = cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.MsgTop.columnName));
        contactEntity.setMsgTop(msgTop);
        int onlineStatus = cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.OnlineStatus.columnName));
        contactEntity.setOnlineStatus(onlineStatus);

        String pinyin = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Pinyin.columnName));
        contactEntity.setPinyin(pinyin);

        String remark = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Remarks.columnName));
        contactEntity.setRemarks(remark);

        int status = cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.Status.columnName));
        contactEntity.setStatus(status);

        Integer showRoleName = cursor.getInt(cursor.getColumnIndex("SHOW_ROLE_NAME"));

        if (showRoleName != null && showRoleName == 1) {

            String roleNameEn = cursor.getString(cursor.getColumnIndex("EN_NAME"));
            contactEntity.setRoleNameEn(roleNameEn);

            String roleName = cursor.getString(cursor.getColumnIndex("ROLE_NAME"));
            contactEntity.setRoleName(roleName);
        }

        String userName = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.UserName.columnName));
        contactEntity.setUserName(userName);
        String word = cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Word.columnName));
        contactEntity.setWord(word);
        int userType = cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.UserType.columnName));
        contactEntity.setUserType(userType);


        // The online flag is read from the entity after OnlineStatus has been set above, so it
        // reflects this row.
        ContactSubsetAdapter.FriendNode friendNode = new ContactSubsetAdapter.FriendNode(contactEntity,contactEntity.isOnline());
        List<BaseNode> baseNodes = null;

        // 当前分组为空则是默认分组
        if (ugUuid == null){
            baseNodes = listMap.get(defaultSubsetId);
        }else{
            baseNodes = listMap.get(ugUuid);
        }
        // An id with no bucket, or a null defaultSubsetId, leaves no list, so that contact is left
        // out of the result.
        if(baseNodes != null){
            baseNodes.add(friendNode);
        }
    }
}
