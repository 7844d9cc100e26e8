package unnamed;

import java.util.List;

/**
 * A value called like a method: picks one of the given options.
 */
public interface ListPicker extends ArgumentSource {
    Object pick(List options) throws ConversionException;
}
