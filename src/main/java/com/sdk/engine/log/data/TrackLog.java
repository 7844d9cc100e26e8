/*
 * Builds one event-tracking log record of the form "#TRACK;time;eventId;extra". The extra text is
 * Base64-encoded once in the constructor, and the time is read each time getLogMessage is called.
 */
package com.sdk.engine.log.data;

import sdk.core.charset.CharsetUtil;
import sdk.core.common.util.StringUtil;

import android.text.TextUtils;
import android.util.Base64;

/**
 * 事件追踪的日志
 */
public class TrackLog extends BasicLog {
    public static final String TRACK_LOG = "#TRACK";

    public final String mEventID;

    public final String mExtra;

    public TrackLog(String eventId, String extra) {
        mEventID = eventId;
        // An empty or null extra is stored as null. Otherwise it is encoded with NO_WRAP, so the
        // record has no line breaks. Base64 output also never contains ';', so the separators stay
        // unambiguous.
        mExtra = TextUtils.isEmpty(extra) ? null : Base64.encodeToString(extra.getBytes(CharsetUtil.DEFAULT_CHARSET),
                Base64.NO_WRAP);
    }

    @Override
    public String getLogMessage() {
        StringBuilder out = new StringBuilder();

        out.append(TRACK_LOG);
        out.append(';');
        out.append(getHexUnixTime());
        out.append(';');
        // The event ID is appended as it is, without escaping. A null ID prints "null", and an ID
        // containing ';' would shift the fields.
        out.append(mEventID);
        out.append(';');
        out.append(StringUtil.safe(mExtra));

        return out.toString();
    }
}
