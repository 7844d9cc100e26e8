/*
 * Appends chars into a char array allocated once at construction, leaving size and capacity
 * bookkeeping to the ArrayList2 base, and copies the contents out on request.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CharArrayBuffer extends ArrayList2<char[]> {
    public final char[] data;

    public CharArrayBuffer(int initSize) {
        super(initSize);
        this.data  = new char[initSize];
    }

    @Override
    public int getSize(@NotNull char[] $this$getSize) {
        Intrinsics.checkNotNullParameter($this$getSize, "$this$getSize");
        return $this$getSize.length;
    }

    /**
     * Copies accumulated data into a correctly-sized array and returns it.
     */
    @NotNull
    public final char[] toArray() {
        // The result array is sized by the base class's capacity, not by the number of appended
        // chars.
        return copyInto(data, new char[capacity()]);
    }

    public final void append(char c) {
        char[] a = this.data;
        int i = size();
        this.ensureSize(i + 1);
        a[i] = c;
    }
}
