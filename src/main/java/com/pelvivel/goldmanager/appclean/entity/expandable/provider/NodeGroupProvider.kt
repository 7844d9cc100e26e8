/*
 * Draws tickable group rows (view type 1) and wires their checkbox to the selection model. Each
 * tick change sets the group's flag and recomputes the parent module's tick from all its groups.
 * It then redraws the module row with the checked payload and tells the listener that the selected
 * size changed.
 */
package com.pelvivel.goldmanager.appclean.entity.expandable.provider

import android.widget.CheckBox
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvivel.goldmanager.appclean.R
import com.pelvivel.goldmanager.appclean.adapter.AppScanNodeAdapter
import com.pelvivel.goldmanager.appclean.adapter.IAdapterActionListener
import com.pelvivel.goldmanager.appclean.entity.expandable.NodeGroup
import unnamed.MediaFileUtils

/**
 * A tickable group row; ticking it updates its module's tick and the selected size.
 */
class NodeGroupProvider(var adapterListener: IAdapterActionListener? = null) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.appclean_layout_item_node_group

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val group = item as NodeGroup
        helper.setImageResource(R.id.iconIv, AppScanNodeAdapter.getIconResource(group.scanResultGroup.fileType))
        helper.setText(R.id.nameTv, group.name)
        helper.setText(R.id.lengthTv, MediaFileUtils.INSTANCE.formatSizeShort(group.length))
        val selectCb = helper.getView<CheckBox>(R.id.selectCb)
        // A recycled view still carries the previous row's listener. Clearing it first stops the
        // line below from firing that listener for the wrong group.
        selectCb.setOnCheckedChangeListener(null)
        selectCb.isChecked = group.selected
        // Registered after the state is set, so binding a row never counts as a user tick.
        selectCb.setOnCheckedChangeListener { _, isChecked ->
            group.selected = isChecked
            group.parent.refreshChecked()
            // getItemPosition finds the module row's current position; without an attached
            // adapter, only the model is updated.
            getAdapter()?.let {
                it.notifyItemChanged(it.getItemPosition(group.parent), AppScanNodeAdapter.PAYLOAD_CHECKED)
            }
            adapterListener?.onSelectedSizeChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        convert(helper, item)
    }
}
