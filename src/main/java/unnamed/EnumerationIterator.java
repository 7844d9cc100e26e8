/*
 * Adapts a java.util.Enumeration to the template iterator. hasNext asks the enumeration, and next
 * takes its next element and passes it through the wrapper's convert.
 */
package unnamed;

import java.util.Enumeration;

/**
 * Walks an Enumeration, wrapping each element.
 */
public class EnumerationIterator implements ArgumentSource, ExprIterator {
    public final Enumeration<?> enumeration;
    public final CacheEntry<?> wrapper;

    public EnumerationIterator(Enumeration<?> enumeration, CacheEntry<?> wrapper) {
        this.enumeration = enumeration;
        this.wrapper = wrapper;
    }

    @Override
    public boolean hasNext() {
        return enumeration.hasMoreElements();
    }

    @Override
    public ArgumentSource next() throws ConversionException {
        // Each element is converted only when it is reached, so the enumeration is read once and
        // lazily.
        return wrapper.convert(enumeration.nextElement());
    }
}
