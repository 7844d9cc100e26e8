/*
 * Wraps one ScanResultItem as a childless row; NodeItemProvider casts nodes to this type to show
 * the file's name and size.
 */
package com.pelvivel.goldmanager.appclean.entity.expandable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.pelvivel.goldmanager.appclean.entity.ScanResultItem;

import java.util.List;

/**
 * A single found file shown as a row.
 */
public class NodeItem extends BaseNode {
    private final ScanResultItem item;

    public NodeItem(ScanResultItem item) {
        this.item = item;
    }

    @Override
    public List<BaseNode> getChildNode() { return null; }

    public ScanResultItem getItem() { return item; }
}
