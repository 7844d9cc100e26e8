/*
 * Resolves an ArgumentSource to an object, optionally toward a given class, and offers a shared
 * static lock object.
 */
package unnamed;

public interface ModelResolver extends Resolver {
    public static final Object LOCK = new Object();

    Object resolve(ArgumentSource source) throws ConversionException;

    Object resolve(ArgumentSource source, Class cls) throws ConversionException;
}
