/*
 * Builds the Room plumbing for XNDBEventDatabase with the single xn_events table at schema version
 * 1: the open helper that creates the table, the invalidation tracker, a full clear, and a lazily
 * made XNDBEventDao. Room calls createOpenHelper and createInvalidationTracker while building the
 * database. onOpen must record the opened database and start the tracker before the DAO's queries
 * run.
 */
package com.data.plus.statistic.db.database;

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

import com.data.plus.statistic.db.dao.XNDBEventDao;
import com.data.plus.statistic.db.dao.XNDBEventDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XNDBEventDatabase_Impl extends XNDBEventDatabase {
    // volatile so that the double-checked getter gives other threads a fully built DAO.
    private volatile XNDBEventDao _xNDBEventDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT keeps ids rising and never reuses one from a deleted row, so ORDER
                // BY id gives insertion order.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `xn_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `virtual_url` TEXT, `event_type` TEXT, `event_code` TEXT, `json` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room compares this stored identity hash on each open to catch a schema that does
                // not match.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b2e9d4c1a3f5e6b8c0d2e4f6a8b0c1d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when Room rebuilds the schema destructively; all stored events are dropped.
                _db.execSQL("DROP TABLE IF EXISTS `xn_events`");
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
                // Sets the database reference the DAO uses, so this must run before any DAO query.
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
                // Treats the existing table as valid without checking its columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7b2e9d4c1a3f5e6b8c0d2e4f6a8b0c1d", "1c3e5a7b9d0f2e4c6a8b0d2f4e6a8c0b");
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
        // Change observers on xn_events are notified through this tracker; there are no FTS shadow
        // tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "xn_events");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs in a transaction, which must end before VACUUM, because SQLite
            // refuses VACUUM inside a transaction.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `xn_events`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // Skips VACUUM when an outer caller still holds a transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public XNDBEventDao getXNEventsDao() {
        if (_xNDBEventDao != null) {
            return _xNDBEventDao;
        } else {
            // Locking on the database object keeps two racing threads from each making a DAO.
            synchronized (this) {
                if (_xNDBEventDao == null) {
                    _xNDBEventDao = new XNDBEventDao_Impl(this);
                }
                return _xNDBEventDao;
            }
        }
    }
}
