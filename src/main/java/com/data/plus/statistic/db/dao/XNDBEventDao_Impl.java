/*
 * Carries out XNDBEventDao on a Room database. Each write runs in its own transaction through a
 * prepared statement adapter, and query maps cursor rows back to XNDBEventBean. Inserted rows get
 * their id from SQLite, query reads the oldest rows first, and delete matches only on that id, so
 * a batch read by query can be passed straight back to delete.
 */
package com.data.plus.statistic.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.data.plus.statistic.db.bean.XNDBEventBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XNDBEventDao_Impl implements XNDBEventDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<XNDBEventBean> __insertionAdapterOfXNDBEventBean;

    private final EntityDeletionOrUpdateAdapter<XNDBEventBean> __deletionAdapterOfXNDBEventBean;

    public XNDBEventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfXNDBEventBean = new EntityInsertionAdapter<XNDBEventBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so that AUTOINCREMENT picks the key; a
                // non-zero id is stored as given, and OR ABORT makes a duplicate id fail with an
                // exception.
                return "INSERT OR ABORT INTO `xn_events` (`id`,`virtual_url`,`event_type`,`event_code`,`json`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, XNDBEventBean value) {
                stmt.bindLong(1, value.id);
                bindText(stmt, 2, value.virtualUrl);
                bindText(stmt, 3, value.eventType);
                bindText(stmt, 4, value.eventCode);
                bindText(stmt, 5, value.json);
            }
        };
        this.__deletionAdapterOfXNDBEventBean = new EntityDeletionOrUpdateAdapter<XNDBEventBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `xn_events` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, XNDBEventBean value) {
                stmt.bindLong(1, value.id);
            }
        };
    }

    // The xn_events text columns allow NULL, so null fields are bound as SQL NULL instead of going
    // through bindString.
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public long insert(final XNDBEventBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id: for example 1 for the first event in an empty table, or 7
            // once ids 1 to 6 have ever been used.
            long _result = __insertionAdapterOfXNDBEventBean.insertAndReturnId(bean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<XNDBEventBean> beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each bean by its id within one transaction; ids with no row simply affect
            // nothing, and a failure rolls back the whole list.
            __deletionAdapterOfXNDBEventBean.handleMultiple(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<XNDBEventBean> query(final int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xn_events ORDER BY id LIMIT ?", 1);
        // A limit of 0 returns an empty list; a negative limit means no upper bound in SQLite.
        _statement.bindLong(1, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVirtualUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_url");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
            final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            final List<XNDBEventBean> _result = new ArrayList<XNDBEventBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The constructor leaves id at 0, so the stored key is copied in next; delete
                // depends on it.
                final XNDBEventBean _item = new XNDBEventBean(_cursor.getString(_cursorIndexOfVirtualUrl),
                        _cursor.getString(_cursorIndexOfEventType),
                        _cursor.getString(_cursorIndexOfEventCode),
                        _cursor.getString(_cursorIndexOfJson));
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor and the pooled query are freed even if mapping a row throws.
            _statement.release();
        }
    }
}
