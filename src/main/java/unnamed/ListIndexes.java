package unnamed;

import java.util.List;

/**
 * Index mapping for a reversed view of a list.
 */
public final class ListIndexes {
    /**
     * The position in the underlying list of the reversed view's index.
     */
    public static int toDelegateIndex(List<?> view, int index) {
        int lastIndex = view.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }
}
