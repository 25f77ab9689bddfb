/*
 * Builds one DAO per entity of the per-user IM database from the configs a DaoMaster registered,
 * and registers each under its entity class for the session's generic methods. Each session clones
 * those configs, so identity caches belong to one session and never leak into another. The getters
 * return the DAOs made once in the constructor.
 */
package com.garmelio.imsdk.db.greendao.auto;

import com.garmelio.imsdk.db.greendao.GroupEntity;
import com.garmelio.imsdk.db.greendao.MessageTempEntity;
import com.garmelio.imsdk.db.greendao.RoleConfigEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity of the per-user IM database.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Clones owned by this session; each holds the identity scope its DAO uses.
     */
    private final DaoConfig groupEntityDaoConfig;
    private final DaoConfig messageTempEntityDaoConfig;
    private final DaoConfig roleConfigEntityDaoConfig;

    private final GroupEntityDao groupEntityDao;
    private final MessageTempEntityDao messageTempEntityDao;
    private final RoleConfigEntityDao roleConfigEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Clones before setting the scope so the master's shared config keeps no scope; a map
        // lacking the class throws NullPointerException here.
        groupEntityDaoConfig = daoConfigMap.get(GroupEntityDao.class).clone();
        groupEntityDaoConfig.initIdentityScope(type);

        messageTempEntityDaoConfig = daoConfigMap.get(MessageTempEntityDao.class).clone();
        messageTempEntityDaoConfig.initIdentityScope(type);

        roleConfigEntityDaoConfig = daoConfigMap.get(RoleConfigEntityDao.class).clone();
        roleConfigEntityDaoConfig.initIdentityScope(type);

        // Each DAO gets its own cloned config and a back reference to this session.
        groupEntityDao = new GroupEntityDao(groupEntityDaoConfig, this);
        messageTempEntityDao = new MessageTempEntityDao(messageTempEntityDaoConfig, this);
        roleConfigEntityDao = new RoleConfigEntityDao(roleConfigEntityDaoConfig, this);

        // Maps entity classes to DAOs so the session's generic insert, load and delete calls find
        // the right DAO.
        registerDao(GroupEntity.class, groupEntityDao);
        registerDao(MessageTempEntity.class, messageTempEntityDao);
        registerDao(RoleConfigEntity.class, roleConfigEntityDao);
    }

    /**
     * Empties the three identity caches, so later loads read rows from the database instead of
     * returning cached objects; stored rows are untouched.
     */
    public void clear() {
        groupEntityDaoConfig.clearIdentityScope();
        messageTempEntityDaoConfig.clearIdentityScope();
        roleConfigEntityDaoConfig.clearIdentityScope();
    }

    public GroupEntityDao getGroupEntityDao() {
        return groupEntityDao;
    }

    public MessageTempEntityDao getMessageTempEntityDao() {
        return messageTempEntityDao;
    }

    public RoleConfigEntityDao getRoleConfigEntityDao() {
        return roleConfigEntityDao;
    }

}
