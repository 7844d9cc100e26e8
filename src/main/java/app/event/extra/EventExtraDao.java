/*
 * Room access to extra event rows: a batch insert that overwrites rows whose key already exists,
 * and a delete and a select that each match event key, app id and SDK version together.
 */
package app.event.extra;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import unnamed.EventExtraInfo;

@Dao
public interface EventExtraDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<EventExtraInfo> list);

    @Query("DELETE FROM event_extra_info WHERE event_primary_key_id = ? and app_id = ? and sdk_version = ?")
    void deleteEvents(long eventPrimaryId, String appId, String sdkVersion);

    @Query("SELECT * FROM event_extra_info WHERE event_primary_key_id=? and app_id = ? and sdk_version = ?")
    List<EventExtraInfo> queryEvents(long eventPrimaryId, String appId, String sdkVersion);
}
