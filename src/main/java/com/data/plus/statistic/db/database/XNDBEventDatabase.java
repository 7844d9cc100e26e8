/*
 * Builds one shared Room database, stored under DB_NAME, that holds event rows and exposes their
 * DAO; getInstance uses double-checked locking with a volatile field, so the first caller builds
 * it and every later caller reuses that instance, with queries allowed on the main thread.
 */
package com.data.plus.statistic.db.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.data.plus.statistic.db.bean.XNDBEventBean;
import com.data.plus.statistic.db.dao.XNDBEventDao;
import com.data.plus.statistic.core.SdkCore;

/**
 * @Description 事件数据库类
 */
@Database(entities = {XNDBEventBean.class}, version = 1, exportSchema = false)
public abstract class XNDBEventDatabase extends RoomDatabase {
    public static final String DB_NAME = "NiuDataEventsBean.db";
    public static volatile XNDBEventDatabase instance;

    public static XNDBEventDatabase getInstance() {
        if (instance == null) {
            synchronized(XNDBEventDatabase.class) {
                if (instance == null) {
                    // The SdkCore context must already be set before the first call, since the
                    // builder reads it here.
                    instance = Room.databaseBuilder(SdkCore.getInstance().context, XNDBEventDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract XNDBEventDao getXNEventsDao();
}
