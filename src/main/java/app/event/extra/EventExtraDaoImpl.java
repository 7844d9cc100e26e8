/*
 * Stores and reads the key/value extras attached to an event in the Room table event_extra_info,
 * with each row tagged by an event key, app id and SDK version. insert writes a whole list through
 * one INSERT OR REPLACE adapter inside a single transaction. deleteEvents and queryEvents both
 * select rows by the same three values: event_primary_key_id, app_id and sdk_version. The delete
 * reuses one shared compiled statement that each call acquires and then releases. The query maps
 * each cursor row back into an EventExtraInfo.
 */
package app.event.extra;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventExtraInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventExtraDaoImpl implements EventExtraDao {
    // insert and deleteEvents each wrap their write in a transaction on this database; queryEvents
    // reads through it without opening one.
    public final RoomDatabase database;

    // Holds the compiled insert statement, which insert reuses for every entity in a list.
    public final EntityInsertionAdapter<EventExtraInfo> insertAdapter;

    // One compiled statement is shared across calls: acquire hands it out for binding, and release
    // must follow so the next caller can bind fresh arguments.
    public final SharedSQLiteStatement deleteStatement;

    public EventExtraDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<EventExtraInfo>(database) {
            @Override
            public String createQuery() {
                // The order of the six placeholders must match the bind indexes below. OR REPLACE
                // means a row that clashes with an existing key or unique constraint replaces the
                // old row instead of aborting the batch.
                return "INSERT OR REPLACE INTO `event_extra_info` (`event_primary_key_id`,`key`,`value`,`id`,`app_id`,`sdk_version`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventExtraInfo entity) {
                // The two numeric columns bind directly. Each string column binds SQL NULL when
                // its getter returns null, and queryEvents maps NULL back to null.
                statement.bindLong(1, entity.getEventPrimaryKeyId());
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKey());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getValue());
                }
                statement.bindLong(4, entity.getId());
                if (entity.getAppId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAppId());
                }
                if (entity.getSdkVersion() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSdkVersion());
                }
            }
        };
        // The delete adapter is created but not kept
        new EntityDeletionOrUpdateAdapter<EventExtraInfo>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `event_extra_info` WHERE `id` = ? AND `app_id` = ? AND `sdk_version` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventExtraInfo entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getAppId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAppId());
                }
                if (entity.getSdkVersion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSdkVersion());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Because SQL "=" never matches NULL, rows stored with a null app_id or
                // sdk_version are never removed by this statement.
                final String query = "DELETE FROM event_extra_info WHERE event_primary_key_id = ? and app_id = ? and sdk_version = ?";
                return query;
            }
        };
    }

    @Override
    public void insert(final List<EventExtraInfo> list) {
        // The whole list goes in one transaction. If any row throws, endTransaction runs without
        // setTransactionSuccessful and the entire list is rolled back, so a list is stored
        // completely or not at all.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteEvents(final long eventPrimaryId, final String appId, final String sdkVersion) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before binding, and arguments are bound in the order of the
        // query's three placeholders.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, eventPrimaryId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, appId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, sdkVersion);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release sits in finally after endTransaction, so the shared statement is returned
            // even when the delete throws.
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public List<EventExtraInfo> queryEvents(final long eventPrimaryId, final String appId,
                                            final String sdkVersion) {
        // Uses the same three-value filter as deleteStatement, so the same rule holds: rows with a
        // null app_id or sdk_version are never returned.
        final String _sql = "SELECT * FROM event_extra_info WHERE event_primary_key_id=? and app_id = ? and sdk_version = ?";
        // Takes a pooled query sized for 3 arguments; it is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, eventPrimaryId);
        _argIndex = 2;
        _statement.bindString(_argIndex, appId);
        _argIndex = 3;
        _statement.bindString(_argIndex, sdkVersion);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before iterating; a missing column
            // throws before any row is read.
            final int _cursorIndexOfEventPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "event_primary_key_id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
            final int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "sdk_version");
            // Capacity is set to the row count. With no matching rows the loop never runs and an
            // empty list is returned, never null.
            final List<EventExtraInfo> _result = new ArrayList<EventExtraInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventExtraInfo _item;
                final long _tmpEventPrimaryKeyId;
                _tmpEventPrimaryKeyId = _cursor.getLong(_cursorIndexOfEventPrimaryKeyId);
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                // The constructor takes only the three content columns; id, app id and SDK version
                // are set afterwards through setters.
                _item = new EventExtraInfo(_tmpEventPrimaryKeyId, _tmpKey, _tmpValue);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpAppId;
                if (_cursor.isNull(_cursorIndexOfAppId)) {
                    _tmpAppId = null;
                } else {
                    _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
                }
                _item.setAppId(_tmpAppId);
                final String _tmpSdkVersion;
                if (_cursor.isNull(_cursorIndexOfSdkVersion)) {
                    _tmpSdkVersion = null;
                } else {
                    _tmpSdkVersion = _cursor.getString(_cursorIndexOfSdkVersion);
                }
                _item.setSdkVersion(_tmpSdkVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

}
