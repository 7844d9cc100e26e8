/*
 * Builds one greenDAO session over a database. For each of ten entity tables it copies the shared
 * DaoConfig from the supplied map, gives the copy its own identity scope, creates that table's DAO
 * bound to this session and registers the DAO under its entity class. The session then hands out
 * the DAOs through getters, and the registration lets the base session route generic entity
 * operations to the right DAO. clearIdentityScopes empties the per-table caches those scopes keep.
 * Construction order matters: configs first, then DAOs, then registration.
 */
package unnamed;

import com.pelvivel.beauty.db.dao.AdUnlockEntityDao;
import com.pelvivel.beauty.db.dao.AlbumEntityDao;
import com.pelvivel.beauty.db.dao.CustomAlbumDao;
import com.pelvivel.beauty.db.dao.ExchangeRateTableDao;
import com.pelvivel.beauty.db.dao.ExternalPublicConfigDao;
import com.pelvivel.beauty.db.dao.ExternalSceneConfigDao;
import com.pelvivel.beauty.db.dao.FirstAlbumTableDao;
import com.pelvivel.beauty.db.dao.OperationsDao;
import com.pelvivel.beauty.db.dao.ToolsDetailEntityDao;
import com.pelvivel.beauty.db.dao.ToolsGroupEntityDao;
import com.pelvivel.beauty.db.entity.AdUnlockEntity;
import com.pelvivel.beauty.db.entity.ExternalPublicConfig;
import com.pelvivel.beauty.db.entity.ExternalSceneConfig;
import com.pelvivel.beauty.db.entity.Operations;
import com.pelvivel.beauty.db.entity.ToolsDetailEntity;
import com.pelvivel.beauty.db.entity.ToolsGroupEntity;
import com.pelvivel.beauty.db.entity.album.AlbumEntity;
import com.pelvivel.beauty.db.entity.album.CustomAlbum;
import com.pelvivel.beauty.db.entity.album.ExchangeRateTable;
import com.pelvivel.beauty.db.entity.album.FirstAlbumTable;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the table configs; each holds the identity scope that caches loaded
     * entities for this session only.
     */
    public final DaoConfig adUnlockEntityConfig;
    public final DaoConfig externalPublicConfigConfig;
    public final DaoConfig externalSceneConfigConfig;
    public final DaoConfig operationsConfig;
    public final DaoConfig toolsDetailEntityConfig;
    public final DaoConfig toolsGroupEntityConfig;
    public final DaoConfig albumEntityConfig;
    public final DaoConfig customAlbumConfig;
    public final DaoConfig exchangeRateTableConfig;
    public final DaoConfig firstAlbumTableConfig;

    /**
     * DAOs created over the matching config field above and tied to this session; all fields are
     * final and set once in the constructor.
     */
    public final AdUnlockEntityDao adUnlockEntityDao;
    public final ExternalPublicConfigDao externalPublicConfigDao;
    public final ExternalSceneConfigDao externalSceneConfigDao;
    public final OperationsDao operationsDao;
    public final ToolsDetailEntityDao toolsDetailEntityDao;
    public final ToolsGroupEntityDao toolsGroupEntityDao;
    public final AlbumEntityDao albumEntityDao;
    public final CustomAlbumDao customAlbumDao;
    public final ExchangeRateTableDao exchangeRateTableDao;
    public final FirstAlbumTableDao firstAlbumTableDao;

    /**
     * The map must contain an entry for each of the ten DAO classes; a missing one makes get
     * return null and the clone call fail with a NullPointerException. The type argument decides
     * what kind of identity scope each cloned config gets.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the map's config untouched, so several sessions built from the same map
        // do not share one entity cache; initIdentityScope then attaches this session's scope to
        // the copy.
        adUnlockEntityConfig = daoConfigMap.get(AdUnlockEntityDao.class).clone();
        adUnlockEntityConfig.initIdentityScope(type);

        externalPublicConfigConfig = daoConfigMap.get(ExternalPublicConfigDao.class).clone();
        externalPublicConfigConfig.initIdentityScope(type);

        externalSceneConfigConfig = daoConfigMap.get(ExternalSceneConfigDao.class).clone();
        externalSceneConfigConfig.initIdentityScope(type);

        operationsConfig = daoConfigMap.get(OperationsDao.class).clone();
        operationsConfig.initIdentityScope(type);

        toolsDetailEntityConfig = daoConfigMap.get(ToolsDetailEntityDao.class).clone();
        toolsDetailEntityConfig.initIdentityScope(type);

        toolsGroupEntityConfig = daoConfigMap.get(ToolsGroupEntityDao.class).clone();
        toolsGroupEntityConfig.initIdentityScope(type);

        albumEntityConfig = daoConfigMap.get(AlbumEntityDao.class).clone();
        albumEntityConfig.initIdentityScope(type);

        customAlbumConfig = daoConfigMap.get(CustomAlbumDao.class).clone();
        customAlbumConfig.initIdentityScope(type);

        exchangeRateTableConfig = daoConfigMap.get(ExchangeRateTableDao.class).clone();
        exchangeRateTableConfig.initIdentityScope(type);

        firstAlbumTableConfig = daoConfigMap.get(FirstAlbumTableDao.class).clone();
        firstAlbumTableConfig.initIdentityScope(type);

        // DAOs are created only after every config is ready, since each DAO is handed its finished
        // config and identity scope when built.
        adUnlockEntityDao = new AdUnlockEntityDao(adUnlockEntityConfig, this);
        externalPublicConfigDao = new ExternalPublicConfigDao(externalPublicConfigConfig, this);
        externalSceneConfigDao = new ExternalSceneConfigDao(externalSceneConfigConfig, this);
        operationsDao = new OperationsDao(operationsConfig, this);
        toolsDetailEntityDao = new ToolsDetailEntityDao(toolsDetailEntityConfig, this);
        toolsGroupEntityDao = new ToolsGroupEntityDao(toolsGroupEntityConfig, this);
        albumEntityDao = new AlbumEntityDao(albumEntityConfig, this);
        customAlbumDao = new CustomAlbumDao(customAlbumConfig, this);
        exchangeRateTableDao = new ExchangeRateTableDao(exchangeRateTableConfig, this);
        firstAlbumTableDao = new FirstAlbumTableDao(firstAlbumTableConfig, this);

        // Registration maps each entity class to its DAO, so base-session calls such as insert or
        // delete on an entity object find the DAO by the object's class; an entity class left
        // unregistered would fail there.
        registerDao(AdUnlockEntity.class, adUnlockEntityDao);
        registerDao(ExternalPublicConfig.class, externalPublicConfigDao);
        registerDao(ExternalSceneConfig.class, externalSceneConfigDao);
        registerDao(Operations.class, operationsDao);
        registerDao(ToolsDetailEntity.class, toolsDetailEntityDao);
        registerDao(ToolsGroupEntity.class, toolsGroupEntityDao);
        registerDao(AlbumEntity.class, albumEntityDao);
        registerDao(CustomAlbum.class, customAlbumDao);
        registerDao(ExchangeRateTable.class, exchangeRateTableDao);
        registerDao(FirstAlbumTable.class, firstAlbumTableDao);
    }

    /**
     * Getters return the same DAO instance on every call for the life of the session.
     */
    public FirstAlbumTableDao getFirstAlbumTableDao() {
        return firstAlbumTableDao;
    }

    public ToolsGroupEntityDao getToolsGroupEntityDao() {
        return toolsGroupEntityDao;
    }

    public ExternalPublicConfigDao getExternalPublicConfigDao() {
        return externalPublicConfigDao;
    }

    /**
     * Clears the cached entities of every table's identity scope, so later queries read rows from
     * the database again instead of returning earlier loaded objects; the DAOs and configs stay in
     * place and the session remains usable.
     */
    public void clearIdentityScopes() {
        adUnlockEntityConfig.clearIdentityScope();
        externalPublicConfigConfig.clearIdentityScope();
        externalSceneConfigConfig.clearIdentityScope();
        operationsConfig.clearIdentityScope();
        toolsDetailEntityConfig.clearIdentityScope();
        toolsGroupEntityConfig.clearIdentityScope();
        albumEntityConfig.clearIdentityScope();
        customAlbumConfig.clearIdentityScope();
        exchangeRateTableConfig.clearIdentityScope();
        firstAlbumTableConfig.clearIdentityScope();
    }

    public ExternalSceneConfigDao getExternalSceneConfigDao() {
        return externalSceneConfigDao;
    }

    public AdUnlockEntityDao getAdUnlockEntityDao() {
        return adUnlockEntityDao;
    }

    public AlbumEntityDao getAlbumEntityDao() {
        return albumEntityDao;
    }

    public CustomAlbumDao getCustomAlbumDao() {
        return customAlbumDao;
    }

    public ExchangeRateTableDao getExchangeRateTableDao() {
        return exchangeRateTableDao;
    }

    public ToolsDetailEntityDao getToolsDetailEntityDao() {
        return toolsDetailEntityDao;
    }

    public OperationsDao getOperationsDao() {
        return operationsDao;
    }
}
