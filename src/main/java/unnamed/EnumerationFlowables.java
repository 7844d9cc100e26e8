/*
 * Static helper that turns an Enumeration into a lazy Kotlin Sequence by way of an iterator.
 */
package unnamed;

import java.util.Enumeration;

import kotlin.collections.CollectionsKt;
import kotlin.internal.InlineOnly;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class EnumerationFlowables {
    public EnumerationFlowables() {
    }

    /**
     * Adapts an Enumeration to a Sequence through its iterator.
     */
    @InlineOnly
    public static final <T> Sequence<T> fromEnumeration(Enumeration<T> enumeration) {
        // An iterator-backed sequence can be iterated only once, since the enumeration cannot be
        // rewound.
        return SequencesKt.asSequence(CollectionsKt.iterator(enumeration));
    }
}
