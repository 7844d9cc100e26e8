/*
 * A single APK file found as trash: name, path and size come from TrashItem, and it adds a state
 * code and a version name, all fixed at construction.
 */
package com.cyroza.engine.trash.info;

import com.cyroza.engine.trash.AVLApkTrashInfo;

public final class ApkTrashInfoImpl extends TrashItem implements AVLApkTrashInfo {
    public final int state;
    public final String versionName;

    public ApkTrashInfoImpl(final String name, final String path, final long size, final int state, final String versionName) {
        super(name, path, size);
        this.state = state;
        this.versionName = versionName;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final String getVersionName() {
        return versionName;
    }
}
