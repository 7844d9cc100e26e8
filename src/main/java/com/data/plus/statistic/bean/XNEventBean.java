/*
 * Holds one statistics event and turns it into JSON with Gson, using the public field names as the
 * JSON keys.
 */
package com.data.plus.statistic.bean;

import com.google.gson.Gson;

import java.util.Map;

/** One statistics event as it is stored and uploaded. */
public class XNEventBean {
    public String event_code;
    public String event_type;
    public long event_time;
    public String uuid;
    public Map<String, Object> params;

    public XNEventBean(String eventCode, String eventType, String uuid, Map<String, Object> params) {
        this.event_code = eventCode;
        this.event_type = eventType;
        // The event's time is taken at construction, in milliseconds since the epoch, not when the
        // event is sent.
        this.event_time = System.currentTimeMillis();
        this.uuid = uuid;
        this.params = params;
    }

    public String getEvent_code() {
        return event_code;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
