package unnamed;

/**
 * A value that reads as true or false.
 */
public interface BooleanCondition extends ArgumentSource {
    BooleanCondition TRUE = () -> true;
    BooleanCondition FALSE = () -> false;
    BooleanCondition TRUE_CONDITION = TRUE;
    BooleanCondition FALSE_CONDITION = FALSE;

    boolean getAsBoolean() throws ConversionException;
}
