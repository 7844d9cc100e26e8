package com.pelvivel.goldmanager.appclean.adapter

/**
 * Events of the app-clean result list: a detail group was clicked (its group is in GroupDataStore),
 * or the ticked groups changed.
 */
interface IAdapterActionListener {
    fun onGroupClick(groupIndex: Int, title: String?, isMedia: Boolean) {}

    fun onSelectedSizeChanged() {}
}
