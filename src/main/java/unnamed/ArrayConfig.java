package unnamed;

/**
 * Turns plain objects into the values templates read.
 */
public interface ArrayConfig {
    ArgumentSource convert(Object obj) throws ConversionException;
}
