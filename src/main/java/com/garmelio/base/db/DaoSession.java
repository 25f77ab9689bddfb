/*
 * Holds one session's DAO for sensitive-word entities. The DAO is built over a private copy of the
 * master's config, so the session gets its own identity scope.
 */
package com.garmelio.base.db;

import com.garmelio.base.db.model.SensitiveWordEntity;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig sensitiveWordEntityDaoConfig;

    private final SensitiveWordEntityDao sensitiveWordEntityDao;

    /**
     * Empties the identity scope, so later loads read fresh rows instead of returning cached
     * objects.
     */
    public void clear() {
        this.sensitiveWordEntityDaoConfig.clearIdentityScope();
    }

    public SensitiveWordEntityDao getSensitiveWordEntityDao() {
        return this.sensitiveWordEntityDao;
    }

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps this session's entity cache apart from other sessions built from the same
        // map.
        this.sensitiveWordEntityDaoConfig = daoConfigMap.get(SensitiveWordEntityDao.class).clone();
        this.sensitiveWordEntityDaoConfig.initIdentityScope(type);
        this.sensitiveWordEntityDao = new SensitiveWordEntityDao(this.sensitiveWordEntityDaoConfig, this);
        registerDao(SensitiveWordEntity.class, this.sensitiveWordEntityDao);
    }
}
