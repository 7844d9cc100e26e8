/*
 * Lazily creates one DbManager and, inside it, one greenDAO session on the DB_NAME database file.
 * Both getters are synchronized, so concurrent first calls share a single instance.
 */
package unnamed;

import com.agile.frame.app.BaseApplication;

/**
 * Holds the app's one greenDAO session, opened on first use.
 */
public class DbManager {
    public static final String DB_NAME = "pelvivel.db";
    private static DbManager instance;
    private DaoSession daoSession;

    public static synchronized DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = DaoMaster.newDevSession(BaseApplication.getContext(), DB_NAME);
        }
        return daoSession;
    }

    /**
     * This opens the session first if none exists yet, so it can report on a database it has just
     * opened.
     */
    public boolean isClosed() {
        return !getDaoSession().getDatabase().isOpen();
    }
}
