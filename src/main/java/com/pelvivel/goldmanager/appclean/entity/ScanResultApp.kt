/*
 * Holds one app's scan results as modules keyed by module name, alongside running totals of file
 * length and count. Rules go through putRule, which reuses the module for a name or creates,
 * registers and back-links a new one, keeping modules and moduleMap in step; clear empties both
 * and zeroes the totals.
 */
package com.pelvivel.goldmanager.appclean.entity

import unnamed.AppCleanConfigs
import unnamed.LogUtils

/**
 * 一个应用中的扫描结果实体
 */
class ScanResultApp {

    var pkg: String? = null
    var appName: String? = null
    var totalFileLength: Long = 0
    var totalFileCount: Int = 0
    var modules = mutableListOf<ScanResultModule>()

    /**
     * Indexes modules by name; a null name is a valid key, so rules without a module name share
     * one module.
     */
    var moduleMap = mutableMapOf<String?, ScanResultModule>()

    fun clear() {
        modules.clear()
        moduleMap.clear()
        totalFileCount = 0
        totalFileLength = 0
    }

    fun increase(length: Long, count: Int = 1) {
        totalFileLength += length
        totalFileCount += count
    }

    /**
     * Inverse of increase; nothing stops the totals from going below zero.
     */
    fun decrease(length: Long, count: Int = 1) {
        totalFileLength -= length
        totalFileCount -= count
    }

    fun print() {
        LogUtils.log("MockData","totalLength: $totalFileLength, totalCount: $totalFileCount")
        modules.forEach {
            it.print()
        }
    }


    fun putRules(rules: List<ScanRuleItem>){
        for (item in rules) {
            putRule(item)
        }
    }

    fun putRule(ruleItem: ScanRuleItem) {
        if (moduleMap.containsKey(ruleItem.getModuleName())) {
            moduleMap[ruleItem.getModuleName()]?.putRule(ruleItem)
        } else {
            // The module is linked to this app before receiving its first rule.
            val module = ScanResultModule().apply {
                setModuleName(ruleItem.getModuleName())
                setScanResultApp(this@ScanResultApp)
                putRule(ruleItem)
            }
            moduleMap[ruleItem.getModuleName()] = module
            modules.add(module)
        }
    }


    companion object {

        const val ACCOUNT_FLAG = "********"

        /**
         * 根据包名创建应用扫描结果
         *
         * @param pkg
         */
        fun newInstance(pkg: String): ScanResultApp {
            return ScanResultApp().apply {
                this.pkg = pkg
                appName = AppCleanConfigs.instance.getAppName(pkg)
            }
        }

        /**
         * 创建微信的节点
         */
        fun newWxInstance(): ScanResultApp {
            return ScanResultApp().apply {
                appName = AppCleanConfigs.wechatConfig.name
                pkg = AppCleanConfigs.wechatConfig.pkg
            }
        }
    }
}
