/*
 * Adapts an Indexable to EntryList. get and size forward to it, and the iterator walks indices
 * from 0, asking for the size again on each hasNext.
 */
package unnamed;

/**
 * An EntryList over indexed values; walking reads them in index order.
 */
public class ValueList implements EntryList {
    public final Indexable items;

    public ValueList(Indexable items) {
        this.items = items;
    }

    @Override
    public ArgumentSource get(int index) throws ConversionException {
        return items.get(index);
    }

    @Override
    public int size() throws ConversionException {
        return items.size();
    }

    @Override
    public ExprIterator iterator() {
        return new ExprIterator() {
            // Each iterator has its own cursor starting at 0, so separate walks do not interfere.
            private int index;

            @Override
            public boolean hasNext() throws ConversionException {
                // The size is read on every call, so items added during the walk are still
                // reached.
                return index < items.size();
            }

            @Override
            public ArgumentSource next() throws ConversionException {
                return items.get(index++);
            }
        };
    }
}
