/*
 * FIFO queue over a ring array kept at a power-of-two length, so indexes wrap by masking with size
 * minus one. add writes at tail and doubles the array once tail meets head, while poll reads at
 * head and returns null when the two are equal.
 */
package unnamed

open class CircularQueue<T : Any> {

    @JvmField
    var head = 0
    @JvmField
    var tail = 0
    @JvmField
    var elements = arrayOfNulls<Any>(16)

    fun add(task: T) {
        elements[tail] = task
        tail = (tail + 1) and (elements.size - 1)
        if (tail == head) {
            grow()
        }
    }

    fun isEmpty(): Boolean {
        return head == tail
    }

    private fun grow() {
        val newElements = arrayOfNulls<Any>(elements.size shl 1)
        // Unrolls the ring. With 16 slots and head 5, slots 5..15 land at 0..10 and slots 0..4 at
        // 11..15, so tail becomes 16.
        elements.copyInto(newElements, 0, head, elements.size)
        elements.copyInto(newElements, elements.size - head, 0, head)
        elements = newElements
        head = 0
        tail = elements.size shr 1
    }

    fun poll(): T? {
        if (isEmpty()) {
            return null
        }
        val result = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    fun clear() {
        head = 0
        tail = 0
        elements = arrayOfNulls(elements.size)
    }
}
