package com.garmelio.base.db;

import com.garmelio.base.db.model.SensitiveWordEntity;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import unnamed.AbstractDao;
import unnamed.DaoConfig;
import unnamed.DaoSessionBase;
import unnamed.DatabaseWrapper;

/**
 * Holds one DAO per registered entity class, all sharing the identity scope given at construction.
 */
public class DaoSession extends DaoSessionBase {

    private final DaoConfig sensitiveWordEntityDaoConfig;

    private final SensitiveWordEntityDao sensitiveWordEntityDao;

    public void clear() {
        this.sensitiveWordEntityDaoConfig.a();
    }

    public SensitiveWordEntityDao getSensitiveWordEntityDao() {
        return this.sensitiveWordEntityDao;
    }

    public DaoSession(DatabaseWrapper db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,DaoConfig> daoConfigMap) {
        super(db);
        // Works on a clone of the map entry. Throws NullPointerException if SensitiveWordEntityDao
        // was never registered in the master.
        this.sensitiveWordEntityDaoConfig = daoConfigMap.get(SensitiveWordEntityDao.class).clone();
        this.sensitiveWordEntityDaoConfig.d(type);
        this.sensitiveWordEntityDao = new SensitiveWordEntityDao(this.sensitiveWordEntityDaoConfig, this);
        registerDao(SensitiveWordEntity.class, this.sensitiveWordEntityDao);
    }
}
