package unnamed;

import java.util.Arrays;

/**
 * Array fill with Kotlin's default arguments: bit 2 of mask means fromIndex = 0, bit 4 means
 * toIndex = the array's length.
 */
public final class ArrayCopier {
    private ArrayCopier() {
    }

    public static void fill$default(Object[] array, Object element, int fromIndex, int toIndex, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromIndex = 0;
        }
        if ((mask & 4) != 0) {
            toIndex = array.length;
        }
        Arrays.fill(array, fromIndex, toIndex, element);
    }
}
