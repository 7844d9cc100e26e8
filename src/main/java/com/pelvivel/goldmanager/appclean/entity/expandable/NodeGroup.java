/*
 * Wraps a ScanResultGroup as a childless row of the result list, with its own tick and a link to
 * its module row. Name, size and count are read from the wrapped group on each call, so they
 * follow its current totals. getNodeType picks the provider: detail-type groups become
 * TYPE_GROUP_DETAIL and all others TYPE_GROUP. NodeModule counts only TYPE_GROUP rows when it
 * computes its tick and selected size.
 */
package com.pelvivel.goldmanager.appclean.entity.expandable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.pelvivel.goldmanager.appclean.entity.DeleteType;
import com.pelvivel.goldmanager.appclean.entity.ScanResultGroup;

import java.util.List;

/**
 * A group row: ticked and cleaned from the list, or (delete type "detail") opened in the detail screen.
 */
public class NodeGroup extends BaseNode {
    private final ScanResultGroup scanResultGroup;
    private final NodeModule parent;
    private boolean selected;

    public NodeGroup(NodeModule parent, ScanResultGroup scanResultGroup) {
        this.parent = parent;
        this.scanResultGroup = scanResultGroup;
    }

    @Override
    public List<BaseNode> getChildNode() { return null; }

    public int getNodeType() {
        return scanResultGroup.getDeleteType() == DeleteType.TYPE_DETAIL ? NodeType.TYPE_GROUP_DETAIL : NodeType.TYPE_GROUP;
    }

    public NodeModule getParent() { return parent; }
    public ScanResultGroup getScanResultGroup() { return scanResultGroup; }
    public String getName() { return scanResultGroup.getGroupName(); }
    public long getLength() { return scanResultGroup.getTotalFileLength(); }
    public int getCount() { return scanResultGroup.getTotalFileCount(); }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
