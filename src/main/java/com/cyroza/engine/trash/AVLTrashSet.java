/*
 * A full scan's result: APK, uninstall-leftover, cache and loose-file groups, plus a total size
 * callers can set.
 */
package com.cyroza.engine.trash;

/**
 * 全盘扫描的结果集
 */
public interface AVLTrashSet {

    AVLTrashGroupInfo<AVLApkTrashInfo> getApkTrash();

    AVLTrashGroupInfo<AVLUninstallTrashInfo> getUninstallTrash();

    AVLTrashGroupInfo<AVLCacheTrashInfo> getCacheTrash();

    AVLTrashGroupInfo<AVLTrashItemInfo> getTrashFile();

    long getTotalSize();

    void setTotalSize(long totalSize);
}
