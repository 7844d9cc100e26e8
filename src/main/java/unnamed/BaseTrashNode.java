package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 * A row under a trash group in the fast-clean list: its size, tick and delete flag, and its group.
 */
public abstract class BaseTrashNode extends BaseNode {

    public abstract long getSize();

    public abstract void setSize(long size);

    public abstract boolean isSelected();

    public abstract void setSelected(boolean selected);

    public abstract boolean isNeedDelete();

    public abstract void setNeedDelete(boolean needDelete);

    public abstract TrashGroupNode<?> getGroup();

    public abstract void setGroup(TrashGroupNode<?> group);
}
