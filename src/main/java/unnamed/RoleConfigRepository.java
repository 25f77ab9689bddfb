/*
 * Looks up the role config DAO of DaoSessionManager's current session.
 */
package unnamed;

import com.garmelio.imsdk.db.greendao.auto.RoleConfigEntityDao;

/**
 * The role configs (ROLE_CONFIG_ENTITY) of the IM database open now, which the group member
 * tables join for role names.
 */
public class RoleConfigRepository {

    public static RoleConfigEntityDao getDao() {
        // Fetched on every call and never cached, so it follows a session change.
        return DaoSessionManager.getInstance().getSession().getRoleConfigEntityDao();
    }
}
