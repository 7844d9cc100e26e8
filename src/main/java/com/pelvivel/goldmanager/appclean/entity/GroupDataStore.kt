package com.pelvivel.goldmanager.appclean.entity

/**
 * The group the detail screen shows; set by the list before the detail screen opens.
 */
object GroupDataStore {
    @JvmStatic
    var group: ScanResultGroup? = null

    /** Removes a deleted file from the shown group (and its totals). */
    @JvmStatic
    fun removeData(item: ScanResultItem?) {
        item?.let { group?.removeScanResultItem(it) }
    }
}
