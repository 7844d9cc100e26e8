/*
 * Draws one trash row (view type 1) for any BaseTrashNode. App rows show the app name, falling
 * back to the package name; apk and file rows show their own name. Apk rows also show a state
 * text, and every row shows a check icon taken from isNeedDelete. A click flips the tick, moves
 * the node's size into or out of its group's checked total, redraws the list and asks a hosting
 * FastCleanActivity to refresh its clean button.
 */
package com.pelvivel.goldmanager.clean.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvivel.goldmanager.clean.R
import com.pelvivel.goldmanager.clean.ui.FastCleanActivity
import unnamed.ApkTrashNode
import unnamed.AppTrashItem
import unnamed.BaseTrashNode
import unnamed.SizeFormatter
import unnamed.TrashItemNode

/**
 * One trash row; a click ticks or unticks it and moves its size in or out of its group's checked total.
 */
class TrashChildProvider : BaseNodeProvider() {

    override val itemViewType: Int = TYPE
    override val layoutId: Int = R.layout.item_child_fast_clean

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as BaseTrashNode
        val name = when (node) {
            is AppTrashItem -> node.appName ?: node.packageName
            is ApkTrashNode -> node.name
            is TrashItemNode -> node.name
            else -> ""
        }
        helper.setText(R.id.tvAppName, name)
        helper.setText(R.id.tvChildTrashSize, SizeFormatter.formatSize(node.size))
        // Set to empty for non-apk rows, so a recycled view doesn't keep an apk state text.
        helper.setText(R.id.tvAppDetail, if (node is ApkTrashNode) node.stateText else "")
        if (node is AppTrashItem) helper.setImageDrawable(R.id.ivAppIcon, node.appIcon)
        helper.setImageResource(R.id.ivChildCheckStatus,
            if (node.isNeedDelete) R.drawable.clean_ic_checked else R.drawable.clean_ic_unchecked)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val node = data as BaseTrashNode
        val checked = !node.isNeedDelete
        // isNeedDelete and isSelected are always set together here, to the same value.
        node.isNeedDelete = checked
        node.isSelected = checked
        // Example: ticking a 300-byte node raises a 1000-byte group total to 1300, and unticking
        // it brings the total back to 1000. The total stays correct only while every tick change
        // goes through this path.
        node.group.checkedTotalSize += if (checked) node.size else -node.size
        // Redraws every row, so rows other than the clicked one, such as its group's, pick up the
        // new state too.
        getAdapter()?.notifyDataSetChanged()
        (context as? FastCleanActivity)?.refreshCleanBtnText()
    }

    companion object {
        const val TYPE = 1
    }
}
