package unnamed;

import java.util.List;

/**
 * A value called like a method with names, answering the part of itself those names select.
 */
public interface Filterable {
    Object filter(List names) throws ConversionException;
}
