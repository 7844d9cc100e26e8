package com.data.plus.statistic.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.data.plus.statistic.core.SdkCore;

/**
 * The statistics SDK's own small values (device uuid, ...), kept in preferences. Changes are
 * gathered and written to disk by save().
 */
public final class StorageManager {
    private static volatile StorageManager instance;
    private SharedPreferences.Editor pending;

    public static StorageManager getInstance() {
        if (instance == null) {
            synchronized (StorageManager.class) {
                if (instance == null) {
                    instance = new StorageManager();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return SdkCore.getInstance().context.getSharedPreferences("xn_statistic", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs().getString(key, null);
    }

    public synchronized void putString(String key, String value) {
        if (pending == null) {
            pending = prefs().edit();
        }
        pending.putString(key, value);
    }

    /** 刷盘: writes the gathered changes. */
    public synchronized void save() {
        if (pending != null) {
            pending.commit();
            pending = null;
        }
    }
}
