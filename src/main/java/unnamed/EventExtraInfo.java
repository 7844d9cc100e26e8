/*
 * Room entity for one event extra. The constructor assigns its id from a process-wide counter, and
 * only id, appId and sdkVersion have setters.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One key/value extra of a stored event, joined to it by eventPrimaryKeyId (the event row's id).
 * Each extra gets its own id, since (id, app_id, sdk_version) is the key.
 */
@Entity(tableName = "event_extra_info", primaryKeys = {"id", "app_id", "sdk_version"})
public final class EventExtraInfo {
    // The counter is seeded with the clock reading times 1000 (a reading of 5 ms seeds 5000) and
    // incremented once per extra, so ids created in one process are distinct and increasing.
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis() * 1000);

    @ColumnInfo(name = "event_primary_key_id")
    public long eventPrimaryKeyId;
    @ColumnInfo(name = "key")
    public String key;
    @ColumnInfo(name = "value")
    public String value;
    @ColumnInfo(name = "id")
    public long id;
    @ColumnInfo(name = "app_id")
    public String appId = "";
    @ColumnInfo(name = "sdk_version")
    public String sdkVersion = "";

    public EventExtraInfo(long eventPrimaryKeyId, String key, String value) {
        this.eventPrimaryKeyId = eventPrimaryKeyId;
        this.key = key;
        this.value = value;
        // Each construction consumes one counter value, even if setId later replaces it.
        this.id = NEXT_ID.incrementAndGet();
    }

    public long getEventPrimaryKeyId() { return eventPrimaryKeyId; }
    public String getKey() { return key; }
    public String getValue() { return value; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getSdkVersion() { return sdkVersion; }
    public void setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; }
}
