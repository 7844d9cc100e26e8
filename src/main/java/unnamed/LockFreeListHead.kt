package unnamed

/**
 * Head node of a lock-free linked list; the head itself can never be removed.
 */
open class LockFreeListHead : BaseCallback() {

    override fun getNextRemoved(): BaseCallback? = null
    final override fun remove(): Boolean = error("head cannot be removed")
    override val isRemoved: Boolean get() = false
    val isEmpty: Boolean get() = next === this

    // walks the list from the head, handing each node its previous and next neighbours
    fun unlinkAll() {
        var cur = next as BaseCallback
        var prev = this as BaseCallback
        while (cur != this) {
            val next = cur.nextNode
            cur.relink(prev, next)
            prev = cur
            cur = next
        }
        relink(prev, next as BaseCallback)
    }

    inline fun <reified T : BaseCallback> forEachNode(block: (T) -> Unit) {
        var cur = next as BaseCallback
        while (cur != this) { // iterate all nodes
            if (cur is T) block(cur)
            cur = cur.nextNode
        }
    }
}
