package unnamed;

/**
 * A template value that can be read as text.
 */
public interface MapEntry extends ArgumentSource {
    String getText() throws ConversionException;
}
