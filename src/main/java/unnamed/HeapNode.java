package unnamed;

/**
 * An element of an IndexedHeap: it knows the heap it is in (null when none) and its slot there.
 */
public interface HeapNode {
    IndexedHeap<?> getHeap();

    void setHeap(IndexedHeap<?> heap);

    int getIndex();

    void setIndex(int index);
}
