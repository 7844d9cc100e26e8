/*
 * Carries out the EventBasicInfoDao queries on the database it is given. Writes run in a
 * transaction through reusable prepared statements. Reads bind the app_id and sdk_version filters
 * into a pooled query and map the cursor back into EventBasicInfo objects. The id column is filled
 * from recordTime on insert and read back into it on query. Since the primary key is (id, app_id,
 * sdk_version), two events with the same recordTime for one app and SDK version keep only the
 * later one.
 */
package com.cyroza.modules.lib_eventtrack.core.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBasicInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventBasicInfoDao_Impl implements EventBasicInfoDao {
    private final RoomDatabase __db;

    // Holds the compiled INSERT OR REPLACE statement; bind fills its nine placeholders in the
    // column order given by createQuery.
    private final EntityInsertionAdapter<EventBasicInfo> __insertionAdapterOfEventBasicInfo;

    // Shared so that repeated deletes reuse one compiled statement; each call must pair acquire
    // with release.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public EventBasicInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventBasicInfo = new EntityInsertionAdapter<EventBasicInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `event_basic_info` (`id`,`event_id`,`time_stamp`,`app_id`,`network_type`,`sdk_version`,`page_id`,`component_id`,`action_id`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EventBasicInfo value) {
                // The id column gets recordTime rather than a separate counter, which makes
                // recordTime part of the row's key.
                stmt.bindLong(1, value.recordTime);
                // bindString rejects null, so every string field must be set before insert,
                // matching the NOT NULL columns.
                stmt.bindString(2, value.mEventID);
                stmt.bindLong(3, value.mTimestamp);
                stmt.bindString(4, value.appId);
                stmt.bindString(5, value.mNetworkType);
                stmt.bindString(6, value.sdkVersion);
                stmt.bindString(7, value.mPageID);
                stmt.bindString(8, value.mComponentID);
                stmt.bindLong(9, value.mActionID);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM event_basic_info WHERE id = ? and app_id = ? and sdk_version = ?";
            }
        };
    }

    @Override
    public void insert(final EventBasicInfo info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The transaction commits only if the insert returns normally; an exception skips
            // setTransactionSuccessful, so endTransaction rolls it back.
            __insertionAdapterOfEventBasicInfo.insert(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final long id, final String appId, final String sdkVersion) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, id);
        _stmt.bindString(2, appId);
        _stmt.bindString(3, sdkVersion);
        // The values are bound before the transaction starts; the statement matches the full
        // primary key, so at most one row is removed.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returns the statement to the shared slot even when the delete throws, so the next
            // delete can acquire it.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public int count(final String appId, final String sdkVersion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM event_basic_info WHERE app_id = ? and sdk_version = ?", 2);
        _statement.bindString(1, appId);
        _statement.bindString(2, sdkVersion);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) yields one row even when nothing matches, giving 0; the 0 fallback covers a
            // cursor with no row at all.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long oldestTimeStamp(final String appId, final String sdkVersion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MIN(time_stamp) FROM event_basic_info WHERE app_id = ? and sdk_version = ?", 2);
        _statement.bindString(1, appId);
        _statement.bindString(2, sdkVersion);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Returns 0L if the cursor has no row; when no events match, MIN yields NULL in its
            // single row.
            return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<EventBasicInfo> queryEvents(final String appId, final String sdkVersion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM event_basic_info WHERE app_id = ? and sdk_version = ? ORDER BY id", 2);
        _statement.bindString(1, appId);
        _statement.bindString(2, sdkVersion);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop; a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfMTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
            final int _cursorIndexOfMNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
            final int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sdk_version");
            final int _cursorIndexOfMPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
            final int _cursorIndexOfMComponentID = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
            final int _cursorIndexOfMActionID = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
            // Sized from the cursor's row count so the list does not grow while it fills.
            final List<EventBasicInfo> _result = new ArrayList<EventBasicInfo>(_cursor.getCount());
            // Per the ORDER BY, rows arrive in ascending id order, which is recordTime order.
            while (_cursor.moveToNext()) {
                final EventBasicInfo _item = new EventBasicInfo(_cursor.getString(_cursorIndexOfMEventID),
                        _cursor.getLong(_cursorIndexOfMTimestamp),
                        _cursor.getString(_cursorIndexOfMNetworkType),
                        _cursor.getString(_cursorIndexOfMPageID),
                        _cursor.getString(_cursorIndexOfMComponentID),
                        _cursor.getInt(_cursorIndexOfMActionID));
                // The constructor takes six fields, so recordTime, appId and sdkVersion are set
                // afterwards from their columns.
                _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
                _item.setAppId(_cursor.getString(_cursorIndexOfAppId));
                _item.setSdkVersion(_cursor.getString(_cursorIndexOfSdkVersion));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing hands the pooled query back for reuse, after the cursor is closed.
            _statement.release();
        }
    }
}
