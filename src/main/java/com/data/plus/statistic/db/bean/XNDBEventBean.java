/*
 * Maps one stored event row of the xn_events table; json carries the event body that is uploaded,
 * and the other columns describe it.
 */
package com.data.plus.statistic.db.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "xn_events")
public class XNDBEventBean {
    /**
     * An id of 0 lets SQLite assign the next key on insert; query then writes the stored key back.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;
    @ColumnInfo(name = "virtual_url")
    public String virtualUrl;
    @ColumnInfo(name = "event_type")
    public String eventType;
    @ColumnInfo(name = "event_code")
    public String eventCode;
    @ColumnInfo(name = "json")
    public String json;

    public XNDBEventBean(String virtualUrl, String eventType, String eventCode, String json) {
        this.virtualUrl = virtualUrl;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.json = json;
    }
}
