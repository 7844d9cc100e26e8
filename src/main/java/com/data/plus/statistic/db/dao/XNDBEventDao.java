/*
 * Declares the three operations on xn_events: add one event, read the oldest events up to a limit,
 * and remove a given set by id.
 */
package com.data.plus.statistic.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.data.plus.statistic.db.bean.XNDBEventBean;

import java.util.List;

@Dao
public interface XNDBEventDao {
    @Insert
    long insert(XNDBEventBean bean);

    @Query("SELECT * FROM xn_events ORDER BY id LIMIT ?")
    List<XNDBEventBean> query(int limit);

    @Delete
    void delete(List<XNDBEventBean> beans);
}
