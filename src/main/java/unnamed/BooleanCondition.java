package unnamed;

/**
 * A value that reads as true or false.
 */
public interface BooleanCondition extends ArgumentSource {
    boolean getAsBoolean() throws ConversionException;
}
