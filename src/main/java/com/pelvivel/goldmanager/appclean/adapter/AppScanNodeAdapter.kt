/*
 * Shows a tree of module, group, item and group-detail nodes and reports totals and selections
 * over it. Each row's view type comes from getItemType, and the size and selection helpers scan
 * the current data list, pick nodes by that type and cast them, so those casts hold only while
 * each type number belongs to one node class.
 */
package com.pelvivel.goldmanager.appclean.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelvivel.goldmanager.appclean.R
import com.pelvivel.goldmanager.appclean.entity.ScanResultGroup
import com.pelvivel.goldmanager.appclean.entity.expandable.NodeGroup
import com.pelvivel.goldmanager.appclean.entity.expandable.NodeItem
import com.pelvivel.goldmanager.appclean.entity.expandable.NodeModule
import com.pelvivel.goldmanager.appclean.entity.expandable.provider.NodeGroupDetailProvider
import com.pelvivel.goldmanager.appclean.entity.expandable.provider.NodeGroupProvider
import com.pelvivel.goldmanager.appclean.entity.expandable.provider.NodeItemProvider
import com.pelvivel.goldmanager.appclean.entity.expandable.provider.NodeModuleProvider

/**
 * 节点适配器
 */
class AppScanNodeAdapter(
    adapterListener: IAdapterActionListener?
) : BaseNodeAdapter() {

    companion object {

        /**
         * 状态改变
         */
        const val PAYLOAD_CHECKED = "check_changed"

        /**
         * 分组刷新
         */
        const val PAYLOAD_GROUP_REFRESH = "group_changed"

        /**
         * 获取列表icon
         *
         * @param viewType
         */
        fun getIconResource(viewType: Int): Int {
            // Maps a view type to a list icon; e.g. 2 yields the image icon, and any unlisted type
            // such as 1 or -1 gets the default icon.
            return when (viewType) {
                3 -> R.mipmap.appclean_ic_file_type_video
                2 -> R.mipmap.appclean_ic_file_type_image
                4 -> R.mipmap.appclean_ic_file_type_voice
                0 -> R.mipmap.appclean_ic_file_type_trash
                else -> R.mipmap.appclean_ic_file_type_default
            }
        }
    }


    // 初始化节点适配器
    init {
        // The module and group providers share one null-tolerant delegate, the detail provider
        // receives the possibly null listener itself, and item rows get none.
        val adapterListenerDelegate = AdapterListenerDelegate(adapterListener)
        addNodeProvider(NodeModuleProvider(adapterListenerDelegate))
        addNodeProvider(NodeGroupProvider(adapterListenerDelegate))
        addNodeProvider(NodeItemProvider())
        addNodeProvider(NodeGroupDetailProvider(adapterListener))
    }


    /**
     * Modules are always 0 and items 3, while each group reports its own type through getNodeType;
     * unknown nodes get -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is NodeModule -> 0
            is NodeGroup -> node.getNodeType()
            is NodeItem -> 3
            else -> -1
        }
    }


    /**
     * Adds the lengths of rows whose view type is 2, returning 0 when there are none.
     */
    fun getDetailSize(): Long {
        var totalSize: Long = 0
        data.forEachIndexed { index, node ->
            val itemType = getItemViewType(index)
            if (itemType == 2) {
                val grp = node as NodeGroup
                totalSize += grp.getLength()
            }
        }
        return totalSize
    }

    /**
     * Only module rows (type 0) are counted, each adding its selected length.
     */
    fun getSelectedSize(): Long {
        var totalSize: Long = 0
        data.forEachIndexed { index, node ->
            val itemType = getItemViewType(index)
            // 模块节点
            if (itemType == 0) {
                val module = node as NodeModule
                totalSize += module.getSelectedLength()
            }
        }
        return totalSize
    }

    /**
     * Collects the scan result group of each selected type-1 row, skipping any whose group is
     * null.
     */
    fun getSelectedGroups(): List<ScanResultGroup> {
        val selectedGroups = mutableListOf<ScanResultGroup>()
        data.forEachIndexed { index, node ->
            val itemType = getItemViewType(index)
            if (itemType == 1) {
                val grp = node as NodeGroup
                if (grp.getSelected()) {
                    grp.getScanResultGroup()?.let {
                        selectedGroups.add(it)
                    }
                }
            }
        }
        return selectedGroups
    }
}
