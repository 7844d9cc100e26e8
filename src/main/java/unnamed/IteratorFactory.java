package unnamed;

/**
 * Makes the template value for one kind of object.
 */
public interface IteratorFactory {
    ArgumentSource create(Object object, ArrayConfig wrapper);
}
