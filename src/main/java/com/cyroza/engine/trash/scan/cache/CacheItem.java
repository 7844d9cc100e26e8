/*
 * Trash item for one app's external cache directory, carrying the owning package name and the
 * app's display label. toString prints name, app name, package, size and path in compact form.
 */
package com.cyroza.engine.trash.scan.cache;

import com.cyroza.engine.trash.info.TrashItem;

public final class CacheItem extends TrashItem {
    public String packageName;
    public String appName;

    /**
     * Every cache item gets the same fixed name; only path and size vary.
     */
    public CacheItem(String path, long size) { super("缓存", path, size); }

    public final String getPackageName() { return this.packageName; }

    public final void setPackageName(String packageName) { this.packageName = packageName; }

    public final String getAppName() {
        return appName;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public final String toString() {
        return "CI{"
                + "N='" + this.getName() + '\''
                + ", AN='" + this.appName + '\''
                + ", PN='" + this.packageName + '\''
                + ", S=" + this.getSize()
                + ", P='" + this.getPath() + '\''
                + '}';
    }

}
