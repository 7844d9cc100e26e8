/*
 * One trash file: name, path and size are fixed at construction, either given directly or copied
 * from a TrashCell, whose description becomes the name. getSize returns the stored value, not a
 * live file size.
 */
package com.cyroza.engine.trash.info;

import com.cyroza.engine.trash.AVLTrashItemInfo;
import com.cyroza.engine.trash.jni.TrashCell;

public class TrashItem extends BaseTrashInfo implements AVLTrashItemInfo {

    public final String path;
    public final long size;

    public TrashItem(final TrashCell cell) {
        this(cell.getDesc(), cell.getPath(), cell.getSize());
    }

    public TrashItem(final String name, final String path, final long size) {
        super(name);
        this.path = path;
        this.size = size;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public long getSize() {
        return size;
    }
}
