/*
 * Forwards each adapter event to a wrapped listener; events are dropped silently when no listener
 * was given, so callers skip null checks.
 */
package com.pelvivel.goldmanager.appclean.adapter

/**
 * 适配器事件回调
 */
class AdapterListenerDelegate(private val adapterListener: IAdapterActionListener?) :
    IAdapterActionListener {


    override fun onSelectedSizeChanged() {
        adapterListener?.onSelectedSizeChanged()
    }

    override fun onGroupClick(groupIndex: Int, title: String?, isMedia: Boolean) {
        adapterListener?.onGroupClick(groupIndex, title, isMedia)
    }
}
