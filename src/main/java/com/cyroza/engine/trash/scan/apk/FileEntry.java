/*
 * Mutable holder for one APK found through MediaStore, keeping its lower-cased path and the size
 * the media index reported.
 */
package com.cyroza.engine.trash.scan.apk;

/**
 * 文件扫描产生的临时实体
 */
public final class FileEntry {
    public long size;
    public String path;

    public final String getPath() {
        return this.path;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final long getSize() {
        return this.size;
    }
}
