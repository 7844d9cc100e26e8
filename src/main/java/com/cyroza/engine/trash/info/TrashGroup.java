/*
 * Base for trash groups: a stored size plus a delete flag that propagates into sub-items.
 * calculateSize walks the sub-list recursively, sums leaf items still marked for deletion and
 * writes each nested group's total into that group.
 */
package com.cyroza.engine.trash.info;

import com.cyroza.engine.trash.AVLBasicTrashInfo;
import com.cyroza.engine.trash.AVLTrashGroupInfo;

import java.util.List;

public abstract class TrashGroup<T extends AVLBasicTrashInfo> extends BaseTrashInfo implements AVLTrashGroupInfo<T> {

    public long size;

    public TrashGroup(final String name) {
        super(name);
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void setSize(final long size) {
        this.size = size;
    }

    /**
     * Ticking or unticking a group does the same to everything in it, which is what the cleaner
     * reads.
     */
    @Override
    public void setNeedDelete(final boolean needDelete) {
        super.setNeedDelete(needDelete);
        // A sub-item that is itself a group runs this override too, so the flag reaches every
        // level.
        for (T item : getSubList()) {
            item.setNeedDelete(needDelete);
        }
    }

    /**
     * 计算分组的总大小，注意不计算已经标示到达不可删除项的大小
     */
    public final void calculateSize() {
        computeSize(this);
    }

    private long computeSize(AVLTrashGroupInfo<T> trashGroup) {
        long totalSize = 0;
        List<T> list = trashGroup.getSubList();
        for (T item : list) {
            long itemSize = 0;
            // Nested groups count by their recomputed total whatever their own flag; only leaves
            // are checked. Example: leaves of 100 (marked) and 50 (unmarked) plus a subgroup
            // totalling 30 give 130.
            if (item instanceof AVLTrashGroupInfo) {
                itemSize = computeSize((AVLTrashGroupInfo) item);
            } else {
                if (item.isNeedDelete()) {
                    itemSize = item.getSize();
                }
            }
            totalSize += itemSize;
        }

        // Every group visited, nested ones included, gets its total stored here.
        trashGroup.setSize(totalSize);
        return totalSize;
    }
}
