/*
 * Trash group backed by a caller-supplied list, stored and returned as the same object, so later
 * changes to it show up in size and delete-flag passes.
 */
package com.cyroza.engine.trash.info;

import com.cyroza.engine.trash.AVLBasicTrashInfo;
import com.cyroza.engine.trash.AVLTrashGroupInfo;

import java.util.List;

public final class ListTrashGroup<T extends AVLBasicTrashInfo> extends TrashGroup<T> implements AVLTrashGroupInfo<T> {
    public final List<T> subList;

    public ListTrashGroup(final String name, final List<T> subList) {
        super(name);
        this.subList = subList;
    }

    @Override
    public final List<T> getSubList() {
        return subList;
    }
}
