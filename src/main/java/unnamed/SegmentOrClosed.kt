/*
 * Holds either a segment or the shared closed marker as an untyped value without boxing. An
 * identity check against the marker tells the two cases apart, and requireSegment throws
 * IllegalStateException for the closed case.
 */
package unnamed

@JvmInline
internal value class SegmentOrClosed<S : Segment<S>> @PublishedApi internal constructor(@PublishedApi internal val value: Any?) {

    fun requireSegment(): S = when {
        value === SegmentMarkers.getClosed() -> error("Does not contain segment")
        else -> {
            @Suppress("UNCHECKED_CAST")
            value as S
        }
    }

    val isClosed: Boolean get() = value === SegmentMarkers.getClosed()
}
