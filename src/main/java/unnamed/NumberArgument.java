/*
 * Wraps a Number so templates can read it through NumberValue; toString gives "null" when the
 * wrapped number is null.
 */
package unnamed;

/**
 * A number as a template value.
 */
public class NumberArgument implements NumberValue {
    private final Number value;

    public NumberArgument(Number value) {
        this.value = value;
    }

    public Number getAsNumber() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
