package com.pelvivel.goldmanager.mgr.bean;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * An app (by display name) with the sensitive permissions it holds, and whether its group is expanded.
 */
public final class GroupApp extends ExpandableGroup<ChildPermission> {

    private boolean expand;

    public GroupApp(String name, List<ChildPermission> children) {
        super(name, children);
    }

    public final String getName() {
        return getTitle();
    }

    public final List<ChildPermission> getChildren() {
        return getItems();
    }

    public final boolean isExpand() {
        return expand;
    }

    public final void setExpand(boolean expand) {
        this.expand = expand;
    }
}
