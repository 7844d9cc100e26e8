/*
 * Builds the Room plumbing for EventTrackDatabase: the open helper that creates the
 * event_basic_info and event_extra_info tables at schema version 1, the invalidation tracker that
 * watches both tables, a full clear, and lazily created DAOs. Room calls createOpenHelper and
 * createInvalidationTracker while the database is built. The Delegate callbacks then run as SQLite
 * creates, opens or migrates the file, and onOpen must store the database and start the tracker
 * before any DAO query runs.
 */
package com.cyroza.modules.lib_eventtrack.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.event.extra.EventExtraDao;
import app.event.extra.EventExtraDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventTrackDatabase_Impl extends EventTrackDatabase {
    // volatile so that the double-checked getter hands other threads a fully built DAO.
    private volatile EventBasicInfoDao _eventBasicInfoDao;

    private volatile EventExtraDao _eventExtraDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Both tables key their rows on (id, app_id, sdk_version), so the same id can
                // repeat across apps or SDK versions.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_basic_info` (`id` INTEGER NOT NULL, `event_id` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, `app_id` TEXT NOT NULL, `network_type` TEXT NOT NULL, `sdk_version` TEXT NOT NULL, `page_id` TEXT NOT NULL, `component_id` TEXT NOT NULL, `action_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `app_id`, `sdk_version`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_extra_info` (`event_primary_key_id` INTEGER NOT NULL, `key` TEXT, `value` TEXT, `id` INTEGER NOT NULL, `app_id` TEXT NOT NULL, `sdk_version` TEXT NOT NULL, PRIMARY KEY(`id`, `app_id`, `sdk_version`))");
                // Room stores the schema identity hash in row 42 and compares it on each open to
                // detect a schema mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3c1f0e2b6d84b7f9e5a1c2d3e4f5061')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when Room rebuilds the schema destructively; both tables and all their
                // events are lost.
                _db.execSQL("DROP TABLE IF EXISTS `event_basic_info`");
                _db.execSQL("DROP TABLE IF EXISTS `event_extra_info`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Must run before any DAO query, since the database reference and the tracker are
                // set up only here.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Accepts the existing tables as valid without comparing their columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a3c1f0e2b6d84b7f9e5a1c2d3e4f5061", "5d0c4a6e2f1b3c7d9e8a0b1c2d3e4f50");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Names both tables so that change observers are notified on writes to either; the empty
        // maps mean there are no FTS shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "event_basic_info", "event_extra_info");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since deleting and vacuuming block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `event_basic_info`");
            _db.execSQL("DELETE FROM `event_extra_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction ends, because VACUUM fails
            // inside an open transaction; the inTransaction check skips VACUUM if an outer caller
            // still holds one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public EventBasicInfoDao getBasicInfoDao() {
        if (_eventBasicInfoDao != null) {
            return _eventBasicInfoDao;
        } else {
            // Locks on the database itself so that two threads racing here build only one DAO.
            synchronized (this) {
                if (_eventBasicInfoDao == null) {
                    _eventBasicInfoDao = new EventBasicInfoDao_Impl(this);
                }
                return _eventBasicInfoDao;
            }
        }
    }

    @Override
    public EventExtraDao getExtraInfoDao() {
        if (_eventExtraDao != null) {
            return _eventExtraDao;
        } else {
            synchronized (this) {
                if (_eventExtraDao == null) {
                    _eventExtraDao = new EventExtraDaoImpl(this);
                }
                return _eventExtraDao;
            }
        }
    }
}
