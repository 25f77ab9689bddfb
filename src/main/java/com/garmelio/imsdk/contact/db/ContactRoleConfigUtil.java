/*
 * Looks up the role DAO through the session ContactDaoManager hands out, on every call, rather
 * than caching it here.
 */
package com.garmelio.imsdk.contact.db;

import com.garmelio.imsdk.contact.db.greendao.RoleConfigEntityDao;

/**
 * The role table of the contact database that ContactDaoManager has open, for its role joins.
 */
public class ContactRoleConfigUtil {

    public static RoleConfigEntityDao getRoleConfigEntityDao() {
        return ContactDaoManager.getInstance().getDaoSession(null).getRoleConfigEntityDao();
    }
}
