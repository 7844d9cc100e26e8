/*
 * Binds the header row of a trash group in an expandable node list. convert maps the group type to
 * a label, shows either the spinner or the size block depending on loading, and turns the arrow. A
 * click toggles the group through the adapter, then tells the optional listener.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvivel.goldmanager.clean.R

/**
 * A trash group's header: its name, a spinner while scanning, then its size; a click expands or collapses it.
 */
class TrashGroupProvider : BaseNodeProvider() {

    interface ItemClickListener {
        fun onItemClick(baseNode: BaseNode)
    }

    private var listener: ItemClickListener? = null

    override val itemViewType: Int = TYPE
    override val layoutId: Int = R.layout.item_group_fast_clean

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Throws ClassCastException if a node of another class is routed to view type TYPE.
        val group = item as TrashGroupNode<*>
        // Only types 1 to 3 have their own labels; every other value, 0 included, falls to the
        // last label.
        helper.setText(R.id.tvGroupNameClean, when (group.type) {
            1 -> "安装包"
            2 -> "缓存垃圾"
            3 -> "垃圾文件"
            else -> "卸载残留"
        })
        // These two calls keep exactly one of the spinner and the info group visible.
        helper.setGone(R.id.pbScanning, !group.isLoading)
        helper.setGone(R.id.groupTrashInfo, group.isLoading)
        // The size text is set even while it is hidden, so it is already filled when loading ends.
        helper.setText(R.id.tvGroupSize, SizeFormatter.formatSize(group.size))
        // 180 degrees flips the arrow for an expanded group; 0 restores it.
        helper.getView<View>(R.id.ivArrowClean).rotation = if (group.isExpanded) 180f else 0f
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // The toggle runs before the listener is called; with no adapter attached, only the
        // listener runs.
        getAdapter()?.expandOrCollapse(position)
        listener?.onItemClick(data)
    }

    companion object {
        const val TYPE = 0
    }
}
