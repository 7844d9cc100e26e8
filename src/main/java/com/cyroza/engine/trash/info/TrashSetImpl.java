/*
 * Result of a full trash scan: four typed groups for APK files, uninstall leftovers, app caches
 * and loose trash files, plus a total size, each in a mutable field with a setter. The total is
 * stored on its own; nothing here derives it from the groups.
 */
package com.cyroza.engine.trash.info;

import com.cyroza.engine.trash.AVLApkTrashInfo;
import com.cyroza.engine.trash.AVLCacheTrashInfo;
import com.cyroza.engine.trash.AVLTrashGroupInfo;
import com.cyroza.engine.trash.AVLTrashItemInfo;
import com.cyroza.engine.trash.AVLTrashSet;
import com.cyroza.engine.trash.AVLUninstallTrashInfo;

public final class TrashSetImpl implements AVLTrashSet {

    /**
     * Each group stays null until its setter runs.
     */
    public AVLTrashGroupInfo<AVLApkTrashInfo> apkTrash;
    public AVLTrashGroupInfo<AVLUninstallTrashInfo> uninstallTrash;
    public AVLTrashGroupInfo<AVLCacheTrashInfo> cacheTrash;
    public AVLTrashGroupInfo<AVLTrashItemInfo> trashFile;
    /**
     * Stays 0 until setTotalSize is called, and does not follow later changes to the groups' sizes
     * or delete flags.
     */
    public long totalSize;

    @Override
    public final AVLTrashGroupInfo<AVLApkTrashInfo> getApkTrash() {
        return apkTrash;
    }

    public final void setApkTrash(final AVLTrashGroupInfo<AVLApkTrashInfo> apkTrash) {
        this.apkTrash = apkTrash;
    }

    @Override
    public final AVLTrashGroupInfo<AVLUninstallTrashInfo> getUninstallTrash() {
        return uninstallTrash;
    }

    public final void setUninstallTrash(final  AVLTrashGroupInfo<AVLUninstallTrashInfo> uninstallTrash) {
        this.uninstallTrash = uninstallTrash;
    }

    @Override
    public final AVLTrashGroupInfo<AVLCacheTrashInfo> getCacheTrash() {
        return cacheTrash;
    }

    public final void setCacheTrash(final  AVLTrashGroupInfo<AVLCacheTrashInfo> cacheTrash) {
        this.cacheTrash = cacheTrash;
    }

    @Override
    public final AVLTrashGroupInfo<AVLTrashItemInfo> getTrashFile() {
        return trashFile;
    }

    public final void setTrashFile(final AVLTrashGroupInfo<AVLTrashItemInfo> trashFile) {
        this.trashFile = trashFile;
    }

    @Override
    public final long getTotalSize() {
        return totalSize;
    }

    @Override
    public final void setTotalSize(final long totalSize) {
        this.totalSize = totalSize;
    }

}
