package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelvivel.goldmanager.appclean.entity.DeleteType
import com.pelvivel.goldmanager.appclean.entity.ScanResultApp
import com.pelvivel.goldmanager.appclean.entity.ScanResultModule
import com.pelvivel.goldmanager.appclean.entity.expandable.NodeGroup
import com.pelvivel.goldmanager.appclean.entity.expandable.NodeModule
import com.pelvivel.goldmanager.appclean.entity.expandable.NodeType

/**
 * Turns scan results into the rows of the app-clean list.
 */
object ScanResultConverter {

    /** While scanning: one spinning row per module. */
    fun modulesToNodes(modules: List<ScanResultModule>): List<BaseNode> {
        return modules.map { NodeModule(it, true) }
    }

    /** After the scan: modules with the groups that found files; trash groups (immediate delete) come ticked. */
    fun appToNodes(app: ScanResultApp): List<BaseNode> {
        val nodes = mutableListOf<BaseNode>()
        for (module in app.modules) {
            val moduleNode = NodeModule(module, false)
            for (group in module.groups) {
                if (group.totalFileCount <= 0) {
                    continue
                }
                val groupNode = NodeGroup(moduleNode, group)
                groupNode.selected = group.deleteType == DeleteType.TYPE_IMMEDIATE
                moduleNode.childNode!!.add(groupNode)
            }
            if (moduleNode.childNode!!.isEmpty()) {
                continue
            }
            moduleNode.showDetail = moduleNode.childNode!!.all { (it as NodeGroup).nodeType == NodeType.TYPE_GROUP_DETAIL }
            moduleNode.refreshChecked()
            nodes.add(moduleNode)
        }
        return nodes
    }

    /** After a clean: the rows again from what is left. */
    fun rebuildNodes(app: ScanResultApp): List<BaseNode> = appToNodes(app)
}
