/*
 * Draws detail-type group rows (view type 2): an icon chosen by the group's file type, the group
 * name, and a short size text. These rows have no tick. A click stores the group in GroupDataStore
 * and then calls the listener, so the screen opened from onGroupClick finds its group already
 * stored.
 */
package com.pelvivel.goldmanager.appclean.entity.expandable.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvivel.goldmanager.appclean.R
import com.pelvivel.goldmanager.appclean.adapter.AppScanNodeAdapter
import com.pelvivel.goldmanager.appclean.adapter.IAdapterActionListener
import com.pelvivel.goldmanager.appclean.entity.GroupDataStore
import com.pelvivel.goldmanager.appclean.entity.expandable.NodeGroup
import unnamed.MediaFileUtils

/**
 * A group whose files are chosen in the detail screen: a click stores the group for that screen and opens it.
 */
class NodeGroupDetailProvider(var adapterListener: IAdapterActionListener? = null) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.appclean_layout_item_node_group_detail

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val group = item as NodeGroup
        helper.setImageResource(R.id.iconIv, AppScanNodeAdapter.getIconResource(group.scanResultGroup.fileType))
        helper.setText(R.id.nameTv, group.name)
        helper.setText(R.id.lengthTv, MediaFileUtils.INSTANCE.formatSizeShort(group.length))
    }

    /**
     * Payload updates redraw the whole row the same way as a full bind.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        convert(helper, item)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val group = data as NodeGroup
        // Must run before the listener call, because the detail screen reads its group from this
        // store rather than from the click arguments.
        GroupDataStore.group = group.scanResultGroup
        // The index passed is the adapter position of the clicked row.
        adapterListener?.onGroupClick(position, group.name, group.scanResultGroup.isMedia())
    }
}
