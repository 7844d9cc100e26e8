/*
 * Wraps a ScanResultModule as an expandable row that starts expanded, with its NodeGroup rows as
 * children. Name and size are read from the module, while both tick flags are derived from the
 * children. NodeGroupProvider calls refreshChecked after each group tick and then redraws this
 * row.
 */
package com.pelvivel.goldmanager.appclean.entity.expandable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.pelvivel.goldmanager.appclean.entity.ScanResultModule;

import java.util.ArrayList;
import java.util.List;

/**
 * A module row of the result list; its children are NodeGroups. Ticked when all its tickable groups are.
 */
public class NodeModule extends BaseExpandNode {
    private final ScanResultModule module;
    private final List<BaseNode> children = new ArrayList<>();
    private boolean scanning;
    private boolean selected;
    private boolean selectPart;
    private boolean showDetail;

    public NodeModule(ScanResultModule module, boolean scanning) {
        this.module = module;
        this.scanning = scanning;
        setExpanded(true);
    }

    @Override
    public List<BaseNode> getChildNode() { return children; }

    public String getName() { return module.getModuleName(); }
    public long getLength() { return module.getTotalFileLength(); }
    public boolean getScanning() { return scanning; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isSelectPart() { return selectPart; }
    /** True when the module only holds groups that open the detail screen. */
    public boolean getShowDetail() { return showDetail; }
    public void setShowDetail(boolean showDetail) { this.showDetail = showDetail; }

    public void refreshChecked() {
        int tickable = 0;
        int ticked = 0;
        // Each child is cast to NodeGroup, so any other node type in children throws
        // ClassCastException here and in getSelectedLength.
        for (BaseNode node : children) {
            NodeGroup group = (NodeGroup) node;
            if (group.getNodeType() == NodeType.TYPE_GROUP) {
                tickable++;
                if (group.getSelected()) ticked++;
            }
        }
        // Example: with three tickable groups and two of them ticked, selected is false and
        // selectPart is true. If a module has only detail groups, selected stays false because
        // none is tickable.
        selected = tickable > 0 && ticked == tickable;
        // Also true when all groups are ticked, so it means at least one rather than some but not
        // all.
        selectPart = ticked > 0;
    }

    public long getSelectedLength() {
        long length = 0;
        for (BaseNode node : children) {
            NodeGroup group = (NodeGroup) node;
            // Detail groups are skipped even if their flag is set; only ticked ordinary groups add
            // their sizes.
            if (group.getNodeType() == NodeType.TYPE_GROUP && group.getSelected()) length += group.getLength();
        }
        return length;
    }
}
