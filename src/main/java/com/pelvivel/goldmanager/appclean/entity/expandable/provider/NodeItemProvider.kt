/*
 * Draws single-file rows (view type 3) with the file name and its size in short form. No click
 * handler is declared here, so these rows only display their file.
 */
package com.pelvivel.goldmanager.appclean.entity.expandable.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvivel.goldmanager.appclean.R
import com.pelvivel.goldmanager.appclean.entity.expandable.NodeItem
import unnamed.MediaFileUtils

/**
 * A single file row: its name and size.
 */
class NodeItemProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.appclean_layout_item_node_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val file = (item as NodeItem).item
        helper.setText(R.id.nameTv, file.name)
        // The length shown is the one recorded when the file was bound, not one read from disk at
        // draw time.
        helper.setText(R.id.lengthTv, MediaFileUtils.INSTANCE.formatSizeShort(file.length))
    }
}
