/*
 * Collects shorts into an array whose capacity is fixed by the constructor. The fill count lives
 * in the base builder's position, and toArray hands the data and a new array of the base's
 * totalSize to the base toArray.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ShortArrayList extends ArrayBuilder<short[]> {

    public final short[] data;

    public ShortArrayList(int size) {
        super(size);
        data = new short[size];
    }

    @Override
    public int getSize(@NotNull short[] array) {
        Intrinsics.checkNotNullParameter(array, "$this$getSize");
        return array.length;
    }

    @NotNull
    public final short[] toArray() {
        short[] shortArray = new short[totalSize()];
        return this.toArray(data, shortArray);
    }

    public final void add(short value) {
        short[] data = this.data;
        int curSize = this.getPosition();
        // Position is advanced before the store. Adding past the constructor size throws
        // ArrayIndexOutOfBoundsException after the position has already moved.
        this.setPosition(curSize + 1);
        data[curSize] = value;
    }

}
