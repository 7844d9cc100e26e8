/*
 * Opens one shared database file, event_track.db, holding the basic and extra event tables, and
 * hands out their two DAOs. The instance is built on the first getInstance call and reused after
 * that.
 */
package com.cyroza.modules.lib_eventtrack.core.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.event.extra.EventExtraDao;
import unnamed.EventBasicInfo;
import unnamed.EventExtraInfo;

/**
 * Stored events waiting for upload: one basic row per event and its key/value extras.
 */
@Database(entities = {EventBasicInfo.class, EventExtraInfo.class}, version = 1, exportSchema = false)
public abstract class EventTrackDatabase extends RoomDatabase {
    public static final String DB_NAME = "event_track.db";
    // volatile so that the double-checked lock in getInstance publishes a fully built database to
    // other threads.
    private static volatile EventTrackDatabase instance;

    public static EventTrackDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (EventTrackDatabase.class) {
                if (instance == null) {
                    // Uses the application context so the long-lived database keeps no Activity
                    // alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), EventTrackDatabase.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract EventBasicInfoDao getBasicInfoDao();

    public abstract EventExtraDao getExtraInfoDao();
}
