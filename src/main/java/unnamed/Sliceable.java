package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Both operations take a size count and return a non-null sequence.
 */
public interface Sliceable<T> extends ItemSequence<T> {
    @NotNull
    ItemSequence<T> take(int size);

    @NotNull
    ItemSequence<T> drop(int size);
}
