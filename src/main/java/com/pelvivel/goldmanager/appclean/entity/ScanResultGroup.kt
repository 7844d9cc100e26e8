/*
 * Collects the scan results that match a set of rules, holding the result items and running totals
 * of their size and count. Each add, remove or clear changes the group's totals and passes the
 * same change on to scanResultModule when one is set. Rules should be put before files, because
 * each new item takes the group's fileType at the moment it is added. Clearing returns the removed
 * paths or document files to the caller.
 */
package com.pelvivel.goldmanager.appclean.entity

import androidx.documentfile.provider.DocumentFile

import java.io.File
import java.util.ArrayList

import unnamed.LogUtils

class ScanResultGroup {
    var scanResultModule: ScanResultModule? = null
    var groupName: String? = null
    var totalFileLength: Long = 0
    var totalFileCount = 0

    var deleteType = 1

    var fileType = 5
    var ruleItemList: MutableList<ScanRuleItem> = ArrayList()
    var scanResultItems: MutableList<ScanResultItem> = ArrayList()

    fun isMedia(): Boolean {
        return fileType == 2 || fileType == 3
    }

    fun putRule(ruleItem: ScanRuleItem) {
        // Each rule overwrites fileType, so the type of the last rule put decides the type of
        // later items.
        fileType = ruleItem.getFileType()
        ruleItemList.add(ruleItem)
    }

    fun putResultFile(file: File) {
        val resultItem = ScanResultItem()
        resultItem.bindFile(file)
        resultItem.setFileType(fileType)
        resultItem.scanResultGroup = this
        scanResultItems.add(resultItem)
        // The item's length and a count of one go into the totals, e.g. a 1024-byte file on an
        // empty group gives 1024 and 1.
        increase(resultItem.length, 1)
    }

    fun putResultFile(file: DocumentFile) {
        val resultItem = ScanResultItem()
        resultItem.bindFile(file)
        resultItem.setFileType(fileType)
        resultItem.scanResultGroup = this
        scanResultItems.add(resultItem)
        increase(resultItem.length, 1)
    }

    fun removeScanResultItem(resultItem: ScanResultItem) {
        scanResultItems.remove(resultItem)
        decrease(resultItem.length, 1)
    }

    /**
     * The owning module gets the same change, so its totals move together with this group's.
     */
    fun increase(length: Long, count: Int = 1) {
        totalFileLength += length
        totalFileCount += count
        scanResultModule?.increase(length, count)
    }

    fun decrease(length: Long, count: Int = 1) {
        totalFileLength -= length
        totalFileCount -= count
        scanResultModule?.decrease(length, count)
    }

    fun clearScanResult(): List<String> {
        val results = ArrayList<String>()
        scanResultItems?.let {
            for (resultItem in scanResultItems) {
                resultItem.getPath()?.let { results.add(it) }
                // Every item lowers the totals, including one with no path, so after the loop the
                // totals have dropped by the full contents of the list.
                decrease(resultItem.length, 1)
            }
            scanResultItems.clear()
        }
        return results
    }

    /**
     * Works like clearScanResult but collects DocumentFile objects, skipping items that have none.
     */
    fun clearScanResultForR(): List<DocumentFile> {
        val results = ArrayList<DocumentFile>()
        scanResultItems?.let {
            for (resultItem in scanResultItems) {
                resultItem.getDocumentF()?.let { results.add(it) }
                decrease(resultItem.length, 1)
            }
            scanResultItems.clear()
        }
        return results
    }

    fun removeFromParent() {
        scanResultModule?.removeGroup(this)
    }

    // 调试打印 Group 内所有item信息
    fun print() {
        LogUtils.log("MockData", "        groupName:$groupName,totalLength: $totalFileLength, totalCount: $totalFileCount")
        scanResultItems?.let {
            for (resultItem in it) {
                resultItem.print()
            }
        }
    }
}
