/*
 * Returns the device's statistics uuid, reading it from StorageManager or making and saving a
 * random one the first time; it is null until SdkCore has a context.
 */
package com.data.plus.statistic.device.identity;

import android.text.TextUtils;

import com.data.plus.statistic.core.SdkCore;
import com.data.plus.statistic.storage.StorageManager;

import java.util.UUID;

/** The device's statistics uuid: made once, after the SDK has its context, and kept. */
public final class DeviceIdentity {
    public static final DeviceIdentity instance = new DeviceIdentity();
    private static final String KEY_UUID = "uuid";
    private String uuid;

    /**
     * synchronized so that two first calls cannot each make and save a different uuid; while the
     * uuid is empty, each call tries again.
     */
    public synchronized String getUuid() {
        if (TextUtils.isEmpty(uuid) && SdkCore.getInstance().context != null) {
            StorageManager storage = StorageManager.getInstance();
            uuid = storage.getString(KEY_UUID);
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                storage.putString(KEY_UUID, uuid);
                storage.save();
            }
        }
        return uuid;
    }
}
