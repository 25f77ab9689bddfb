/*
 * Holds one DAO per entity type for a single session, all sharing the database passed in. The
 * constructor clones each config from the master's map, so every session gets its own identity
 * scope of the requested type. It then builds each DAO on its cloned config and registers it under
 * its entity class, so the base session can route generic calls by entity type. clear() empties
 * those per-session caches without touching the database.
 */
package com.garmelio.imsdk.contact.db.greendao;

import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.model.FriendApplyEntity;
import com.garmelio.imsdk.contact.model.GroupEntity;
import com.garmelio.imsdk.contact.model.RoleConfigEntity;
import com.garmelio.imsdk.contact.model.SubsetEntity;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.AbstractDao;

public class DaoSession extends AbstractDaoSession {

    /**
     * Configs are kept after construction so that clear() can reach their identity scopes.
     */
    private final DaoConfig contactEntityDaoConfig;
    private final DaoConfig friendApplyEntityDaoConfig;
    private final DaoConfig groupEntityDaoConfig;
    private final DaoConfig roleConfigEntityDaoConfig;
    private final DaoConfig subsetEntityDaoConfig;

    private final ContactEntityDao contactEntityDao;
    private final FriendApplyEntityDao friendApplyEntityDao;
    private final GroupEntityDao groupEntityDao;
    private final RoleConfigEntityDao roleConfigEntityDao;
    private final SubsetEntityDao subsetEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from other sessions built from the
        // same master. A DAO class missing from the map would fail here on the null lookup.
        contactEntityDaoConfig = daoConfigMap.get(ContactEntityDao.class).clone();
        contactEntityDaoConfig.initIdentityScope(type);

        friendApplyEntityDaoConfig = daoConfigMap.get(FriendApplyEntityDao.class).clone();
        friendApplyEntityDaoConfig.initIdentityScope(type);

        groupEntityDaoConfig = daoConfigMap.get(GroupEntityDao.class).clone();
        groupEntityDaoConfig.initIdentityScope(type);

        roleConfigEntityDaoConfig = daoConfigMap.get(RoleConfigEntityDao.class).clone();
        roleConfigEntityDaoConfig.initIdentityScope(type);

        subsetEntityDaoConfig = daoConfigMap.get(SubsetEntityDao.class).clone();
        subsetEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after their configs have an identity scope, since each DAO takes its
        // identity scope from the config when constructed.
        contactEntityDao = new ContactEntityDao(contactEntityDaoConfig, this);
        friendApplyEntityDao = new FriendApplyEntityDao(friendApplyEntityDaoConfig, this);
        groupEntityDao = new GroupEntityDao(groupEntityDaoConfig, this);
        roleConfigEntityDao = new RoleConfigEntityDao(roleConfigEntityDaoConfig, this);
        subsetEntityDao = new SubsetEntityDao(subsetEntityDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and delete
        // methods find the right DAO.
        registerDao(ContactEntity.class, contactEntityDao);
        registerDao(FriendApplyEntity.class, friendApplyEntityDao);
        registerDao(GroupEntity.class, groupEntityDao);
        registerDao(RoleConfigEntity.class, roleConfigEntityDao);
        registerDao(SubsetEntity.class, subsetEntityDao);
    }
    
    /**
     * Drops cached entities from all five scopes, so later loads read fresh rows instead of
     * returning objects loaded earlier.
     */
    public void clear() {
        contactEntityDaoConfig.clearIdentityScope();
        friendApplyEntityDaoConfig.clearIdentityScope();
        groupEntityDaoConfig.clearIdentityScope();
        roleConfigEntityDaoConfig.clearIdentityScope();
        subsetEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance for the whole life of the session.
     */
    public ContactEntityDao getContactEntityDao() {
        return contactEntityDao;
    }

    public FriendApplyEntityDao getFriendApplyEntityDao() {
        return friendApplyEntityDao;
    }

    public GroupEntityDao getGroupEntityDao() {
        return groupEntityDao;
    }

    public RoleConfigEntityDao getRoleConfigEntityDao() {
        return roleConfigEntityDao;
    }

    public SubsetEntityDao getSubsetEntityDao() {
        return subsetEntityDao;
    }

}
