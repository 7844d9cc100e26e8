package com.data.plus.statistic.utils;

/** Permission kinds reported by the statistics SDK. */
public enum XNPermissionType {
    STORAGE,
    PHONE_STATE,
    LOCATION,
    CAMERA,
    NOTIFICATION
}
