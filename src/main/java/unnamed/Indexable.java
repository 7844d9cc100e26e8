package unnamed;

/**
 * A value that holds a sequence of values, read by index.
 */
public interface Indexable extends ArgumentSource {
    ArgumentSource get(int index) throws ConversionException;

    int size() throws ConversionException;
}
