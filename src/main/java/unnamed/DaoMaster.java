/*
 * Sets up the greenDAO schema at version 1 for ten entity tables. Static helpers create or drop
 * every table, and the constructor registers the same ten DAO classes so sessions can hand out
 * their DAOs. The open helpers run table creation on first open. DevOpenHelper handles any version
 * change by dropping every table and recreating it, so stored rows are lost on upgrade.
 * newDevSession ties these together by opening a writable database through that helper and
 * returning a session with a per-session identity scope.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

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

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers; raising it makes an existing database go through onUpgrade,
     * which for DevOpenHelper wipes all data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The create, drop and register lists must name the same DAOs; a DAO left out of one
        // either has no table or cannot be fetched from a session.
        AdUnlockEntityDao.createTable(db, ifNotExists);
        ExternalPublicConfigDao.createTable(db, ifNotExists);
        ExternalSceneConfigDao.createTable(db, ifNotExists);
        OperationsDao.createTable(db, ifNotExists);
        ToolsDetailEntityDao.createTable(db, ifNotExists);
        ToolsGroupEntityDao.createTable(db, ifNotExists);
        AlbumEntityDao.createTable(db, ifNotExists);
        CustomAlbumDao.createTable(db, ifNotExists);
        ExchangeRateTableDao.createTable(db, ifNotExists);
        FirstAlbumTableDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AdUnlockEntityDao.dropTable(db, ifExists);
        ExternalPublicConfigDao.dropTable(db, ifExists);
        ExternalSceneConfigDao.dropTable(db, ifExists);
        OperationsDao.dropTable(db, ifExists);
        ToolsDetailEntityDao.dropTable(db, ifExists);
        ToolsGroupEntityDao.dropTable(db, ifExists);
        AlbumEntityDao.dropTable(db, ifExists);
        CustomAlbumDao.dropTable(db, ifExists);
        ExchangeRateTableDao.dropTable(db, ifExists);
        FirstAlbumTableDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the writable database is what makes the helper run onCreate or onUpgrade, before
        // any session exists.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the platform database in greenDAO's Database interface and delegates to the other
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AdUnlockEntityDao.class);
        registerDaoClass(ExternalPublicConfigDao.class);
        registerDaoClass(ExternalSceneConfigDao.class);
        registerDaoClass(OperationsDao.class);
        registerDaoClass(ToolsDetailEntityDao.class);
        registerDaoClass(ToolsGroupEntityDao.class);
        registerDaoClass(AlbumEntityDao.class);
        registerDaoClass(CustomAlbumDao.class);
        registerDaoClass(ExchangeRateTableDao.class);
        registerDaoClass(FirstAlbumTableDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // With the Session identity scope, entities loaded through one session are cached and
        // reused by key within that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link DaoOpenHelper#onCreate(Database)} - 
     */
    public static abstract class DaoOpenHelper extends DatabaseOpenHelper {
        public DaoOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        
        public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false, which only works because onCreate runs on a fresh database or,
            // from onUpgrade, right after every table was dropped.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends DaoOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with ifExists true so tables absent from the old schema do not make the
            // upgrade fail, then rebuilds through onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
