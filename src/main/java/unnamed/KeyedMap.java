package unnamed;

/**
 * A hash whose keys and values can also be listed and counted.
 */
public interface KeyedMap extends Scope2 {
    int size() throws ConversionException;

    ExprSequence keys() throws ConversionException;

    ExprSequence values() throws ConversionException;
}
