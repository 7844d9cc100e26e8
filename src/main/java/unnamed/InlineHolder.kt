/*
 * Wraps one untyped holder whose shape grows through plusValue. Adding to null gives the value
 * itself, adding to a single value makes a new ArrayList of both, and adding to an ArrayList
 * appends in place and returns that same list. equals, hashCode and toString all delegate to the
 * holder, so two boxes over equal lists compare equal.
 */
package unnamed

/**
 * Holds either nothing, a single element, or an ArrayList of elements.
 */
internal class InlineHolder<E>(@JvmField val holder: Any?) {

    @Suppress("EQUALS_MISSING")
    override fun equals(other: Any?): Boolean = holdersEqual(holder, other)

    override fun hashCode(): Int = hashOf(holder)

    override fun toString(): String = describe(holder)

    companion object {

        @JvmStatic
        fun <E> box(holder: Any?): InlineHolder<E> = InlineHolder(holder)

        @JvmStatic
        fun valueFor(x: Any? = null): Any? = x

        @JvmStatic
        fun plusValue(value0: Any?, value: Any?): Any? {
            assert { value !is List<*> }
            return when {
                value0 == null -> valueFor(value)
                value0 is ArrayList<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = value0 as ArrayList<Any?>
                    list.add(value)
                    valueFor(list)
                }
                else -> {
                    val list = ArrayList<Any?>(4)
                    list.add(value0)
                    list.add(value)
                    valueFor(list)
                }
            }
        }

        @JvmStatic
        fun <E> forEachHolder(holder: Any?, action: (Any?) -> Unit) {
            // List elements are visited from last to first, so after plusValue(plusValue(null, a),
            // b) the action sees b, then a.
            when {
                holder == null -> return
                holder !is ArrayList<*> -> action(holder)
                else -> for (i in holder.indices.reversed()) action(holder[i])
            }
        }

        @JvmStatic
        fun holdersEqual(holder: Any?, other: Any?): Boolean = other is InlineHolder<*> && holder == other.holder

        @JvmStatic
        fun valuesEqual(y0: Any?, y: Any?): Boolean = y0 == y

        @JvmStatic
        fun hashOf(holder: Any?): Int = holder?.hashCode() ?: 0

        @JvmStatic
        fun describe(holder: Any?): String = "InlineList(holder=$holder)"
    }
}
