package unnamed;

/**
 * Arrays of unsigned shorts, kept as the short[] that stores them.
 */
public final class ShortArrays {
    private ShortArrays() {
    }

    public static short[] toShortArray(short[] storage) {
        return storage;
    }
}
