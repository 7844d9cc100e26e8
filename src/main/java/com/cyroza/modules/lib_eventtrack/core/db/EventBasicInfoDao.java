/*
 * Declares the queries on the event_basic_info table, each scoped to one app_id and sdk_version
 * pair; EventBasicInfoDao_Impl carries them out against the database.
 */
package com.cyroza.modules.lib_eventtrack.core.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import unnamed.EventBasicInfo;

@Dao
public interface EventBasicInfoDao {
    /**
     * A row with the same id, app_id and sdk_version as an existing one replaces it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EventBasicInfo info);

    @Query("SELECT COUNT(*) FROM event_basic_info WHERE app_id = ? and sdk_version = ?")
    int count(String appId, String sdkVersion);

    @Query("SELECT MIN(time_stamp) FROM event_basic_info WHERE app_id = ? and sdk_version = ?")
    long oldestTimeStamp(String appId, String sdkVersion);

    @Query("SELECT * FROM event_basic_info WHERE app_id = ? and sdk_version = ? ORDER BY id")
    List<EventBasicInfo> queryEvents(String appId, String sdkVersion);

    @Query("DELETE FROM event_basic_info WHERE id = ? and app_id = ? and sdk_version = ?")
    void delete(long id, String appId, String sdkVersion);
}
