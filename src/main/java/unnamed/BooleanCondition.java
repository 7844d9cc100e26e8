package unnamed;

/**
 * A value that reads as true or false.
 */
public interface BooleanCondition extends ArgumentSource {
    BooleanCondition TRUE = () -> true;
    BooleanCondition FALSE = () -> false;

    boolean getAsBoolean() throws ConversionException;
}
