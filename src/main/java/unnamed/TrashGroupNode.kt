/*
 * Builds an expandable list group for trash scan results, creating its child nodes from the
 * group's subList when it is constructed. The kind of child depends on type, and checkedTotalSize
 * adds up the bytes that start out selected. A null group info gives an empty node with size 0 and
 * isLoading set to true.
 */
package unnamed

import com.cyroza.engine.trash.AVLApkTrashInfo
import com.cyroza.engine.trash.AVLAppTrashInfo
import com.cyroza.engine.trash.AVLBasicTrashInfo
import com.cyroza.engine.trash.AVLTrashGroupInfo
import com.cyroza.engine.trash.AVLTrashItemInfo
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class TrashGroupNode<T: AVLBasicTrashInfo>(private val groupInfo: AVLTrashGroupInfo<T>?, val type: Int) :
    BaseExpandNode() {
    val size: Long
        get() = groupInfo?.size ?: 0

    override val childNode: MutableList<BaseNode> = mutableListOf()

    var checkedTotalSize = 0L

    /**
     * checkedTotalSize is declared above this block, so its 0L is set before buildChildNodes adds
     * to it; if declared after, that initializer would erase the sum.
     */
    init {
        buildChildNodes()
    }

    var checkStatus = 2

    var isLoading = groupInfo == null

    private fun buildChildNodes() {
        groupInfo ?: return
        val subList = groupInfo.subList
        // Only APK entries become children, and only entries flagged isNeedDelete count. For
        // example, sizes 10, 20 and 30 with the first two flagged give 30.
        if (type == TYPE_APK) {
            subList.forEach {
                if (it is AVLApkTrashInfo) {
                    val apkNode = ApkTrashNode(it, this@TrashGroupNode)
                    childNode.add(apkNode)
                    if (it.isNeedDelete)
                        checkedTotalSize += it.size
                }
            }
        } else if (type == 3) {
            // Every item starts out checked, so the total is the whole group size; each entry must
            // be an AVLTrashItemInfo.
            checkedTotalSize = size
            subList.forEach {
                val node = TrashItemNode(it as AVLTrashItemInfo, this@TrashGroupNode)
                childNode.add(node)
            }
        } else {
            // Covers TYPE_APP, TYPE_ITEM and any other value. The total is set to size only inside
            // the loop, so an empty subList leaves it at 0.
            subList.forEach {
                checkedTotalSize = size
                val item = AppTrashItem(it as AVLAppTrashInfo, this@TrashGroupNode)
                childNode.add(item)
            }
        }
    }

    companion object {
        const val TYPE_APP = 0
        const val TYPE_APK = 1
        const val TYPE_ITEM = 2
    }
}
