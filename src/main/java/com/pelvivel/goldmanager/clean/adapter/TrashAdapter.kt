/*
 * Picks the row type by node class: TrashGroupNode rows go to the full-span group provider, and
 * every other node goes to TrashChildProvider. The group provider is also held in a public
 * property.
 */
package com.pelvivel.goldmanager.clean.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import unnamed.TrashGroupNode
import unnamed.TrashGroupProvider

/**
 * The fast-clean list: trash groups with their app, file and apk rows.
 */
class TrashAdapter : BaseNodeAdapter() {

    val groupProvider = TrashGroupProvider()

    init {
        addFullSpanNodeProvider(groupProvider)
        addNodeProvider(TrashChildProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is TrashGroupNode<*>) TrashGroupProvider.TYPE else TrashChildProvider.TYPE
}
