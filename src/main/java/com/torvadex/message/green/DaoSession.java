/*
 * Ties one database connection to the two DAOs for customer-service and organization records. The
 * constructor gives each DAO its own copy of the shared config with an identity scope of the
 * requested type. It then registers each DAO under its entity class, so the base session can route
 * generic calls to it. clear empties both identity caches, and the getters return the same DAO
 * instances for the life of the session.
 */
package com.torvadex.message.green;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig tBCusServiceDaoConfig;
    private final DaoConfig tBOrganizationDaoConfig;

    private final TBCusServiceDao tBCusServiceDao;
    private final TBOrganizationDao tBOrganizationDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config from the map is cloned so that the identity scope set up next belongs to this
        // session only. If the map has no entry for the class, get returns null and this line
        // throws NullPointerException.
        tBCusServiceDaoConfig = daoConfigMap.get(TBCusServiceDao.class).clone();
        tBCusServiceDaoConfig.initIdentityScope(type);

        tBOrganizationDaoConfig = daoConfigMap.get(TBOrganizationDao.class).clone();
        tBOrganizationDaoConfig.initIdentityScope(type);

        tBCusServiceDao = new TBCusServiceDao(tBCusServiceDaoConfig, this);
        tBOrganizationDao = new TBOrganizationDao(tBOrganizationDaoConfig, this);

        registerDao(TBCusService.class, tBCusServiceDao);
        registerDao(TBOrganization.class, tBOrganizationDao);
    }
    
    /**
     * Empties both DAOs' identity caches, so objects loaded earlier are no longer reused on later
     * reads. The DAOs stay usable afterwards.
     */
    public void clear() {
        tBCusServiceDaoConfig.clearIdentityScope();
        tBOrganizationDaoConfig.clearIdentityScope();
    }

    public TBCusServiceDao getTBCusServiceDao() {
        return tBCusServiceDao;
    }

    public TBOrganizationDao getTBOrganizationDao() {
        return tBOrganizationDao;
    }

}
