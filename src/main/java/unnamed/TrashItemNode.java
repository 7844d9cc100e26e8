/*
 * Represents one trash entry as a leaf under a TrashGroupNode; getChildNode returns null. After
 * construction, selection and size live in this node and change only through their setters. The
 * need-delete flag is read from and written to the wrapped info. The group link can be replaced
 * with setGroup.
 */
package unnamed;

import com.cyroza.engine.trash.AVLTrashItemInfo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrashItemNode extends BaseTrashNode {
    public final AVLTrashItemInfo info;
    public boolean selected;
    public long size;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @NotNull
    public final String getName() {
        String name = this.info.getName();
        return name;
    }

    @Override
    @NotNull
    public  TrashGroupNode<?> getGroup() {
        return this.group;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isNeedDelete() {
        return this.info.isNeedDelete();
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public void setNeedDelete(boolean needDelete) {
        this.info.setNeedDelete(needDelete);
    }

    @NotNull
    public  TrashGroupNode<?> group;

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public void setGroup(@NotNull TrashGroupNode<?> group) {
        this.group = group;
    }

    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        return null;
    }

    public TrashItemNode(@NotNull AVLTrashItemInfo info, @NotNull TrashGroupNode<?> groupInfo) {
        super();
        this.info = info;
        this.selected = true;
        // Copied once, so a later setSize does not touch the info. New nodes also start as
        // selected.
        this.size = info.getSize();
        this.group = groupInfo;
    }
}
