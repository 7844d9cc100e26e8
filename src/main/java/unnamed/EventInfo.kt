/*
 * A mutable event that uploaders read through its EventRecord getters. The Builder starts from an
 * instance with both times set to now, empty strings, action 0 and no extras, and build returns
 * that same instance rather than a copy.
 */
package unnamed

/**
 * A tracked event. recordTime is the stored row's key once the event has been saved; the trace
 * fields map to (pageId, componentId, networkType) and the type to actionId.
 */
class EventInfo(
    @JvmField var recordTime: Long,
    @JvmField var eventId: String?,
    @JvmField var timeStamp: Long,
    @JvmField var networkType: String,
    @JvmField var pageId: String,
    @JvmField var componentId: String,
    @JvmField var actionId: Int,
    @JvmField var extras: Map<String, String>?
) : EventRecord {
    override fun getTraceId(): String = pageId
    override fun getSpanId(): String = componentId
    override fun getParentSpanId(): String = networkType
    override fun getAttributes(): Map<String, String>? = extras
    override fun getType(): Int = actionId
    /**
     * A null eventId reads as an empty name.
     */
    override fun getName(): String = eventId ?: ""
    override fun getTimestamp(): Long = timeStamp

    class Builder {
        /**
         * recordTime and timeStamp come from two separate clock reads, so they can differ by a
         * millisecond unless set explicitly.
         */
        private val info = EventInfo(System.currentTimeMillis(), null, System.currentTimeMillis(), "", "", "", 0, null)
        fun recordTime(value: Long) = apply { info.recordTime = value }
        fun eventId(value: String?) = apply { info.eventId = value }
        fun timeStamp(value: Long) = apply { info.timeStamp = value }
        fun networkType(value: String) = apply { info.networkType = value }
        fun pageId(value: String) = apply { info.pageId = value }
        fun componentId(value: String) = apply { info.componentId = value }
        fun actionId(value: Int) = apply { info.actionId = value }
        fun extras(value: Map<String, String>?) = apply { info.extras = value }
        /**
         * Calling a setter after build changes the event already returned, because the builder
         * keeps its reference.
         */
        fun build(): EventInfo = info
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
