package unnamed;

/**
 * A template value that maps names to values; get answers null for an unknown name.
 */
public interface Scope2 extends ArgumentSource {
    ArgumentSource get(String key) throws ConversionException;

    boolean isEmpty() throws ConversionException;
}
