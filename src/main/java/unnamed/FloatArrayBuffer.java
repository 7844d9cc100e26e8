/*
 * Collects floats into a fixed array sized at construction, and toArray copies the first size() of
 * them into a new array through copyInto. Capacity never grows.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FloatArrayBuffer extends ArrayList2<float[]> {
    public final float[] data;

    public FloatArrayBuffer(int bufferSize) {
        super(bufferSize);
        this.data = new float[bufferSize];
    }

    @NotNull
    public final float[] toArray() {
        return copyInto(this.data, new float[size()]);
    }

    public final void add(float f) {
        float[] fArr = this.data;
        int position = getPosition();
        // The position is advanced before the write. Once it reaches bufferSize, the write throws
        // ArrayIndexOutOfBoundsException.
        setPosition(position + 1);
        fArr[position] = f;
    }

    @Override
    public int getSize(@NotNull float[] $this$size) {
        Intrinsics.checkNotNullParameter($this$size, "$this$getSize");
        return $this$size.length;
    }
}
