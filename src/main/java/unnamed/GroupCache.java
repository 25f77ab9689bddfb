/*
 * Reads and writes group rows through the GroupEntityDao of MessageManager's current DaoSession,
 * looking the DAO up on each call instead of keeping it.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.GroupEntity;
import com.garmelio.imsdk.db.greendao.auto.GroupEntityDao;

/**
 * 群信息：当前用户库的 group 表（GroupEntityDao）
 */
public class GroupCache {

    private static final GroupCache INSTANCE = new GroupCache();

    public static GroupCache getInstance() {
        return INSTANCE;
    }

    private GroupEntityDao dao() {
        return MessageManager.getInstance().getDaoSession().getGroupEntityDao();
    }

    public GroupEntity findGroup(String groupId) {
        // Loads by primary key; a null id returns null without touching the database, and a
        // missing row also gives null.
        return groupId == null ? null : dao().load(groupId);
    }

    public GroupEntity getGroup(String groupId) {
        return findGroup(groupId);
    }

    public void saveGroup(GroupEntity group) {
        // insertOrReplace overwrites any row that has the same key.
        dao().insertOrReplace(group);
    }

    /**
     * 群的全员禁止私聊状态（与服务器的 status 同值）
     */
    public void setPrivateChatDisabled(String groupId, boolean disabled) {
        GroupEntity group = findGroup(groupId);
        // A group that is not yet stored is left alone; the flag is written only to an existing
        // row, with update rather than insert.
        if (group != null) {
            group.setIsPrivateChat(disabled);
            dao().update(group);
        }
    }
}
