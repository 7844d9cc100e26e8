/*
 * Kotlin sequence that can also return its first size elements, or all but those, as sequences.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.sequences.Sequence;

public interface Sliceable<T> extends Sequence<T> {
    @NotNull
    Sequence<T> take(int size);

    @NotNull
    Sequence<T> drop(int size);
}
