/*
 * App trash group for cached files; the one-argument constructor uses a fixed default name and
 * keeps the package name.
 */
package com.cyroza.engine.trash.info;

import com.cyroza.engine.trash.AVLCacheTrashInfo;

public final class CacheTrashInfo extends AppTrashInfo implements AVLCacheTrashInfo {

    public CacheTrashInfo(final String packageName) {
        this("", packageName);
    }

    public CacheTrashInfo(final String name, final String packageName) {
        super(name, packageName);
    }
}
