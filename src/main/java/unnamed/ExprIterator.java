package unnamed;

/**
 * Walks the values of a sequence or collection.
 */
public interface ExprIterator {
    boolean hasNext() throws ConversionException;

    ArgumentSource next() throws ConversionException;
}
