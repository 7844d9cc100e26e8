/*
 * Iterates a short array from index 0 to the end, returning primitive shorts.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ShortIterator;

public final class ShortArrayIterator extends ShortIterator {
    public ShortArrayIterator(@NotNull short array[]) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    public final short array[];
    public int index;

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public short nextShort() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Stepping past the end undoes the increment so index stays at array.length, then
            // reports the overrun as NoSuchElementException, as iterators are expected to.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
