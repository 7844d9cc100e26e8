/*
 * Common base for trash entries: a fixed name plus a delete flag that starts true, so each new
 * item or group is selected for cleaning until cleared.
 */
package com.cyroza.engine.trash.info;

import com.cyroza.engine.trash.AVLBasicTrashInfo;

public abstract class BaseTrashInfo implements AVLBasicTrashInfo {
    public final String name;
    public boolean needDelete;

    public BaseTrashInfo(final String name) {
        this.name = name;
        this.needDelete = true;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isNeedDelete() {
        return needDelete;
    }

    @Override
    public void setNeedDelete(final boolean needDelete) {
        this.needDelete = needDelete;
    }
}
